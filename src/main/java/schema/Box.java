package schema;

/**
 * A drawn object's place (a point with x and y) and size, as Svg.getBox reads them.
 */
public class Box extends haxe.lang.HxObject
{
	public Box(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Box(final java.lang.Object coord, final int width, final int height)
	{
		schema.Box.__hx_ctor_schema_Box(this, coord, width, height);
	}
	
	
	protected static void __hx_ctor_schema_Box(final schema.Box box, final java.lang.Object coord, final int width, final int height)
	{
		box.coord = coord;
		box.width = width;
		box.height = height;
	}
	
	
	public java.lang.Object coord;
	
	public int width;
	
	public int height;
	
}
