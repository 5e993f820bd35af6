package model;

/**
 * A logical schema: its relations, laid out on a grid of width columns and height rows.
 */
public class MLD extends haxe.lang.HxObject
{
	public MLD(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public MLD()
	{
		model.MLD.__hx_ctor_model_MLD(this);
	}
	
	
	protected static void __hx_ctor_model_MLD(final model.MLD mld)
	{
		mld.relations = new haxe.ds.StringMap<model.Relation>();
	}
	
	
	public haxe.ds.StringMap<model.Relation> relations;
	
	public int width;
	
	public int height;
	
}
