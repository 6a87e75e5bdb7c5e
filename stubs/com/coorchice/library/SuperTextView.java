// Stand-in for CoorChice's SuperTextView (com.coorchice.library.SuperTextView; not served by any registry):
// a TextView whose background is a GradientDrawable (solid or start/end shader colours, stroke), plus the
// icon and colour setters this project calls (a compound drawable at the end, its rotation, text and fill colour).
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private int solidColor;
    private boolean shaderEnabled;
    private int shaderStartColor;
    private int shaderEndColor;
    private float strokeWidth;
    private int strokeColor;
    private Drawable icon;
    private float iconRotation;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** setShaderEnable */
    public void a(boolean enabled) {
        shaderEnabled = enabled;
        updateBackground();
    }

    /** setStrokeWidth (px) */
    public void a(float width) {
        strokeWidth = width;
        updateBackground();
    }

    /** setStrokeColor */
    public void b(int color) {
        strokeColor = color;
        updateBackground();
    }

    /** setShaderStartColor */
    public void e(int color) {
        shaderStartColor = color;
        updateBackground();
    }

    /** setShaderEndColor */
    public void f(int color) {
        shaderEndColor = color;
        updateBackground();
    }

    public void setBgColor(int color) {
        solidColor = color;
        updateBackground();
    }

    public void setTitleColor(int color) {
        setTextColor(color);
    }

    public void setIconRes(int drawableRes) {
        icon = drawableRes == 0 ? null : getResources().getDrawable(drawableRes, getContext().getTheme());
        updateIcon();
    }

    public void setIconRotation(float degrees) {
        iconRotation = degrees;
        updateIcon();
    }

    private void updateBackground() {
        // Every setter rebuilds the background as a new GradientDrawable and installs it with
        // setBackground, replacing any background set before; SuperTextView itself paints its
        // fill, shader and stroke in onDraw.
        GradientDrawable background = new GradientDrawable();
        if (shaderEnabled) {
            background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            background.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            background.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            background.setStroke(Math.round(strokeWidth), strokeColor);
        }
        setBackground(background);
    }

    private void updateIcon() {
        Drawable shown = null;
        if (icon != null) {
            RotateDrawable rotated = new RotateDrawable();
            rotated.setDrawable(icon);
            rotated.setFromDegrees(iconRotation);
            rotated.setToDegrees(iconRotation);
            rotated.setLevel(0);
            shown = rotated;
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, shown, null);
    }
}
