// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.root;

public class Std
{
	private static final java.util.regex.Pattern INTEGER = java.util.regex.Pattern.compile("[+-]?[0-9]+");
	
	/**
	 * Prints a value as Haxe does: a double with no fraction has no ".0".
	 */
	public static java.lang.String string(final java.lang.Object value)
	{
		if (value instanceof java.lang.Double)
		{
			final double number = ((java.lang.Double) (value)).doubleValue();
			if (number == java.lang.Math.rint(number) && java.lang.Math.abs(number) < 1e15)
			{
				return java.lang.Long.toString(((long) (number)));
			}
		}
		return java.lang.String.valueOf(value);
	}
	
	
	/**
	 * The decimal integer, with an optional sign, that text starts with; null when there is none.
	 */
	public static java.lang.Integer parseInt(final java.lang.String text)
	{
		if (text == null)
		{
			return null;
		}
		final java.util.regex.Matcher matcher = haxe.root.Std.INTEGER.matcher(text);
		return matcher.lookingAt() ? java.lang.Integer.valueOf(matcher.group()) : null;
	}
	
	
}
