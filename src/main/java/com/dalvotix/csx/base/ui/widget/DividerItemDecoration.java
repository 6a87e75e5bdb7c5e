/*
 * Draws divider lines between RecyclerView items and reserves the space for them. A constructor
 * chooses the source: the theme's listDivider drawable, a drawable resource, or a solid color
 * painted with a Paint. getItemOffsets leaves a gap of mDividerHeight below and/or to the right of
 * each item, depending on the orientation and, for BOTH_SET, on grid position. onDraw fills those
 * gaps with the drawable or paint.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

/**
 * 自定义分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute list used to read the theme's android:listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * 水平方向的分割线
     */
    public static final int HORIZONTAL = 0;

    /**
     * 垂直方向的分割线
     */
    public static final int VERTICAL = 1;

    /**
     * Reserves and draws lines in both directions, for grid-style layouts.
     */
    public static final int BOTH_SET = 2;

    /**
     * Only one of mDivider and paint is set by each constructor. The draw methods check both for
     * null.
     */
    private Drawable mDivider;
    private Paint paint;
    /**
     * 分割线尺寸
     */
    private int mDividerHeight=2;

    /**
     * 分割线方向
     */
    private int orientation;


    /**
     * 系统默认样式
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The drawable's own size is not read here, so the line thickness stays at the default of
        // 2 pixels.
        setOrientation(orientation);
        //获取默认主题的属性
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义资源样式
     */
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        setOrientation(orientation);
        mDivider = android.support.v4.content.ContextCompat.getDrawable(context, drawableId);
        // The drawable's intrinsic height, when it has one, becomes the offset and the thickness
        // for both line directions. Otherwise the default of 2 stays.
        if (mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * 自定义颜色样式
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        setOrientation(orientation);
        // The height is used as given. A value of 0 or less reserves no space, and the drawn
        // rectangle has no area.
        this.mDividerHeight = dividerHeight;
        Log.e("mDividerHeight", mDividerHeight + "===================");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }


    /**
     * 设置方向
     */
    public void setOrientation(int orientation) {
        // Only 0, 1 and 2 are accepted. Anything else throws before any field is set.
        if (orientation < HORIZONTAL || orientation > BOTH_SET) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    /**
     * 如果分割线是水平方向,对应Item需要offset:bottom=分割线的高度
     * 如果分割线是垂直方向,对应Item需要offset:right=分割线的宽度
     */

    @Override
    public void getItemOffsets(Rect outRect, View view,  RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Uses the view's layout position rather than its adapter position.
        int mItemPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // Item position

        // Requires an adapter to be set on the parent. The count is unchanged when it reaches
        // BOTH_SET, because only the other cases decrement it.
        int totalCount = parent.getAdapter().getItemCount(); // Item总数
        switch (orientation) {
            case HORIZONTAL:
                // 不是最后一个则画分割线
                outRect.set(0, 0, 0, mItemPos == --totalCount ? 0 : mDividerHeight);
                break;

            case VERTICAL:
                // 不是最后一个则画分割线
                outRect.set(0, 0, mItemPos == --totalCount ? 0 : mDividerHeight, 0);
                break;

            case BOTH_SET:
                int spanCount = getSpanCount(parent); // 有多少列/行
                // In a vertical grid this is true for the last row. With 10 items and 3 spans it
                // matches position 9 on. With 9 items it matches positions 6 to 8.
                boolean isLastRaw = isRightEdge(parent, mItemPos, spanCount, totalCount);
                // In a vertical 3-span grid of 10 items, position 9 gets only a right gap.
                // Position 2 ends a row and gets only a bottom gap. Position 4 gets both. With a
                // layout manager that is not a grid or staggered grid, both checks return false,
                // so every item gets both gaps.
                if (isLastRaw) {
                    //只画右边
                    outRect.set(0, 0, mDividerHeight, 0);
                    return;
                }

                if (isBottomEdge(parent, mItemPos, spanCount, totalCount)) {
                    //右边不画
                    outRect.set(0, 0, 0, mDividerHeight);
                    return;
                }
                //都画
                outRect.set(0, 0, mDividerHeight, mDividerHeight);
                break;
        }

    }


    @Override
    public void onDraw(Canvas c,  RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Lines are painted in onDraw, so they sit beneath the item views and show only where the
        // offsets leave gaps.
        if (orientation == VERTICAL) { // 画竖向分割线
            drawVertical(c, parent);
        } else if (orientation == HORIZONTAL) { // 画横向分割线
            drawHorizontal(c, parent);

        } else {
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }

    /**
     * Draws a strip under each laid-out child, across the parent's width minus its padding. It
     * starts below the child's bottom margin and is mDividerHeight pixels tall.
     */
    private void drawHorizontal(final Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();  // 减去padding值
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            Log.e("height", bottom + "===================");
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

            if (paint != null)
                c.drawRect(left, top, right, bottom, paint); // 绘制分割线矩形
        }
    }


    /**
     * Draws a strip to the right of each laid-out child, from the parent's top padding to its
     * bottom padding. It is mDividerHeight pixels wide and starts after the child's right margin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();  // 减去padding值（达到和水平分割线的一致）
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

            if (paint != null)
                c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Returns -1 for any other layout manager. The edge checks never use the count in that case,
     * because they return false first.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 纵向布局时判断是否为每行末尾的item，横向布局时判断是否在最后一组
     */
    private boolean isBottomEdge(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Vertical example with 3 spans: positions 2, 5 and 8 satisfy (pos+1)%3==0. Horizontal
        // example with 10 items: 10-10%3 gives 9, so only position 9 matches.
        if (layoutManager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) { // 纵向
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // Horizontal grids round the count down to whole groups.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation() == StaggeredGridLayoutManager.VERTICAL) { // 纵向
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 纵向布局时判断是否在最后一组，横向布局时判断是否为每列末尾的item
     */
    private boolean isRightEdge(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The count drops by the size of the last group: a full span when it divides evenly,
            // otherwise the remainder. So 10 items with 3 spans gives 9 and 9 items gives 6.
            childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) { // 纵向
                if (pos >= childCount) {
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation() == StaggeredGridLayoutManager.VERTICAL) { // 纵向
                // This branch only rounds down. 10 items with 3 spans gives 9, matching position
                // 9, while 9 items gives 9, matching no position.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }


}
