// Stand-in for the Haxe runtime for Java, which no reachable registry serves: only the members this
// library calls, written from its callers.
package _Xml;

public class XmlType_Impl_
{
	public static java.lang.String toString(final int nodeType)
	{
		switch (nodeType)
		{
			case haxe.root.Xml.Element:
				return "Element";
			case haxe.root.Xml.PCData:
				return "PCData";
			case haxe.root.Xml.Document:
				return "Document";
			default:
				return haxe.root.Std.string(nodeType);
		}
	}
	
	
}
