// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.ds;

public class StringMap<T>
{
	public final java.util.LinkedHashMap<java.lang.String, T> entries = new java.util.LinkedHashMap<java.lang.String, T>();
	
	public StringMap()
	{
	}
	
	
	public void set(final java.lang.String key, final T value)
	{
		this.entries.put(key, value);
	}
	
	
	/**
	 * Iterates over the values in the order their keys were first set.
	 */
	public haxe.ds._StringMap.StringMapValueIterator<T> iterator()
	{
		return new haxe.ds._StringMap.StringMapValueIterator<T>(this);
	}
	
	
}
