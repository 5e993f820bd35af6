package model;

/**
 * An object placed on the layout grid: its drawing, whose first child is its outer rect, and its
 * cell.
 */
public class Obj extends haxe.lang.HxObject
{
	public Obj(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Obj()
	{
		model.Obj.__hx_ctor_model_Obj(this);
	}
	
	
	protected static void __hx_ctor_model_Obj(final model.Obj obj)
	{
	}
	
	
	public haxe.root.Xml svg;
	
	public int col;
	
	public int row;
	
}
