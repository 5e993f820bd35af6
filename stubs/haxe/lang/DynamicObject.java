// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.lang;

/**
 * A Haxe anonymous object: its fields are read and written by name.
 */
public class DynamicObject extends haxe.lang.HxObject
{
	private final java.util.LinkedHashMap<java.lang.String, java.lang.Object> values = new java.util.LinkedHashMap<java.lang.String, java.lang.Object>();
	
	public DynamicObject(final java.lang.String[] fields, final java.lang.Object[] values, final java.lang.String[] floatFields, final double[] floatValues)
	{
		for (int i = 0; i < fields.length; i++)
		{
			this.values.put(fields[i], values[i]);
		}
		for (int i = 0; i < floatFields.length; i++)
		{
			this.values.put(floatFields[i], floatValues[i]);
		}
	}
	
	
	@Override
	public java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties)
	{
		return this.values.get(field);
	}
	
	
	@Override
	public double __hx_getField_f(final java.lang.String field, final boolean throwErrors, final boolean handleProperties)
	{
		return haxe.lang.Runtime.toDouble(this.values.get(field));
	}
	
	
	@Override
	public java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties)
	{
		this.values.put(field, value);
		return value;
	}
	
	
	@Override
	public double __hx_setField_f(final java.lang.String field, final double value, final boolean handleProperties)
	{
		this.values.put(field, value);
		return value;
	}
	
	
}
