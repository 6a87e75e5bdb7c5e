/*
 * Configures a RecyclerView entirely from XML attributes. initAttrs reads the layout type, span
 * count, nested-scrolling flag and divider settings. setupLayoutManager installs a vertical list,
 * horizontal list, grid or flow layout manager. setupDivider then adds a DividerItemDecoration
 * whose direction matches that layout.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalvotix.csx.base.AppResources.Styleable;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.FlowLayoutManager;

/**
 * 通用RecycleView控件
 */
public class CustomRecycleView extends RecyclerView {

    /**
     * Values of the layoutManagerType attribute, shared by setupLayoutManager and setupDivider to
     * pick the same case.
     */
    private static final int LAYOUT_MANAGER_TYPE_LINEAR = 0;
    private static final int LAYOUT_MANAGER_TYPE_HORIZONTAL = 1;
    private static final int LAYOUT_MANAGER_TYPE_GRID = 2;
    private static final int LAYOUT_MANAGER_TYPE_FLOW = 3;

    public CustomRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //属性
        initAttrs(context, attrs);
    }

    /**
     * 初始化属性，是否需要线性或多列布局或分割线
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // The typed array is recycled only after both setup methods have used the values read from
        // it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CustomRecycleView);
        int layoutManagerType = typedArray.getInteger(Styleable.CustomRecycleView_layoutManagerType, 0);
        int spanCount = typedArray.getInteger(Styleable.CustomRecycleView_spanCount, 3);
        boolean canScroll = typedArray.getBoolean(Styleable.CustomRecycleView_canScroll, true);
        boolean useDivider = typedArray.getBoolean(Styleable.CustomRecycleView_useDivider, false);
        int dividerColor = typedArray.getColor(Styleable.CustomRecycleView_dividerColor, Color.WHITE);
        // The fallback 3 is taken as raw pixels, and the cast truncates the result. For example,
        // 0.5px becomes 0.
        int dividerHeight = (int) typedArray.getDimension(Styleable.CustomRecycleView_dividerHeight, 3);
        // Gives -1 when no drawable is set, which makes createDivider skip the drawable branch.
        int dividerResId = typedArray.getResourceId(Styleable.CustomRecycleView_dividerResId, -1);

        setupLayoutManager(layoutManagerType, canScroll, spanCount);
        setupDivider(useDivider, layoutManagerType, dividerColor, dividerHeight, dividerResId);
        typedArray.recycle();
    }


    /**
     * 配置布局管理器
     */
    private void setupLayoutManager(int layoutManagerType, boolean canScroll, int spanCount) {
        // canScroll only toggles nested scrolling. It does not stop the list from scrolling on its
        // own.
        setNestedScrollingEnabled(canScroll);
        // A type outside 0 to 3 sets no layout manager, and setupDivider then adds no decoration
        // either.
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_TYPE_LINEAR:
                // 纵向
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                break;

            case LAYOUT_MANAGER_TYPE_HORIZONTAL:
                // 横向
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                break;

            case LAYOUT_MANAGER_TYPE_GRID:
                setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                break;

            case LAYOUT_MANAGER_TYPE_FLOW:
                setLayoutManager(new FlowLayoutManager());
                break;
        }
    }

    private void setupDivider(boolean useDivider, int layoutManagerType, int dividerColor, int dividerHeight, int dividerResId) {

        if (!useDivider) {
            return;
        }

        DividerItemDecoration decoration = null;

        // A vertical list needs horizontal lines under each item and a horizontal list needs
        // vertical lines to the right. Grid and flow layouts get lines in both directions.
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_TYPE_LINEAR:
                decoration = createDivider(DividerItemDecoration.HORIZONTAL, dividerColor, dividerHeight, dividerResId);
                break;
            case LAYOUT_MANAGER_TYPE_HORIZONTAL:
                decoration = createDivider(DividerItemDecoration.VERTICAL, dividerColor, dividerHeight, dividerResId);
                break;

            case LAYOUT_MANAGER_TYPE_GRID:
            case LAYOUT_MANAGER_TYPE_FLOW:
                decoration = createDivider(DividerItemDecoration.BOTH_SET, dividerColor, dividerHeight, dividerResId);
                break;
        }


        if (decoration != null) addItemDecoration(decoration);

    }

    /**
     * A drawable resource comes first, then a solid color of dividerHeight pixels. The theme's
     * listDivider is used only when the height is 0 or less, for example after 0.5px truncates to
     * 0.
     */
    private DividerItemDecoration createDivider(int orientation, int dividerColor, int dividerHeight, int dividerResId) {

        if (dividerResId > 0) return new DividerItemDecoration(getContext(), orientation, dividerResId);
        else if (dividerHeight > 0) {
            return new DividerItemDecoration(getContext(), orientation, dividerHeight, dividerColor);
        }

        return new DividerItemDecoration(getContext(), orientation);
    }

}
