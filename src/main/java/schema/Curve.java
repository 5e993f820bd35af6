package schema;

/**
 * A Line bent toward middle, its control point, derived from p1, p2 and the offsets dx and dy.
 */
public class Curve extends schema.Line
{
	public Curve(final haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public Curve(final java.lang.Object p1, final java.lang.Object p2, final int dx, final int dy)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		schema.Curve.__hx_ctor_schema_Curve(this, p1, p2, dx, dy);
	}
	
	
	protected static void __hx_ctor_schema_Curve(final schema.Curve curve, final java.lang.Object p1, final java.lang.Object p2, final int dx, final int dy)
	{
		schema.Line.__hx_ctor_schema_Line(curve, p1, p2);
		// The midpoint of p1 and p2, moved by dx and dy.
		curve.middle = new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {((((int) (haxe.lang.Runtime.getField_f(p1, "x", true))) + ((int) (haxe.lang.Runtime.getField_f(p2, "x", true)))) / 2) + dx, ((((int) (haxe.lang.Runtime.getField_f(p1, "y", true))) + ((int) (haxe.lang.Runtime.getField_f(p2, "y", true)))) / 2) + dy});
	}
	
	
	public java.lang.Object middle;
	
}
