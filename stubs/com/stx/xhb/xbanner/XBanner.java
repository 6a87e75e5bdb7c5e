// Stand-in for XBanner (com.stx.xhb.xbanner.XBanner; not served by any registry): a paging banner. Each page is
// the given item layout (or an ImageView) filled by the XBannerAdapter; the page's tip shows along the bottom,
// and a tap on a page calls the OnItemClickListener with that page's model and position.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final TextView tipView;
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private int itemLayout;
    private List<?> models = new ArrayList<>();
    private List<String> tips;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x44000000);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<?> models, List<String> tips) {
        setData(0, models, tips);
    }

    public void setData(int layoutRes, List<?> models, List<String> tips) {
        this.itemLayout = layoutRes;
        this.models = models == null ? new ArrayList<>() : new ArrayList<>(models);
        this.tips = tips;
        // Pages turn only when swiped, and no position dots are drawn; the library's XBanner plays
        // its pages automatically by default.
        pager.setAdapter(new Pages());
        showTip(0);
    }

    private void showTip(int position) {
        boolean show = tips != null && position < tips.size() && tips.get(position) != null;
        tipView.setVisibility(show ? VISIBLE : GONE);
        tipView.setText(show ? tips.get(position) : "");
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page;
            if (itemLayout != 0) {
                page = LayoutInflater.from(getContext()).inflate(itemLayout, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page = image;
            }
            final Object model = models.get(position);
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
