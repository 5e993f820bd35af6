// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe;

public class Exception extends java.lang.RuntimeException
{
	public Exception(final java.lang.String message)
	{
		super(message);
	}
	
	
	/**
	 * What the caller throws: value itself when it is already an Exception, else one that wraps it.
	 */
	public static java.lang.Object thrown(final java.lang.Object value)
	{
		return value instanceof haxe.Exception ? value : new haxe.Exception(haxe.root.Std.string(value));
	}
	
	
}
