// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.lang;

/**
 * Base of every generated class: the end of the field lookup chain, where no field has the name.
 */
public class HxObject
{
	public java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties)
	{
		if (throwErrors)
		{
			throw ((haxe.Exception) (haxe.Exception.thrown(("Field not found: " + field))));
		}
		return null;
	}
	
	
	public double __hx_getField_f(final java.lang.String field, final boolean throwErrors, final boolean handleProperties)
	{
		if (throwErrors)
		{
			throw ((haxe.Exception) (haxe.Exception.thrown(("Field not found: " + field))));
		}
		return 0.0;
	}
	
	
	public java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties)
	{
		throw ((haxe.Exception) (haxe.Exception.thrown(("Cannot set field: " + field))));
	}
	
	
	public double __hx_setField_f(final java.lang.String field, final double value, final boolean handleProperties)
	{
		throw ((haxe.Exception) (haxe.Exception.thrown(("Cannot set field: " + field))));
	}
	
	
	public void __hx_getFields(final haxe.root.Array<java.lang.String> baseArr)
	{
	}
	
	
}
