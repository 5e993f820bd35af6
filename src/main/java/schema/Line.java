package schema;

/**
 * A link from start to end, two points with x and y.
 */
public class Line extends haxe.lang.HxObject
{
	public Line(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Line(final java.lang.Object p1, final java.lang.Object p2)
	{
		schema.Line.__hx_ctor_schema_Line(this, p1, p2);
	}
	
	
	protected static void __hx_ctor_schema_Line(final schema.Line line, final java.lang.Object p1, final java.lang.Object p2)
	{
		line.start = p1;
		line.end = p2;
	}
	
	
	public java.lang.Object start;
	
	public java.lang.Object end;
	
	/**
	 * Where a label's text goes (x where it starts, y its baseline): beside the end point when atEnd,
	 * else the start point, distance clear of it on the side facing the other end.
	 */
	public java.lang.Object getLabelPos(final java.lang.String label, final boolean atEnd, final int distance)
	{
		final java.lang.Object point = atEnd ? this.end : this.start;
		final java.lang.Object other = atEnd ? this.start : this.end;
		final double px = haxe.lang.Runtime.getField_f(point, "x", true);
		final double py = haxe.lang.Runtime.getField_f(point, "y", true);
		// Facing left, the text ends distance before the point, at LETTER_WIDTH per character.
		final double x = (haxe.lang.Runtime.getField_f(other, "x", true) >= px) ? (px + distance) : ((px - distance) - (label.length() * schema.Svg.LETTER_WIDTH));
		final double y = (haxe.lang.Runtime.getField_f(other, "y", true) >= py) ? ((py + distance) + schema.Svg.LETTER_HEIGHT) : (py - distance);
		return new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {x, y});
	}
	
	
}
