/*
 * Builds SVG diagrams as haxe Xml trees. initSvg creates the root svg element, with a defs block
 * that holds a stylesheet and one marker per MARKERS entry. placeObjects then translates each
 * object's pre-rendered svg into a grid cell and sizes the root to fit. getTransform and getBox
 * read that placement back from the transform attribute and the first child's width and height.
 * The line and curve builders each return a g holding the shape, optional text labels and an
 * optional marker-end that points to a marker id created by initSvg.
 */
package schema;

import _Xml.XmlType_Impl_;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.EReg;


public class Svg extends HxObject
{

  /**
   * Matches only a whole value of the form translate(x,y) with non-negative integers and captures
   * "x,y"; for example, "translate(12,40)" captures "12,40".
   */
  public static EReg coordRE = new EReg("^translate\\(([0-9]+,[0-9]+)\\)$", "");
  /**
   * Offsets start at PADDING, and MARGIN is added only after a row or column whose size is
   * non-zero.
   */
  public static int PADDING = 3;
  public static int MARGIN = 60;
  public static int RXY = 20;
  public static int LETTER_HEIGHT = 16;
  public static String TEXT_STYLE = "font-family:'Dejavu Sans Mono', monospace;font-size:16px";
  public static double LETTER_WIDTH = 10.0;
  public static String UNDERLINE_STYLE = "text-decoration:underline";
  public static String RECT_STYLE = "stroke:black";
  public static String LINE_STYLE = "fill:none;stroke:black";
  public static String WHITE_STYLE = "fill:white;stroke:black";
  public static String DOTTED_STYLE = "2,2";
  /**
   * initSvg turns each entry into a marker: id, path data and style go onto the element, and
   * height and width set its size and reference point.
   */
  public static Array<Object> MARKERS = new Array<>(new Object[]{
    new DynamicObject(new String[]{"id", "path", "style"},
      new Object[]{"arrowMarker", "M 0 0 L 3 3 L 0 6 Z", "fill:black;stroke:black"},
      new String[]{"height", "width"}, new double[]{6.0, 3.0}),
    new DynamicObject(new String[]{"id", "path", "style"},
      new Object[]{"inheritMarker", "M 0 0 L 9 4.5 L 0 9 Z", "fill:white;stroke:black"},
      new String[]{"height", "width"}, new double[]{9.0, 9.0}),
    new DynamicObject(new String[]{"id", "path", "style"},
      new Object[]{"aggregationMarker", "M 0 4.5 L 6 0 L 12 4.5 L 6 9 Z", "fill:white;stroke:black"},
      new String[]{"height", "width"}, new double[]{9.0, 12.0}),
    new DynamicObject(new String[]{"id", "path", "style"},
      new Object[]{"compositionMarker", "M 0 4.5 L 6 0 L 12 4.5 L 6 9 Z", "fill:black;stroke:black"},
      new String[]{"height", "width"}, new double[]{9.0, 12.0})});
  public static String FILL_WHITE_STYLE = "fill:white";

  public Svg(EmptyObject empty) {
  }

  public Svg() {
    __hx_ctor_schema_Svg(this);
  }

  protected static void __hx_ctor_schema_Svg(Svg svg) {
  }

