// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.root;

public class EReg
{
	private final java.util.regex.Pattern pattern;
	
	public EReg(final java.lang.String pattern, final java.lang.String options)
	{
		this.pattern = java.util.regex.Pattern.compile(pattern);
	}
	
	
	/**
	 * Replaces the first match, with $1 standing for group 1.
	 */
	public java.lang.String replace(final java.lang.String text, final java.lang.String by)
	{
		return this.pattern.matcher(text).replaceFirst(by);
	}
	
	
}
