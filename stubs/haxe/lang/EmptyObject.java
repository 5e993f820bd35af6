// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.lang;

public enum EmptyObject
{
	EMPTY
}
