/*
 * Tests MLDToSVG on a two-table schema, on one table drawn with and without types, and on the path
 * of a single foreign-key link. The link helper skips grid placement by giving each table's svg a
 * transform directly, then draws the first foreign key of a.
 */
package schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MLDToSVGTest
{
	/**
	 * Takes name, type pairs and makes the first name the only key, so it needs at least one pair;
	 * an odd count throws ArrayIndexOutOfBoundsException when it reads the missing last type.
	 */
	private static model.Relation relation(final String name, final int col, final String... fieldsAndTypes)
	{
		final model.Relation relation = new model.Relation(name);
		relation.col = col;
		for (int i = 0; i < fieldsAndTypes.length; i += 2)
		{
			relation.fields.push(new model.Field(fieldsAndTypes[i], fieldsAndTypes[i + 1]));
		}
		relation.key.push(fieldsAndTypes[0]);
		return relation;
	}

	private static void foreignKey(final model.Relation from, final String name, final model.Relation to, final String key)
	{
		from.foreignKeys.push(new haxe.lang.DynamicObject(new String[]{"key", "name", "relation"}, new Object[]{key, name, to}, new String[0], new double[0]));
	}

	@Test
	void drawsSchemaWithPlacedTablesAndLink()
	{
		final model.MLD mld = new model.MLD();
		mld.width = 2;
		mld.height = 1;
		final model.Relation user = relation("user", 0, "id", "INT", "email", "TEXT");
		final model.Relation post = relation("post", 1, "id", "INT", "title", "TEXT", "user_id", "INT");
		foreignKey(post, "user_id", user, "id");
		mld.relations.set("user", user);
		mld.relations.set("post", post);

		final String svg = MLDToSVG.generateSVG(mld, true).toString();

		assertTrue(svg.startsWith("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"365\" height=\"133\"><defs>"), svg);
		// user is 16 shorter than post and sits 8 lower, (70 - 54) / 2, while post starts at y 3.
		assertTrue(svg.contains("<g transform=\"translate(3,11)\"><rect height=\"54\" width=\"116\""), svg);
		assertTrue(svg.contains("<g transform=\"translate(179,3)\"><rect height=\"70\" width=\"126\""), svg);
		// The path leaves post's left edge at 179, steps 6 out, crosses, and enters user's right
		// edge at 3 + 116 = 119; y 67 is post's top 3 plus 64 for its third field, y 43 is 11 plus
		// 32 for the first.
		assertTrue(svg.endsWith("<g><path d=\"M 179 67 L 173 67 L 125 43 L 119 43\" marker-end=\"url(#arrowMarker)\"/></g></svg>"), svg);
	}

	@Test
	void tableWidthFollowsTypesAndOnlyKeyFieldsAreUnderlined()
	{
		final model.Relation user = relation("user", 0, "id", "INT", "email", "TEXT");

		final String withTypes = MLDToSVG.generateTableSvg(user, true).toString();
		assertTrue(withTypes.startsWith("<g><rect height=\"54\" width=\"116\""), withTypes);
		assertTrue(withTypes.contains("<text x=\"38\" y=\"16\">user</text>"), withTypes);
		// Only id, the one key field, gets the underline style; email's tspan has none.
		assertTrue(withTypes.contains("<tspan x=\"1.5\" y=\"35\" style=\"text-decoration:underline\">id</tspan><tspan x=\"83\" y=\"35\">INT</tspan>"), withTypes);
		assertTrue(withTypes.contains("<tspan x=\"1.5\" y=\"51\">email</tspan>"), withTypes);

		final String withoutTypes = MLDToSVG.generateTableSvg(user, false).toString();
		// Dropping types narrows the rect by 60, from 116 to 56.
		assertTrue(withoutTypes.startsWith("<g><rect height=\"54\" width=\"56\""), withoutTypes);
		assertFalse(withoutTypes.contains("INT"), withoutTypes);
	}

	private static String link(final int colA, final String placeA, final int colB, final String placeB)
	{
		final model.Relation a = relation("a", colA, "id", "INT", "b_id", "INT");
		final model.Relation b = relation("b", colB, "id", "INT");
		a.svg = MLDToSVG.generateTableSvg(a, true);
		a.svg.set("transform", placeA);
		b.svg = MLDToSVG.generateTableSvg(b, true);
		b.svg.set("transform", placeB);
		foreignKey(a, "b_id", b, "id");
		return MLDToSVG.generateLineSVG(a, a.foreignKeys.__get(0)).children.__get(0).get("d");
	}

	@Test
	void linkLeavesAndEntersOnTheFacingSides()
	{
		// a is 96 wide, b 76; b_id is a's second row, id b's first.
		assertEquals("M 99 51 L 105 51 L 194 42 L 200 42", link(0, "translate(3,3)", 1, "translate(200,10)"));
		// With a in the right column the path leaves a's left edge, 200, and enters b's right
		// edge, 3 + 76 = 79.
		assertEquals("M 200 51 L 194 51 L 85 42 L 79 42", link(1, "translate(200,3)", 0, "translate(3,10)"));
		// In one column both ends sit on the right side: out from 99 to 105, down to b's first row
		// at 100 + 32, back to 79.
		assertEquals("M 99 51 L 105 51 L 105 132 L 79 132", link(0, "translate(3,3)", 0, "translate(3,100)"));
	}
}
