// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.root;

public class Array<T>
{
	public int length;
	
	private final java.util.ArrayList<T> items = new java.util.ArrayList<T>();
	
	public Array()
	{
	}
	
	
	public Array(final T[] items)
	{
		for (final T item : items)
		{
			this.push(item);
		}
	}
	
	
	public T __get(final int index)
	{
		return (index < 0 || index >= this.length) ? null : this.items.get(index);
	}
	
	
	/**
	 * Grows the array with nulls when index is at or past its length.
	 */
	public T __set(final int index, final T value)
	{
		while (this.length <= index)
		{
			this.push(null);
		}
		this.items.set(index, value);
		return value;
	}
	
	
	public int push(final T item)
	{
		this.items.add(item);
		return ++this.length;
	}
	
	
	public int indexOf(final T item, final java.lang.Object fromIndex)
	{
		for (int i = fromIndex == null ? 0 : haxe.lang.Runtime.toInt(fromIndex); i < this.length; i++)
		{
			if (haxe.lang.Runtime.eq(this.items.get(i), item))
			{
				return i;
			}
		}
		return -1;
	}
	
	
}
