// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.lang;

public class StringExt
{
	/**
	 * Splits on the literal delimiter, keeping empty pieces.
	 */
	public static haxe.root.Array<java.lang.String> split(final java.lang.String str, final java.lang.String delimiter)
	{
		final haxe.root.Array<java.lang.String> pieces = new haxe.root.Array<java.lang.String>();
		int start = 0;
		int found;
		while ((found = str.indexOf(delimiter, start)) >= 0)
		{
			pieces.push(str.substring(start, found));
			start = found + delimiter.length();
		}
		pieces.push(str.substring(start));
		return pieces;
	}
	
	
}
