/*
 * Builds an SVG XML document for a relational schema model. Each relation becomes a group holding
 * a framed box, a title and one text row per field, and each foreign key becomes an arrowed path
 * between two such groups. generateSVG works in three passes: it renders every table with
 * generateTableSvg and stores the group on the relation's svg field, lets Svg.placeObjects
 * position the groups, then walks every relation's foreignKeys and calls generateLineSVG.
 * generateLineSVG reads back each group's transform attribute and its first rect's width, so it
 * relies on relations that are already rendered and placed.
 */
package schema;

public class MLDToSVG extends haxe.lang.HxObject
{
	/**
	 * Allocates without any setup, unlike the no-argument constructor, which goes through
	 * __hx_ctor_schema_MLDToSVG (empty here).
	 */
	public MLDToSVG(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public MLDToSVG()
	{
		schema.MLDToSVG.__hx_ctor_schema_MLDToSVG(this);
	}
	
	
	protected static void __hx_ctor_schema_MLDToSVG(final schema.MLDToSVG instance)
	{
	}
	
	
	/**
	 * Returns the document rather than the svg root that Svg.initSvg returns. Tables are appended
	 * to that root in map iteration order, and generateTypes decides whether field rows show their
	 * dbType.
	 */
	public static haxe.root.Xml generateSVG(final model.MLD mld, final boolean generateTypes)
	{
		final haxe.root.Xml xml = haxe.root.Xml.createDocument();
		final haxe.root.Xml svg = Svg.initSvg(xml);
		final haxe.ds._StringMap.StringMapValueIterator tableIterator = new haxe.ds._StringMap.StringMapValueIterator(mld.relations);
		while (haxe.lang.Runtime.toBool(((java.lang.Boolean) (haxe.lang.Runtime.callField(tableIterator, "hasNext", null)))))
		{
			final model.Relation table = ((model.Relation) (haxe.lang.Runtime.callField(tableIterator, "next", null)));
			table.svg = schema.MLDToSVG.generateTableSvg(table, generateTypes);
			svg.addChild(table.svg);
		}
		// Placement runs after every table group exists and before any link, because
		// generateLineSVG parses each position back out of the group's transform attribute.
		schema.Svg.placeObjects(mld.relations, svg, mld.height, mld.width);
		final haxe.ds._StringMap.StringMapValueIterator linkIterator = new haxe.ds._StringMap.StringMapValueIterator(mld.relations);
		while (haxe.lang.Runtime.toBool(((java.lang.Boolean) (haxe.lang.Runtime.callField(linkIterator, "hasNext", null)))))
		{
			final model.Relation table = ((model.Relation) (haxe.lang.Runtime.callField(linkIterator, "next", null)));
			{
				int fkIndex = 0;
				final haxe.root.Array foreignKeys = table.foreignKeys;
				// Each foreign key adds its own link group, so a relation with two keys yields two
				// paths.
				while (fkIndex < foreignKeys.length)
				{
					final java.lang.Object fk = foreignKeys.__get(fkIndex);
					fkIndex++;
					svg.addChild(schema.MLDToSVG.generateLineSVG(table, fk));
				}
			}
		}
		return xml;
	}
	
	
	public static haxe.root.Xml generateTableSvg(final model.Relation relation, final boolean withTypes)
	{
		int maxLengthFullField;
		int maxLengthType;
		int maxLengthFieldName;
		// Width is counted in characters: it starts from the title length and widens to the
		// longest field row. With types, a row is name plus type plus 2 separating characters:
		// name "id" and type "INT" give 2+3+2 = 7, so a table named "User" (4) gets width unit 7.
		int maxLengthTableName = relation.name.length();
		{
			int fieldIndex = 0;
			final haxe.root.Array fieldList = relation.fields;
			while (fieldIndex < fieldList.length)
			{
				final model.Field field = ((model.Field) (fieldList.__get(fieldIndex)));
				fieldIndex++;
				maxLengthFieldName = field.name.length();
				if (withTypes)
				{
					maxLengthType = field.dbType.length();
					maxLengthFullField = maxLengthFieldName + maxLengthType + 2;
				}
				else
				{
					maxLengthFullField = maxLengthFieldName;
				}
				if (maxLengthFullField > maxLengthTableName)
				{
					maxLengthTableName = maxLengthFullField;
				}
			}
		}
		final haxe.root.Xml g = haxe.root.Xml.createElement("g");
		final haxe.root.Xml box = haxe.root.Xml.createElement("rect");
		g.addChild(box);
		// One extra row holds the title, so with 3 fields the height is 6 + 4 * LETTER_HEIGHT.
		box.set("height", haxe.root.Std.string(6 + ((relation.fields.length + 1) * schema.Svg.LETTER_HEIGHT)));
		box.set("width", haxe.root.Std.string((int) (6 + (maxLengthTableName * schema.Svg.LETTER_WIDTH))));
		box.set("style", schema.Svg.FILL_WHITE_STYLE);
		final haxe.root.Xml name = haxe.root.Xml.createElement("rect");
		g.addChild(name);
		// The title band has a fixed height of 19 and is drawn over the top of the outer box at
		// the same width.
		name.set("height", "19");
		name.set("width", haxe.root.Std.string(6 + (maxLengthTableName * schema.Svg.LETTER_WIDTH)));
		name.set("style", schema.Svg.FILL_WHITE_STYLE);
		final haxe.root.Xml text = haxe.root.Xml.createElement("text");
		g.addChild(text);
		text.addChild(haxe.root.Xml.createPCData(relation.name));
		// Centres the title: with width unit 7 and name "User", the offset is PADDING + 3 *
		// LETTER_WIDTH / 2.
		text.set("x", haxe.root.Std.string(schema.Svg.PADDING + (((maxLengthTableName - relation.name.length()) * schema.Svg.LETTER_WIDTH) / 2)));
		text.set("y", "16");
		final haxe.root.Xml fields = haxe.root.Xml.createElement("text");
		g.addChild(fields);
		{
			int next = 0;
			final int fieldCount = relation.fields.length;
			while (next < fieldCount)
			{
				final int i = next++;
				final haxe.root.Xml fieldName = haxe.root.Xml.createElement("tspan");
				fields.addChild(fieldName);
				fieldName.set("x", haxe.root.Std.string(1.5));
				// Field i sits on row i + 2. generateLineSVG uses the same row formula to aim link
				// endpoints at this field.
				fieldName.set("y", haxe.root.Std.string((schema.Svg.LETTER_HEIGHT * (i + 2)) + schema.Svg.PADDING));
				// Fields listed in relation.key are underlined.
				if (relation.key.indexOf(((model.Field) (relation.fields.__get(i))).name, null) != -1)
				{
					fieldName.set("style", schema.Svg.UNDERLINE_STYLE);
				}
				fieldName.addChild(haxe.root.Xml.createPCData(((model.Field) (relation.fields.__get(i))).name));
				if (withTypes)
				{
					final haxe.root.Xml fieldType = haxe.root.Xml.createElement("tspan");
					fields.addChild(fieldType);
					// Right-aligns the type: its start moves left by its own length, so every type
					// ends at the same right text edge.
					fieldType.set("x", haxe.root.Std.string(schema.Svg.PADDING + ((maxLengthTableName - ((model.Field) (relation.fields.__get(i))).dbType.length()) * schema.Svg.LETTER_WIDTH)));
					fieldType.set("y", haxe.root.Std.string((schema.Svg.LETTER_HEIGHT * (i + 2)) + schema.Svg.PADDING));
					fieldType.addChild(haxe.root.Xml.createPCData(((model.Field) (relation.fields.__get(i))).dbType));
				}
			}
		}
		return g;
	}
	
	
	/**
	 * Connects the field named by fk.name in relationSrc to the field fk.key in fk.relation. Both
	 * relations need their svg already set and positioned.
	 */
	public static haxe.root.Xml generateLineSVG(final model.Relation relationSrc, final java.lang.Object fkSrc)
	{
		// coordRE reduces the transform to an "x,y" pair, which is split on the comma and parsed
		// into integer table origins.
		final haxe.root.Array<java.lang.String> startMatches = haxe.lang.StringExt.split(schema.Svg.coordRE.replace(relationSrc.svg.get("transform"), "$1"), ",");
		int startX = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(startMatches.__get(0)));
		final int startY = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(startMatches.__get(1)));
		final haxe.root.Xml startSvg = relationSrc.svg;
		// children is read only on Element or Document nodes, so any other node type throws before
		// the box width is read.
		if ((startSvg.nodeType != haxe.root.Xml.Document) && (startSvg.nodeType != haxe.root.Xml.Element))
		{
			throw ((haxe.Exception) (haxe.Exception.thrown("Bad node type, expected Element or Document but found " + _Xml.XmlType_Impl_.toString(startSvg.nodeType))));
		}
		// The first child is the outer box rect, and its width attribute gives the table's drawn
		// width.
		final int startWidth = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(startSvg.children.__get(0).get("width")));
		final haxe.root.Array<java.lang.String> endMatches = haxe.lang.StringExt.split(schema.Svg.coordRE.replace(((model.Relation) (haxe.lang.Runtime.getField(fkSrc, "relation", true))).svg.get("transform"), "$1"), ",");
		int endX = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(endMatches.__get(0)));
		final int endY = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(endMatches.__get(1)));
		final haxe.root.Xml endSvg = ((model.Relation) (haxe.lang.Runtime.getField(fkSrc, "relation", true))).svg;
		if ((endSvg.nodeType != haxe.root.Xml.Document) && (endSvg.nodeType != haxe.root.Xml.Element))
		{
			throw ((haxe.Exception) (haxe.Exception.thrown("Bad node type, expected Element or Document but found " + _Xml.XmlType_Impl_.toString(endSvg.nodeType))));
		}
		final int endWidth = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(endSvg.children.__get(0).get("width")));
		// Vertical anchors follow the row formula of generateTableSvg: origin plus LETTER_HEIGHT *
		// (field index + 2).
		final int srcY = startY + (schema.Svg.LETTER_HEIGHT * (relationSrc.getFieldIndex(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(fkSrc, "name", true))) + 2));
		final int dstY = endY + (schema.Svg.LETTER_HEIGHT * (((model.Relation) (haxe.lang.Runtime.getField(fkSrc, "relation", true))).getFieldIndex(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(fkSrc, "key", true))) + 2));
		int xS;
		int xE;
		// The link leaves and enters each table on the side facing the other table
		if (relationSrc.col == ((model.Relation) (haxe.lang.Runtime.getField(fkSrc, "relation", true))).col)
		{
			// Same column: both ends use the right edges, and the vertical run sits 6 past the
			// further edge. A start at 10 with width 100 and an end at 10 with width 80 give
			// startX 110, endX 90, xS = xE = 116.
			startX += startWidth;
			endX += endWidth;
			xS = Math.max(startX, endX) + 6;
			xE = xS;
		}
		else if (relationSrc.col < ((model.Relation) (haxe.lang.Runtime.getField(fkSrc, "relation", true))).col)
		{
			// Target to the right: the link leaves the source's right edge and enters the target's
			// left edge, with 6-unit stubs on both sides.
			startX += startWidth;
			xS = startX + 6;
			xE = endX - 6;
		}
		else
		{
			// Target to the left: the mirror case, leaving the source's left edge and entering the
			// target's right edge.
			endX += endWidth;
			xS = startX - 6;
			xE = endX + 6;
		}
		final haxe.root.Xml g = haxe.root.Xml.createElement("g");
		final haxe.root.Xml link = haxe.root.Xml.createElement("path");
		// Four-point polyline: a horizontal stub from the source, a segment from (xS, srcY) to
		// (xE, dstY), then a horizontal run into the target. The middle segment is vertical only
		// when xS equals xE.
		link.set("d", (((((((((((((((("M " + startX) + " ") + srcY) + " L ") + xS) + " ") + srcY) + " L ") + xE) + " ") + dstY) + " L ") + endX) + " ") + dstY)));
		// The arrowhead references the id of the first entry in Svg.MARKERS.
		link.set("marker-end", ("url(#" + haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(schema.Svg.MARKERS.__get(0), "id", true))) + ")");
		g.addChild(link);
		return g;
	}
	
	
}
