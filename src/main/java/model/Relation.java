package model;

/**
 * A table. Each foreign key is an anonymous object: name (the field here), relation (the
 * model.Relation it points to) and key (the field there).
 */
public class Relation extends model.Obj
{
	public Relation(final haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public Relation(final java.lang.String name)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		model.Relation.__hx_ctor_model_Relation(this, name);
	}
	
	
	protected static void __hx_ctor_model_Relation(final model.Relation relation, final java.lang.String name)
	{
		model.Obj.__hx_ctor_model_Obj(relation);
		relation.name = name;
		relation.fields = new haxe.root.Array<model.Field>();
		relation.key = new haxe.root.Array<java.lang.String>();
		relation.foreignKeys = new haxe.root.Array<java.lang.Object>();
	}
	
	
	public java.lang.String name;
	
	public haxe.root.Array<model.Field> fields;
	
	public haxe.root.Array<java.lang.String> key;
	
	public haxe.root.Array<java.lang.Object> foreignKeys;
	
	/**
	 * The position of the field of that name in fields, -1 when there is none.
	 */
	public int getFieldIndex(final java.lang.String name)
	{
		int i = 0;
		while (i < this.fields.length)
		{
			if (this.fields.__get(i).name.equals(name))
			{
				return i;
			}
			i++;
		}
		return -1;
	}
	
	
}
