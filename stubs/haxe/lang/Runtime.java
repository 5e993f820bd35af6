// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.lang;

public class Runtime
{
	public static boolean toBool(final java.lang.Boolean value)
	{
		return value != null && value.booleanValue();
	}
	
	
	public static int toInt(final java.lang.Object value)
	{
		return value == null ? 0 : ((java.lang.Number) (value)).intValue();
	}
	
	
	public static double toDouble(final java.lang.Object value)
	{
		return value == null ? 0.0 : ((java.lang.Number) (value)).doubleValue();
	}
	
	
	public static java.lang.String toString(final java.lang.Object value)
	{
		return value == null ? null : haxe.root.Std.string(value);
	}
	
	
	public static boolean eq(final java.lang.Object v1, final java.lang.Object v2)
	{
		if (v1 instanceof java.lang.Number && v2 instanceof java.lang.Number)
		{
			return ((java.lang.Number) (v1)).doubleValue() == ((java.lang.Number) (v2)).doubleValue();
		}
		return java.util.Objects.equals(v1, v2);
	}
	
	
	/**
	 * Casts obj to HxObject, so any other object throws ClassCastException, where Haxe's Java
	 * runtime falls back to reflection.
	 */
	public static java.lang.Object getField(final java.lang.Object obj, final java.lang.String field, final boolean throwErrors)
	{
		return ((haxe.lang.HxObject) (obj)).__hx_getField(field, throwErrors, false, true);
	}
	
	
	public static double getField_f(final java.lang.Object obj, final java.lang.String field, final boolean throwErrors)
	{
		return ((haxe.lang.HxObject) (obj)).__hx_getField_f(field, throwErrors, true);
	}
	
	
	public static java.lang.Object setField(final java.lang.Object obj, final java.lang.String field, final java.lang.Object value)
	{
		return ((haxe.lang.HxObject) (obj)).__hx_setField(field, value, true);
	}
	
	
	/**
	 * Calls obj's public method of that name with args' items, by reflection.
	 */
	public static java.lang.Object callField(final java.lang.Object obj, final java.lang.String field, final haxe.root.Array args)
	{
		final java.lang.Object[] params = new java.lang.Object[args == null ? 0 : args.length];
		for (int i = 0; i < params.length; i++)
		{
			params[i] = args.__get(i);
		}
		// Uses reflection for every object, taking the first public method with that name and
		// argument count; Haxe's runtime calls __hx_invokeField on its own objects.
		for (final java.lang.reflect.Method method : obj.getClass().getMethods())
		{
			if (method.getName().equals(field) && method.getParameterCount() == params.length)
			{
				try
				{
					return method.invoke(obj, params);
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					throw ((haxe.Exception) (haxe.Exception.thrown(e.getCause())));
				}
				catch (java.lang.IllegalAccessException e)
				{
					throw ((haxe.Exception) (haxe.Exception.thrown(e)));
				}
			}
		}
		throw ((haxe.Exception) (haxe.Exception.thrown(("Method not found: " + field))));
	}
	
	
}