  /**
   * Appends the svg to the given xml and returns it, so callers add diagram content to the
   * returned element. Arrow ids used later with url(#id) resolve only after this has run.
   */
  public static haxe.root.Xml initSvg(haxe.root.Xml xml) {
    haxe.root.Xml svg = haxe.root.Xml.createElement(( "svg" ));
    xml.addChild(svg);
    svg.set(( "xmlns" ),( "http://www.w3.org/2000/svg" ));
    haxe.root.Xml defs = haxe.root.Xml.createElement(( "defs" ));
    svg.addChild(defs);
    haxe.root.Xml style = haxe.root.Xml.createElement(( "style" ));
    defs.addChild(style);
    // These CSS rules repeat the TEXT_STYLE, RECT_STYLE and LINE_STYLE values, so text, rect, line
    // and path elements are styled without a style attribute of their own.
    style.addChild(haxe.root.Xml.createPCData("text,text>tspan{font-family:'Dejavu Sans Mono', monospace;font-size:16px} rect{stroke:black} line,path{fill:none;stroke:black}"));
    {
      int i = 0;
      haxe.root.Array markers = schema.Svg.MARKERS;
      while (( i < markers.length )) {
        java.lang.Object m = markers.__get(i);
        ++ i;
        haxe.root.Xml marker = haxe.root.Xml.createElement(( "marker" ));
        marker.set(( "id" ),haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(m, "id", true)));
        marker.set(( "orient" ),( "auto" ));
        // The reference point is x = width + 1 and y = height / 2; for arrowMarker (width 3,
        // height 6) that gives refX 4 and refY 3.
        marker.set(( "refX" ),(  ( ( (int)(haxe.lang.Runtime.getField_f(m, "width", true)) )  + 1 )  + "" ));
        marker.set(( "refY" ),haxe.lang.Runtime.toString(java.lang.Double.valueOf(( (int)(haxe.lang.Runtime.getField_f(m, "height", true)) ) / 2.0)));
        marker.set(( "markerHeight" ),(  ( ( (int)(haxe.lang.Runtime.getField_f(m, "height", true)) )  + "" )));
        marker.set(( "markerWidth" ),(  ( ( (int)(haxe.lang.Runtime.getField_f(m, "width", true)) )  + "" )));
        haxe.root.Xml path = haxe.root.Xml.createElement(( "path" ));
        path.set(( "style" ),haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(m, "style", true)));
        path.set(( "d" ),haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(m, "path", true)));
        marker.addChild(path);
        defs.addChild(marker);
      }
      
    }
    
    return svg;
  }
  
  
  /*
   * place objects on grid
   * @param {objects} - list of Objs with Xml objects
   * @param {svg} - root svg
   * @param {rowNb} - number of rows (1+)
   * @param {colNb} - number of columns (1+)
   */
  public static void placeObjects(java.lang.Object objects, haxe.root.Xml svg, int rowNb, int colNb) {
    
    // fill arrays with 0
    haxe.root.Array rows = new haxe.root.Array(new java.lang.Object[]{});
    {
      // Slot r will hold the tallest height in row r. It starts at 0 so that a row with no svg
      // objects adds neither height nor MARGIN.
      int i = 0;
      int n = rowNb;
      while (( i < n )) {
        i++;
        rows.push(0);
      }
      
    }
    
    haxe.root.Array cols = new haxe.root.Array(new java.lang.Object[]{});
    {
      int i = 0;
      int n = colNb;
      while (( i < n )) {
        i++;
        cols.push(0);
      }
      
    }
    
    
    // find max width and height (col, row)
    java.lang.Object oi = haxe.lang.Runtime.callField(objects, "iterator", null);
    // First pass: widen each column and heighten each row to the largest member. o.row and o.col
    // are used as indices, so they must be below rowNb and colNb.
    while (haxe.lang.Runtime.toBool((java.lang.Boolean) haxe.lang.Runtime.callField(oi, "hasNext", null))) {
      model.Obj o = ((model.Obj) (haxe.lang.Runtime.callField(oi, "next", null)) );
      if (( o.svg != null )) {
        // The type check guards the children access below. Only Element or Document nodes have
        // children.
        if (o.svg.nodeType != haxe.root.Xml.Document && o.svg.nodeType != haxe.root.Xml.Element) {
          throw (RuntimeException) haxe.Exception.thrown("Bad node type, expected Element or Document but found " + XmlType_Impl_.toString(o.svg.nodeType));
        }
        // The size comes from the width and height attributes of the object's first child, not
        // from the object itself.
        int w = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(o.svg.children.__get(0).get(( "width" ))));
        int h = haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(o.svg.children.__get(0).get(( "height" ))));
        if (( w > haxe.lang.Runtime.toInt(cols.__get(o.col)) )) {
          cols.__set(o.col, w);
        }
        
        if (( h > haxe.lang.Runtime.toInt(rows.__get(o.row)) )) {
          rows.__set(o.row, h);
        }
        
      }
      
    }
    
    
    // find y offsets
    int yAcc = schema.Svg.PADDING;
    // Row offsets are running sums, starting at PADDING.
    haxe.root.Array yOffsets = new haxe.root.Array();
    {
      int r = 0;
      int n = rowNb;
      while (( r < n )) {
        int i = r++;
        // Example: row heights [50, 0, 30] give offsets 3, 113 and 113, and a final yAcc of 203.
        // The empty middle row adds no MARGIN, but the trailing MARGIN of the last row is kept.
        yOffsets.__set(i, yAcc);
        yAcc += (  ( haxe.lang.Runtime.toInt(rows.__get(i)) )  +  ( ( ( haxe.lang.Runtime.toInt(rows.__get(i)) != 0 ) ? schema.Svg.MARGIN : 0 )  )  );
      }
      
    }
    
    
    // find x offsets
    int xAcc = schema.Svg.PADDING;
    haxe.root.Array xOffsets = new haxe.root.Array();
    {
      int c = 0;
      int n = colNb;
      while (( c < n )) {
        int i = c++;
        xOffsets.__set(i, xAcc);
        // Column offsets follow the same rule as row offsets, using column widths.
        xAcc += (  ( haxe.lang.Runtime.toInt(cols.__get(i)) )  +  ( ( ( haxe.lang.Runtime.toInt(cols.__get(i)) != 0 ) ? schema.Svg.MARGIN : 0 )  )  );
      }
      
    }
    
    
    // move svgs
    oi = haxe.lang.Runtime.callField(objects, "iterator", null);
    // Second pass: this needs the offsets and maxima computed above, so it cannot be merged into
    // the first loop.
    while (haxe.lang.Runtime.toBool((java.lang.Boolean) haxe.lang.Runtime.callField(oi, "hasNext", null))) {
      model.Obj o = ((model.Obj) (haxe.lang.Runtime.callField(oi, "next", null)) );
      if (( o.svg != null )) {
        int x = haxe.lang.Runtime.toInt(xOffsets.__get(o.col));
        int w = haxe.lang.Runtime.toInt(cols.__get(o.col));
        if (o.svg.nodeType != haxe.root.Xml.Document && o.svg.nodeType != haxe.root.Xml.Element) {
          throw (RuntimeException) haxe.Exception.thrown("Bad node type, expected Element or Document but found " + XmlType_Impl_.toString(o.svg.nodeType));
        }
        // Centers the object in its column and truncates to int. Example: column offset 3, column
        // width 100 and object width 60 give 3 + 40/2 = 23.
        int xAlign = (int) (x + (w - haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(o.svg.children.__get(0).get(( "width" ))))) / 2.0);
        int y = haxe.lang.Runtime.toInt(yOffsets.__get(o.row));
        int h = haxe.lang.Runtime.toInt(rows.__get(o.row));
        int yAlign = (int) (y + (h - haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(o.svg.children.__get(0).get(( "height" ))))) / 2.0);
        // Replaces any earlier transform, so getTransform and getBox later see this position.
        o.svg.set(( "transform" ),"translate(" + xAlign + "," + yAlign + ")");
      }
      
    }
    
    
    // resize svg element
    svg.set(( "width" ),haxe.root.Std.string(xAcc));
    // The root size is the total accumulated extent, including the padding and each non-empty
    // row's or column's margin.
    svg.set(( "height" ),haxe.root.Std.string(yAcc));
  }
  
  
  /*
   * parse transform translate attribute
   * @param {xml} - group svg element
   * return {x, y} - position (default = 0)
   */
  public static java.lang.Object getTransform(haxe.root.Xml xml) {
    // Returns an object with integer fields x and y. Both stay 0 when there is no transform
    // attribute.
    java.lang.String transform = xml.get(( "transform" ));
    java.lang.Object p = new haxe.lang.DynamicObject(new java.lang.String[]{}, new java.lang.Object[]{}, new java.lang.String[]{"x", "y"}, new double[]{0.0, 0.0});
    if (( transform != null )) {
      // Only a value exactly like translate(x,y) is reduced to "x,y". Any other string is split on
      // commas as it is.
      haxe.root.Array parts = haxe.lang.StringExt.split(schema.Svg.coordRE.replace(transform, ( "$1" )), ( "," ));
      haxe.lang.Runtime.setField(p, "x",haxe.root.Std.parseInt(((java.lang.String) (parts.__get(0)) )));
      haxe.lang.Runtime.setField(p, "y",haxe.root.Std.parseInt(((java.lang.String) (parts.__get(1)) )));
    }
    
    return p;
  }
  
  
  /**
   * The position comes from this element's own transform, while the width and height come from its
   * first child, matching what placeObjects reads and writes.
   */
  public static Box getBox(haxe.root.Xml xml) {
    if (xml.nodeType != haxe.root.Xml.Document && xml.nodeType != haxe.root.Xml.Element) {
      throw (RuntimeException) haxe.Exception.thrown("Bad node type, expected Element or Document but found " + XmlType_Impl_.toString(xml.nodeType));
    }
    // The first child must exist and carry numeric width and height attributes for the Box size.
    haxe.root.Xml g = xml.children.__get(0);
    java.lang.Object coord = schema.Svg.getTransform(xml);
    return new Box(coord, haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(g.get(( "width" )))), haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(g.get(( "height" )))));
  }
  
  
  /**
   * Endpoint coordinates are truncated to int before they are written as attributes.
   */
  public static haxe.root.Xml getSvgLine(Line line, java.lang.String startLabel, java.lang.String endLabel, java.lang.String marker) {
    haxe.root.Xml g = haxe.root.Xml.createElement(( "g" ));
    haxe.root.Xml el = haxe.root.Xml.createElement(( "line" ));
    g.addChild(el);
    el.set(( "x1" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(line.start, "x", true)))));
    el.set(( "x2" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(line.end, "x", true)))));
    el.set(( "y1" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(line.start, "y", true)))));
    el.set(( "y2" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(line.end, "y", true)))));
    // Labels are added after the line, so SVG paints them on top of it.
    schema.Svg.addLineLabels(line, startLabel, endLabel, g, null);
    if (( marker != null )) {
      // marker should be one of the MARKERS ids, such as arrowMarker, so that the url reference
      // resolves to a marker defined in initSvg.
      el.set(( "marker-end" ),"url(#" + marker + ")");
    }
    
    return g;
  }
  
  
  /**
   * Curve is accepted by addLineLabels, so its labels are positioned by its own getLabelPos.
   */
  public static haxe.root.Xml getSvgCurve(Curve obj, java.lang.String startLabel, java.lang.String endLabel, java.lang.String marker) {
    haxe.root.Xml g = haxe.root.Xml.createElement(( "g" ));
    haxe.root.Xml el = haxe.root.Xml.createElement(( "path" ));
    g.addChild(el);
    // A quadratic Bézier path: middle is the control point, so the drawn curve bends toward it but
    // does not pass through it.
    el.set(( "d" ),( "M " + ((int)(haxe.lang.Runtime.getField_f(obj.start, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.start, "y", true)))
        + " Q " + ((int)(haxe.lang.Runtime.getField_f(obj.middle, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.middle, "y", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.end, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.end, "y", true))) ));
    schema.Svg.addLineLabels(obj, startLabel, endLabel, g, null);
    if (( marker != null )) {
      el.set(( "marker-end" ),"url(#" + marker + ")");
    }
    
    return g;
  }
  
  
  public static haxe.root.Xml getQuadCurve(QuadCurve obj, java.lang.String startLabel, java.lang.String endLabel, java.lang.String marker) {
    haxe.root.Xml g = haxe.root.Xml.createElement(( "g" ));
    haxe.root.Xml el = haxe.root.Xml.createElement(( "path" ));
    g.addChild(el);
    // M followed by three L commands draws straight segments start to point1 to point2 to end.
    el.set(( "d" ),( "M " + ((int)(haxe.lang.Runtime.getField_f(obj.start, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.start, "y", true)))
        + " L " + ((int)(haxe.lang.Runtime.getField_f(obj.point1, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.point1, "y", true)))
        + " L " + ((int)(haxe.lang.Runtime.getField_f(obj.point2, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.point2, "y", true)))
        + " L " + ((int)(haxe.lang.Runtime.getField_f(obj.end, "x", true)))
        + " " + ((int)(haxe.lang.Runtime.getField_f(obj.end, "y", true))) ));
    schema.Svg.addLineLabels(obj, startLabel, endLabel, g, null);
    if (( marker != null )) {
      el.set(( "marker-end" ),"url(#" + marker + ")");
    }
    
    return g;
  }
  
  
  /**
   * Adds up to two text elements to g. Each is placed by the shape's getLabelPos, which receives
   * false for the start label and true for the end label.
   */
  public static void addLineLabels(Line obj, java.lang.String startLabel, java.lang.String endLabel, haxe.root.Xml g, java.lang.Object dist) {
    // label distance defaults to 1
    int distance = haxe.lang.Runtime.eq(dist, null) ? 1 : haxe.lang.Runtime.toInt(dist);
    
    if (( startLabel != null )) {
      haxe.root.Xml s = haxe.root.Xml.createElement(( "text" ));
      g.addChild(s);
      s.addChild(haxe.root.Xml.createPCData(startLabel));
      // The returned position's x and y are read as doubles and truncated to int for the text
      // attributes.
      java.lang.Object c = obj.getLabelPos(startLabel, false, distance);
      s.set(( "x" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(c, "x", true)))));
      s.set(( "y" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(c, "y", true)))));
    }
    
    if (( endLabel != null )) {
      haxe.root.Xml e = haxe.root.Xml.createElement(( "text" ));
      g.addChild(e);
      e.addChild(haxe.root.Xml.createPCData(endLabel));
      // The end label follows the same steps as the start label, with the flag set to true.
      java.lang.Object c = obj.getLabelPos(endLabel, true, distance);
      e.set(( "x" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(c, "x", true)))));
      e.set(( "y" ),haxe.root.Std.string(((int)(haxe.lang.Runtime.getField_f(c, "y", true)))));
    }
    
  }
  
  
}
