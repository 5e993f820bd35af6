/*
 * Tests Svg's drawing helpers one output at a time: lines with and without labels and markers, the
 * quadratic curve, the elbow path in both row cases, label positions, grid placement read back
 * through getBox, the default transform and the error for a text node.
 */
package schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SvgTest
{
	private static Object point(final double x, final double y)
	{
		return new haxe.lang.DynamicObject(new String[0], new Object[0], new String[]{"x", "y"}, new double[]{x, y});
	}

	/**
	 * Std.string prints whole doubles without a fraction, so a point at 163.0, 13.0 reads as
	 * 163,13.
	 */
	private static String xy(final Object point)
	{
		return haxe.root.Std.string(haxe.lang.Runtime.getField_f(point, "x", true)) + "," + haxe.root.Std.string(haxe.lang.Runtime.getField_f(point, "y", true));
	}

	/**
	 * A g whose first child is a rect sized by string attributes.
	 */
	private static model.Obj obj(final int col, final String width, final String height)
	{
		final model.Obj obj = new model.Obj();
		obj.col = col;
		obj.svg = haxe.root.Xml.createElement("g");
		final haxe.root.Xml rect = haxe.root.Xml.createElement("rect");
		rect.set("width", width);
		rect.set("height", height);
		obj.svg.addChild(rect);
		return obj;
	}

	@Test
	void drawsLabelledStraightLine()
	{
		// The label numbers fit getLabelPos with distance 1, LETTER_WIDTH 10 and LETTER_HEIGHT 16:
		// the start label at 10 + 1 = 11, the end label of 3 characters at 90 - 1 - 3 * 10 = 59,
		// both baselines at 40 + 1 + 16 = 57.
		assertEquals("<g><line x1=\"10\" x2=\"90\" y1=\"40\" y2=\"40\" marker-end=\"url(#arrowMarker)\"/><text x=\"11\" y=\"57\">1,n</text><text x=\"59\" y=\"57\">0,1</text></g>",
			Svg.getSvgLine(new Line(point(10, 40), point(90, 40)), "1,n", "0,1", "arrowMarker").toString());
	}

	@Test
	void drawsCurve()
	{
		// middle is ((10 + 90) / 2 + 0, (40 + 40) / 2 + 30) = (50, 70), the path's Q control
		// point.
		assertEquals("<g><path d=\"M 10 40 Q 50 70 90 40\"/></g>",
			Svg.getSvgCurve(new Curve(point(10, 40), point(90, 40), 0, 30), null, null, null).toString());
	}

	@Test
	void drawsElbow()
	{
		// Both ends on one row: the path drops 20 to y 60, runs across and rises to the end.
		assertEquals("<g><path d=\"M 10 40 L 10 60 L 90 60 L 90 40\" marker-end=\"url(#inheritMarker)\"/></g>",
			Svg.getQuadCurve(new QuadCurve(point(10, 40), point(90, 40), 15, 20), null, null, "inheritMarker").toString());
	}

	@Test
	void placesObjectsOnGridAndReadsThemBack()
	{
		final haxe.ds.StringMap<model.Obj> objects = new haxe.ds.StringMap<>();
		objects.set("wide", obj(0, "100", "40"));
		final model.Obj small = obj(1, "50", "20");
		objects.set("small", small);
		final haxe.root.Xml svg = haxe.root.Xml.createElement("svg");

		Svg.placeObjects(objects, svg, 1, 2);

		assertEquals("273,103", svg.get("width") + "," + svg.get("height"));
		// getBox gives back the rect's 50x20 and the place that placeObjects gave the g.
		final Box box = Svg.getBox(small.svg);
		assertEquals("163,13 50x20", xy(box.coord) + " " + box.width + "x" + box.height);
	}

	@Test
	void labelFacesTheOtherEnd()
	{
		final Line line = new Line(point(90, 40), point(10, 20));
		// The other end is left and above: the text ends 2 before the start point, baseline 2 above.
		assertEquals("58,38", xy(line.getLabelPos("abc", false, 2)));
		// Seen from the end, the start is right and below.
		assertEquals("12,38", xy(line.getLabelPos("abc", true, 2)));
	}

	@Test
	void elbowWithEndsOnDifferentRowsTurnsAtStartPlusDx()
	{
		// Ends on different rows: the path turns at x 10 + 15 = 25, then runs on the end's row.
		assertEquals("M 10 40 L 25 40 L 25 80 L 90 80",
			Svg.getQuadCurve(new QuadCurve(point(10, 40), point(90, 80), 15, 20), null, null, null).children.__get(0).get("d"));
	}

	@Test
	void lineWithoutMarkerOrLabelsIsTheLineAlone()
	{
		assertEquals("<g><line x1=\"10\" x2=\"90\" y1=\"40\" y2=\"40\"/></g>",
			Svg.getSvgLine(new Line(point(10, 40), point(90, 40)), null, null, null).toString());
	}

	@Test
	void transformDefaultsToOrigin()
	{
		assertEquals("0,0", xy(Svg.getTransform(haxe.root.Xml.createElement("g"))));
	}

	@Test
	void refusesObjectThatIsNotElementOrDocument()
	{
		final haxe.ds.StringMap<model.Obj> objects = new haxe.ds.StringMap<>();
		final model.Obj text = new model.Obj();
		text.svg = haxe.root.Xml.createPCData("t");
		objects.set("text", text);

		// A PCData node as an object's svg makes placeObjects throw, naming the node type.
		final haxe.Exception error = assertThrows(haxe.Exception.class, () -> Svg.placeObjects(objects, haxe.root.Xml.createElement("svg"), 1, 1));
		assertEquals("Bad node type, expected Element or Document but found PCData", error.getMessage());
	}
}
