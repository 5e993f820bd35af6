/*
 * Builds a curve on top of Line by computing two control points from the endpoints p1 and p2 and
 * an offset dx or dy. The constructor first runs Line's setup with both endpoints, then stores the
 * control points as dynamic objects with x and y. The remaining methods expose point1 and point2
 * to name-based field access through the Haxe runtime and pass every other name to Line.
 */
package schema;

public class QuadCurve extends schema.Line
{
	/**
	 * Allocation-only path: it forwards EMPTY to Line and sets no control points.
	 */
	public QuadCurve(final haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Two-phase construction: Line is allocated with EMPTY, then the static initializer below
	 * fills in the endpoints and control points.
	 */
	public QuadCurve(final java.lang.Object p1, final java.lang.Object p2, final int dx, final int dy)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		schema.QuadCurve.__hx_ctor_schema_QuadCurve(this, p1, p2, dx, dy);
	}
	
	
	protected static void __hx_ctor_schema_QuadCurve(final schema.QuadCurve curve, final java.lang.Object p1, final java.lang.Object p2, final int dx, final int dy)
	{
		schema.Line.__hx_ctor_schema_Line(curve, p1, p2);
		// Horizontal endpoints (equal y): both control points move vertically by dy, each keeping
		// its endpoint's x, and both use p1's y. So p1 (0,10), p2 (50,10) and dy 20 give (0,30)
		// and (50,30).
		if (((int) (haxe.lang.Runtime.getField_f(p1, "y", true))) == ((int) (haxe.lang.Runtime.getField_f(p2, "y", true))))
		{
			curve.point1 = new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {((int) (haxe.lang.Runtime.getField_f(p1, "x", true))), ((int) (haxe.lang.Runtime.getField_f(p1, "y", true))) + dy});
			curve.point2 = new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {((int) (haxe.lang.Runtime.getField_f(p2, "x", true))), ((int) (haxe.lang.Runtime.getField_f(p1, "y", true))) + dy});
		}
		else
		{
			// Otherwise both control points share x = p1.x + dx and keep p1's and p2's y, and dy
			// is ignored. So p1 (0,0), p2 (40,60) and dx 30 give (30,0) and (30,60).
			curve.point1 = new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {((int) (haxe.lang.Runtime.getField_f(p1, "x", true))) + dx, ((int) (haxe.lang.Runtime.getField_f(p1, "y", true)))});
			curve.point2 = new haxe.lang.DynamicObject(new String [0], new java.lang.Object [0], new String [] {"x", "y"}, new double [] {((int) (haxe.lang.Runtime.getField_f(p1, "x", true))) + dx, ((int) (haxe.lang.Runtime.getField_f(p2, "y", true)))});
		}
	}
	
	
	public java.lang.Object point1;
	
	public java.lang.Object point2;
	
	@Override
	public  double __hx_setField_f(final java.lang.String field, final double value, final boolean handleProperties)
	{
		// Dispatches on the name's hash and confirms with equals, so a colliding name falls
		// through. A null name hashes to 0, which matches no case and goes to the superclass.
		final int hash = field == null ? ((int) (0)) : field.hashCode();
		switch (hash)
		{
			case -982754143:
			{
				if (field.equals("point1"))
				{
					// The double is boxed into the Object field and replaces any point object
					// stored there.
					this.point1 = value;
					return value;
				}
				break;
			}
			
			
			case -982754142:
			{
				if (field.equals("point2"))
				{
					this.point2 = value;
					return value;
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		// Unknown names, and hash matches whose name differs, are handled by Line.
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties)
	{
		final int hash = field == null ? ((int) (0)) : field.hashCode();
		switch (hash)
		{
			case -982754143:
			{
				if (field.equals("point1"))
				{
					this.point1 = value;
					return value;
				}
				break;
			}
			
			
			case -982754142:
			{
				if (field.equals("point2"))
				{
					this.point2 = value;
					return value;
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties)
	{
		final int hash = field == null ? ((int) (0)) : field.hashCode();
		switch (hash)
		{
			case -982754143:
			{
				if (field.equals("point1"))
				{
					return this.point1;
				}
				break;
			}
			
			
			case -982754142:
			{
				if (field.equals("point2"))
				{
					return this.point2;
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public  double __hx_getField_f(final java.lang.String field, final boolean throwErrors, final boolean handleProperties)
	{
		final int hash = field == null ? ((int) (0)) : field.hashCode();
		switch (hash)
		{
			case -982754143:
			{
				if (field.equals("point1"))
				{
					return haxe.lang.Runtime.toDouble(this.point1);
				}
				break;
			}
			
			
			case -982754142:
			{
				if (field.equals("point2"))
				{
					return haxe.lang.Runtime.toDouble(this.point2);
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override
	public  void __hx_getFields(final haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds this class's two names first, then lets Line append its own.
		baseArr.push("point2");
		baseArr.push("point1");
		super.__hx_getFields(baseArr);
	}
	
	
}
