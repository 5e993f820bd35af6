// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package haxe.root;

public class Xml
{
	public static final int Element = 0;
	
	public static final int PCData = 1;
	
	/**
	 * Document is 2 here; in Haxe's XmlType, 2 is CData and Document is 6.
	 */
	public static final int Document = 2;
	
	public int nodeType;
	
	public haxe.root.Array<haxe.root.Xml> children = new haxe.root.Array<haxe.root.Xml>();
	
	private java.lang.String nodeValue;
	
	private final java.util.LinkedHashMap<java.lang.String, java.lang.String> attributes = new java.util.LinkedHashMap<java.lang.String, java.lang.String>();
	
	private Xml(final int nodeType, final java.lang.String nodeValue)
	{
		this.nodeType = nodeType;
		this.nodeValue = nodeValue;
	}
	
	
	public static haxe.root.Xml createDocument()
	{
		return new haxe.root.Xml(haxe.root.Xml.Document, null);
	}
	
	
	public static haxe.root.Xml createElement(final java.lang.String name)
	{
		return new haxe.root.Xml(haxe.root.Xml.Element, name);
	}
	
	
	public static haxe.root.Xml createPCData(final java.lang.String text)
	{
		return new haxe.root.Xml(haxe.root.Xml.PCData, text);
	}
	
	
	/**
	 * Only appends; Haxe's addChild also detaches the child from any former parent and records
	 * this node as its parent.
	 */
	public void addChild(final haxe.root.Xml child)
	{
		this.children.push(child);
	}
	
	
	public void set(final java.lang.String attribute, final java.lang.String value)
	{
		this.attributes.put(attribute, value);
	}
	
	
	public java.lang.String get(final java.lang.String attribute)
	{
		return this.attributes.get(attribute);
	}
	
	
	@Override
	public java.lang.String toString()
	{
		if (this.nodeType == haxe.root.Xml.PCData)
		{
			return haxe.root.Xml.escape(this.nodeValue, false);
		}
		final java.lang.StringBuilder out = new java.lang.StringBuilder();
		if (this.nodeType == haxe.root.Xml.Element)
		{
			out.append('<').append(this.nodeValue);
			for (final java.util.Map.Entry<java.lang.String, java.lang.String> attribute : this.attributes.entrySet())
			{
				out.append(' ').append(attribute.getKey()).append("=\"").append(haxe.root.Xml.escape(attribute.getValue(), true)).append('"');
			}
			if (this.children.length == 0)
			{
				return out.append("/>").toString();
			}
			out.append('>');
		}
		for (int i = 0; i < this.children.length; i++)
		{
			out.append(this.children.__get(i));
		}
		if (this.nodeType == haxe.root.Xml.Element)
		{
			out.append("</").append(this.nodeValue).append('>');
		}
		return out.toString();
	}
	
	
	private static java.lang.String escape(final java.lang.String text, final boolean quotes)
	{
		final java.lang.String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return quotes ? escaped.replace("\"", "&quot;") : escaped;
	}
	
	
}
