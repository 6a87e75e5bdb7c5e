// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
// not served by any registry): a FrameLayout around one content view. Pulling down at the top of the content
// (or startRefresh()) shows the header and calls onRefresh; pulling up at its bottom calls onLoadMore.
// The header is made by reflection from the class named in setDefaultHeader (a View with a (Context) constructor),
// or is a ProgressBar when none is named or it cannot be made.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {
    private static String defaultHeaderClassName;

    private RefreshListenerAdapter listener;
    private View header;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private final int pullDistance;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public static void setDefaultHeader(String className) {
        defaultHeaderClassName = className;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        headerView().setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    private View headerView() {
        if (header == null) {
            header = createHeader();
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        header.bringToFront();
        return header;
    }

    private View createHeader() {
        if (defaultHeaderClassName != null) {
            try {
                return (View) Class.forName(defaultHeaderClassName).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
                // fall through to the plain spinner
            }
        }
        return new ProgressBar(getContext());
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            float dy = event.getY() - downY;
            boolean atTop = content == null || !content.canScrollVertically(-1);
            boolean atBottom = content == null || !content.canScrollVertically(1);
            return (dy > pullDistance && atTop) || (dy < -pullDistance && atBottom);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        // Only the distance between press and release decides the outcome here. Nothing follows
        // the finger while dragging, and load-more shows no footer, whereas the library's header
        // and footer stretch with the pull and animate back when finished.
        if (action == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > pullDistance) {
                startRefresh();
            } else if (dy < -pullDistance && !loadingMore && !refreshing) {
                loadingMore = true;
                if (listener != null) {
                    listener.onLoadMore(this);
                }
            }
        }
        return true;
    }
}
