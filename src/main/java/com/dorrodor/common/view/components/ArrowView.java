/*
 * A View that paints a filled triangle spanning its bounds, pointing up or down, and outlines it
 * with a stroke twice the divider height wide. Colors come either from white-label color objects,
 * read on every draw, or from raw color ints. Each setColor overload clears the other kind, so
 * only one source is active at a time.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.brivemex.common.whitelabel.model.style.WLColors;
import com.dorrodor.R;
import com.dorrodor.utils.SCColor;

public class ArrowView extends View {

	private Arrow arrow = Arrow.Up;
	private WLColors.WLColorInterface color = SCColor.scPrimary;
	private WLColors.WLColorInterface strokeColor = null;
	/**
	 * -1 marks an unset int color, so opaque white, which as an int equals -1 (0xFFFFFFFF), cannot
	 * be chosen through the int setter.
	 */
	private int colorId = -1;
	private int strokeColorId = -1;
	
	public ArrowView(Context context) {
		super(context);
	}
	public ArrowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    public ArrowView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    	super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Point upCorner;
        Point leftCorner;
        Point rightCorner;
        // Up puts the apex at the top middle above the full bottom edge; Down puts the apex at the
        // bottom middle below the full top edge.
        if(arrow == Arrow.Up) {
        	upCorner = new Point(getWidth() / 2, 0);
        	leftCorner = new Point(getWidth(), getHeight());
        	rightCorner = new Point(0, getHeight());
        } else {
        	upCorner = new Point(0, 0);
        	leftCorner = new Point(getWidth(), 0);
        	rightCorner = new Point(getWidth() / 2, getHeight());
        }

        // The color object wins over the int, and with neither set the fill is transparent; with
        // the defaults the fill is scPrimary.
        int c;
        if (color != null) {
            c = color.get();
        } else if (colorId != -1) {
            c = colorId;
        } else {
            c = Color.TRANSPARENT;
        }

        Paint paint = new Paint();
        paint.setColor(c);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(upCorner.x, upCorner.y);
        path.lineTo(leftCorner.x, leftCorner.y);
        path.lineTo(rightCorner.x, rightCorner.y);
        path.lineTo(upCorner.x, upCorner.y);
        path.close();

        canvas.drawPath(path, paint);

        // With no stroke color of either kind the paint keeps the fill color, so the outline
        // matches the fill.
        if(strokeColor != null) {
            paint.setColor(strokeColor.get());
        } else if(strokeColorId != -1) {
            paint.setColor(strokeColorId);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDimensionPixelSize(R.dimen.divider_height));
        paint.setAntiAlias(true);

        // The path is left open and strokes only two edges: for Up the left side and the base, for
        // Down both slanted sides.
        Path strokePath = new Path();
        strokePath.setFillType(Path.FillType.EVEN_ODD);
        strokePath.moveTo(upCorner.x, upCorner.y);
        strokePath.lineTo(rightCorner.x, rightCorner.y);
        strokePath.lineTo(leftCorner.x, leftCorner.y);

        canvas.drawPath(strokePath, paint);
    }
    
    public void setArrow(Arrow arrow) {
    	this.arrow = arrow;
    }

    public void setColor(WLColors.WLColorInterface color, WLColors.WLColorInterface strokeColor) {
        this.color = color;
        this.strokeColor = strokeColor;
        colorId = -1;
        strokeColorId = -1;
    }

    public void setColor(int color, int strokeColor) {
        this.colorId = color;
        this.strokeColorId = strokeColor;
        this.color = null;
        this.strokeColor = null;
    }

    public enum Arrow {
    	Up, Down
    }
}
