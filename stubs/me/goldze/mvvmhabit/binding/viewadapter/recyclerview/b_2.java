// Stand-in for MVVMHabit's recyclerview.LineManagers (obfuscated binding.viewadapter.recyclerview.b_2; not served by
// any registry): factories of thin divider lines between the items of a horizontal or a vertical list.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class b_2 {

    /** Makes the item decoration for one RecyclerView (given to c_2.a(RecyclerView, LineManagerFactory)). */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    private b_2() {
    }

    /** horizontal(): a vertical line after each item of a horizontal list. */
    public static LineManagerFactory a() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new Line(true);
            }
        };
    }

    /** vertical(): a horizontal line under each item of a vertical list. */
    public static LineManagerFactory b() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new Line(false);
            }
        };
    }

    /** A 1px light-grey line between items (none after the last one). */
    static final class Line extends RecyclerView.ItemDecoration {
        private static final int SIZE_PX = 1;
        private final boolean horizontalList;
        private final Paint paint = new Paint();

        Line(boolean horizontalList) {
            this.horizontalList = horizontalList;
            paint.setColor(0xFFEEEEEE);
            paint.setStyle(Paint.Style.FILL);
        }

        private static boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (isLast(view, parent)) {
                outRect.set(0, 0, 0, 0);
            } else if (horizontalList) {
                outRect.set(0, 0, SIZE_PX, 0);
            } else {
                outRect.set(0, 0, 0, SIZE_PX);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontalList) {
                    int left = child.getRight() + lp.rightMargin;
                    c.drawRect(left, child.getTop(), left + SIZE_PX, child.getBottom(), paint);
                } else {
                    int top = child.getBottom() + lp.bottomMargin;
                    c.drawRect(child.getLeft(), top, child.getRight(), top + SIZE_PX, paint);
                }
            }
        }
    }
}
