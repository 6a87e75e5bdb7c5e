// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip.PageNavigationView; not
// served by any registry): a bottom bar of tabs (icon, title, number badge) built by the material builder.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {
    private final LinearLayout bar;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** material() */
    public MaterialBuilder a() {
        return new MaterialBuilder();
    }

    /** The material-style builder: tabs in the order added. */
    public class MaterialBuilder {
        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = Color.GRAY;

        /** addItem(drawable, checkedDrawable, title, checkedColor) */
        public MaterialBuilder a(int drawable, int checkedDrawable, String title, int checkedColor) {
            icons.add(new int[]{drawable, checkedDrawable, checkedColor});
            titles.add(title);
            return this;
        }

        /** setDefaultColor */
        public MaterialBuilder a(int color) {
            defaultColor = color;
            return this;
        }

        /** build() */
        public c_2 a() {
            bar.removeAllViews();
            List<Tab> tabs = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                int[] icon = icons.get(i);
                Tab tab = new Tab(getContext(), icon[0], icon[1], titles.get(i), icon[2], defaultColor);
                bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                tabs.add(tab);
            }
            c_2 controller = new c_2(tabs);
            controller.select(0);
            return controller;
        }
    }

    static final class Tab extends LinearLayout {
        private final ImageView icon = new ImageView(getContext());
        private final TextView title = new TextView(getContext());
        private final TextView badge = new TextView(getContext());
        private final int drawable;
        private final int checkedDrawable;
        private final int checkedColor;
        private final int defaultColor;

        Tab(Context context, int drawable, int checkedDrawable, String text, int checkedColor, int defaultColor) {
            super(context);
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.checkedColor = checkedColor;
            this.defaultColor = defaultColor;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int pad = dp(4);
            setPadding(0, pad, 0, pad);

            FrameLayout iconBox = new FrameLayout(context);
            iconBox.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            GradientDrawable badgeBg = new GradientDrawable();
            badgeBg.setColor(Color.RED);
            badgeBg.setCornerRadius(dp(8));
            badge.setBackground(badgeBg);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            badge.setVisibility(GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
            addView(iconBox, new LayoutParams(dp(40), dp(28)));

            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setChecked(false);
        }

        void setChecked(boolean checked) {
            icon.setImageResource(checked ? checkedDrawable : drawable);
            title.setTextColor(checked ? checkedColor : defaultColor);
            setSelected(checked);
        }

        void setNumber(int number) {
            badge.setVisibility(number > 0 ? VISIBLE : GONE);
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }
    }
}
