// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.ds._StringMap;

public class StringMapValueIterator<T>
{
	private final java.util.Iterator<T> values;
	
	public StringMapValueIterator(final haxe.ds.StringMap<T> map)
	{
		this.values = map.entries.values().iterator();
	}
	
	
	public boolean hasNext()
	{
		return this.values.hasNext();
	}
	
	
	public T next()
	{
		return this.values.next();
	}
	
	
}
