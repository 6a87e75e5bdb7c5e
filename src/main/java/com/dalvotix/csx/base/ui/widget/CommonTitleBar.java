/*
 * Builds a title bar from an inflated layout that holds a back icon, a title, a right button, an
 * extra button and a bottom line. The constructor inflates the layout, looks up those views,
 * applies the XML attributes through initAttrs and then sends clicks on the three controls to
 * onClick. initAttrs applies the theme's colors first and then the per-attribute values, so an
 * explicit color or size in XML wins over the theme. onClick dispatches by view id to an
 * OnTitleBarClickListener set through setClickListener, and TitleBarClickAdapter lets a caller
 * override only the callbacks it needs.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.AppResources.IdRes;
import com.dalvotix.csx.base.AppResources.LayoutRes;
import com.dalvotix.csx.base.AppResources.Styleable;

/**
 * 通用标题栏
 */
public class CommonTitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Filled in the constructor from the inflated layout. The setters and initAttrs write straight
     * to these views, so they must be looked up before either runs.
     */
    private TextView titleText;

    private TextView rightText;
    private TextView extraText;

    private ImageView backIcon;
    private View bottomLine;

    /**
     * Value of ctb_theme. 0 gives white text and icon tint, 1 gives a black title with #333333
     * elsewhere. It also picks the fallback colors of the right and extra buttons.
     */
    private int theme = 0;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already applied any android:id from XML, and this call
        // replaces it with a fixed id.
        setId(IdRes.ctb_title);
        //加载布局文件
        LayoutInflater.from(context).inflate(LayoutRes.common_title_layout, this);
        //初始化view
        backIcon = findViewById(IdRes.iv_back);
        titleText = findViewById(IdRes.tv_title);
        rightText = findViewById(IdRes.tv_right_btn);
        extraText = findViewById(IdRes.tv_extra_btn);
        bottomLine = findViewById(IdRes.v_line);
        //初始化属性
        initAttrs(context, attrs, defStyleAttr);

        // All three controls share one handler, which tells them apart by view id.
        backIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        extraText.setOnClickListener(this);

    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {

        // In the layout editor a sample title is shown. When attrs exist, the ctb_title value set
        // below replaces it.
        if (isInEditMode()) {
            setTitle("自定义标题");
        }

        // Without attrs no theme or attribute is applied, so visibility and colors stay as the
        // layout file defines them.
        if (attrs == null) {
            return;
        }

        // Reads the CommonTitleBar styleable, taking defStyleAttr into account. The array is
        // recycled at the end of this method.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonTitleBar, defStyleAttr, 0);
        // theme
        theme = typedArray.getInteger(Styleable.CommonTitleBar_ctb_theme, 0);
        // Runs before the individual color attributes so that any explicitly set color overrides
        // the theme's color.
        applyTheme(theme);

        // back
        boolean showBackIcon = typedArray.getBoolean(Styleable.CommonTitleBar_ctb_show_back, true);
        backIcon.setVisibility(showBackIcon ? VISIBLE : GONE);

        typedArray.getString(Styleable.CommonTitleBar_ctb_back_title);

        // Gives 0 when the attribute is absent, and setBackIcon ignores 0, so the layout's own
        // image stays.
        int drawableBack = typedArray.getResourceId(Styleable.CommonTitleBar_ctb_back_icon, 0);
        setBackIcon(drawableBack);

        // title
        String title = typedArray.getString(Styleable.CommonTitleBar_ctb_title);
        // The default of 18 is not a pixel value. setTextSizeAttr applies it in sp when the
        // attribute is missing, so an unset title becomes 18sp.
        int titleSize = typedArray.getDimensionPixelSize(Styleable.CommonTitleBar_ctb_title_size, 18);
        int titleColor = typedArray.getColor(Styleable.CommonTitleBar_ctb_title_color, -1);
        setTitle(title);
        setTextSizeAttr(typedArray, Styleable.CommonTitleBar_ctb_title_size, titleText, titleSize);
        // The title color is set only when given, so otherwise the theme's title color remains.
        if (typedArray.hasValue(Styleable.CommonTitleBar_ctb_title_color)) setTitleColor(titleColor);

        //右侧按钮
        boolean showRight = typedArray.getBoolean(Styleable.CommonTitleBar_ctb_show_right, false);
        String rightTxt = typedArray.getString(Styleable.CommonTitleBar_ctb_right_txt);
        int rightSize = typedArray.getDimensionPixelSize(Styleable.CommonTitleBar_ctb_right_size, 16);
        // This color is always applied, replacing whatever applyTheme set. Theme 0 gives white,
        // and any other theme value, for example 2, gives #333333, even though applyTheme sets
        // nothing for 2.
        int rightColor = typedArray.getColor(Styleable.CommonTitleBar_ctb_right_color, theme == 0 ? Color.WHITE : 0xFF333333);
        int rightIcon = typedArray.getResourceId(Styleable.CommonTitleBar_ctb_right_icon, 0);
        setRightVisible(showRight);
        setRightTxt(rightTxt);
        setTextSizeAttr(typedArray, Styleable.CommonTitleBar_ctb_right_size, rightText, rightSize);
        setRightTxtColor(rightColor);
        setRightTxtIcon(rightIcon);

        //额外按钮
        boolean showExtra = typedArray.getBoolean(Styleable.CommonTitleBar_ctb_show_extra, false);
        String extraTxt = typedArray.getString(Styleable.CommonTitleBar_ctb_extra_txt);
        int extraSize = typedArray.getDimensionPixelSize(Styleable.CommonTitleBar_ctb_extra_size, 16);
        // Same fallback rule as the right button, with the condition written the other way round:
        // theme 0 gives white, any other theme gives #333333.
        int extraColor = typedArray.getColor(Styleable.CommonTitleBar_ctb_extra_color, theme != 0 ? 0xFF333333 : Color.WHITE);
        int extraIcon = typedArray.getResourceId(Styleable.CommonTitleBar_ctb_extra_icon, 0);
        setExtraVisible(showExtra);
        setExtraTxt(extraTxt);
        setTextSizeAttr(typedArray, Styleable.CommonTitleBar_ctb_extra_size, extraText, extraSize);
        setExtraTxtColor(extraColor);
        setExtraTxtIcon(extraIcon);

        //底部线
        setLineVisible(typedArray.getBoolean(Styleable.CommonTitleBar_ctb_show_line, false));

        typedArray.recycle();
    }

    /**
     * A size taken from XML is already in pixels, so it is set with COMPLEX_UNIT_PX. A fallback
     * number uses TextView's default sp unit, so 16 becomes 16sp. Zero or a negative size leaves
     * the text size unchanged.
     */
    private void setTextSizeAttr(TypedArray typedArray, int index, TextView view, int size) {
        if (size <= 0) return;
        if (typedArray.hasValue(index)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            view.setTextSize(size);
        }
    }

    public void setClickListener(OnTitleBarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Theme values other than 0 and 1 change no colors here.
     */
    private void applyTheme(int theme) {

        switch (theme) {
            case 0: {
                int defColor = Color.parseColor("#ffffff");
                setTitleColor(defColor);
                setRightTxtColor(defColor);
                setExtraTxtColor(defColor);
                setBackColor(defColor);
                break;
            }
            case 1: {
                int defColor = Color.parseColor("#000000");
                int defColorRight = Color.parseColor("#333333");
                setTitleColor(defColor);
                setRightTxtColor(defColorRight);
                setExtraTxtColor(defColorRight);
                setBackColor(defColorRight);
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setLineVisible(boolean isvisible) {
        bottomLine.setVisibility(isvisible ? VISIBLE : GONE);
    }

    /**
     * Tints the back icon only on API 21 and above. On older versions the call has no effect.
     */
    public void setBackColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backIcon.setImageTintList(ColorStateList.valueOf(color));
        }
    }

    public void setBackIcon(int res) {
        //设置返回图标
        if (res != 0)
            backIcon.setImageResource(res);
    }

    // title
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * The size is in sp, and values of 0 or less are ignored. setRightTxtSize and setExtraTxtSize
     * follow the same rule.
     */
    public void setTitleSize(int titleSize) {
        if (titleSize > 0) titleText.setTextSize(titleSize);
    }

    public void setTitleColor(int titleColor) {
        titleText.setTextColor(titleColor);
    }


    //右侧按钮

    public void setRightTxt(CharSequence txt) {
        rightText.setText(txt);
    }

    public void setRightTxtSize(int preSize) {
        if (preSize > 0)
            rightText.setTextSize(preSize);
    }

    public void setRightTxtColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTxtIcon(int res) {
        setIconDrawable(rightText, res);
    }

    //额外按钮

    public void setExtraTxt(CharSequence txt) {
        extraText.setText(txt);
    }

    public void setExtraTxtSize(int preSize) {
        if (preSize > 0)
            extraText.setTextSize(preSize);
    }

    public void setExtraTxtColor(int color) {
        extraText.setTextColor(color);
    }

    public void setExtraTxtIcon(int res) {
        setIconDrawable(extraText, res);
    }

    /**
     * Sizes the drawable to its minimum width and height, as setCompoundDrawables requires, and
     * puts it on the left of the text. A resource id of 0 or less leaves the current drawables as
     * they are.
     */
    private void setIconDrawable(TextView textView, int res) {
        if (res > 0) {
            Drawable drawable = getResources().getDrawable(res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }


    public void setRightVisible(boolean isShow) {
        rightText.setVisibility(isShow ? VISIBLE : GONE);
    }


    public void setExtraVisible(boolean isShow) {
        extraText.setVisibility(isShow ? VISIBLE : GONE);
    }

    private OnTitleBarClickListener clickListener;

    @Override
    public void onClick(View v) {
        // With no listener set, clicks on all three controls are ignored.
        if (clickListener == null) return;
        int viewId = v.getId();
        if (viewId == IdRes.tv_extra_btn) {
            clickListener.onExtraClick(v);
        } else if (viewId == IdRes.tv_right_btn) {
            clickListener.onRightClick(v);
        } else if (viewId == IdRes.iv_back) {
            clickListener.onBackClick(v);
        }
    }

    public interface OnTitleBarClickListener {
        void onBackClick(View v);

        void onRightClick(View v);

        void onExtraClick(View v);
    }


    /**
     * Empty implementations of all three callbacks, so a subclass overrides only the ones it
     * needs.
     */
    public static class TitleBarClickAdapter implements OnTitleBarClickListener {

        @Override
        public void onBackClick(View v) {

        }

        @Override
        public void onRightClick(View v) {
        }

        @Override
        public void onExtraClick(View v) {

        }


    }

}
