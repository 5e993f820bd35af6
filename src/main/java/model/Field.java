/*
 * A table column held as a name and a database type string; the EmptyObject constructor leaves
 * both null.
 */
package model;

public class Field extends haxe.lang.HxObject
{
	public Field(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Field(final java.lang.String name, final java.lang.String dbType)
	{
		model.Field.__hx_ctor_model_Field(this, name, dbType);
	}
	
	
	protected static void __hx_ctor_model_Field(final model.Field field, final java.lang.String name, final java.lang.String dbType)
	{
		field.name = name;
		field.dbType = dbType;
	}
	
	
	public java.lang.String name;
	
	public java.lang.String dbType;
	
}
