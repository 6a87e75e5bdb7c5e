/*
 * Gives a TextView a rounded background built from XML attributes. The constructor reads the
 * corner radius, fill color and border width and color into a GradientDrawable and sets it as the
 * background. setBackgroungColor later changes the fill of that same drawable.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalvotix.csx.base.AppResources.Styleable;

/**
 * 带圆角的TextView
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The defaults are a transparent fill, square corners and no border. The border color
        // falls back to black but is used only when a width is given.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.RoundTextView, defStyleAttr, 0);
        if (typedArray != null) {

            int borderWidth = typedArray.getDimensionPixelSize(Styleable.RoundTextView_rtvBorderWidth, 0);
            int borderColor = typedArray.getColor(Styleable.RoundTextView_rtvBorderColor, Color.BLACK);
            float radius = typedArray.getDimension(Styleable.RoundTextView_rtvRadius, 0f);
            int bgColor = typedArray.getColor(Styleable.RoundTextView_rtvBgColor, 0);
            typedArray.recycle();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bgColor);
            gradientDrawable.setCornerRadius(radius);

            // The stroke is added only for a positive width.
            if (borderWidth > 0) {
                gradientDrawable.setStroke(borderWidth, borderColor);
            }

            setBackground(gradientDrawable);
        }

    }

    /**
     * Requires the background to still be a GradientDrawable, as the constructor sets it. Any
     * other background makes the cast throw ClassCastException.
     */
    public void setBackgroungColor(int color) {
        ((GradientDrawable) getBackground()).setColor(color);
    }

}
