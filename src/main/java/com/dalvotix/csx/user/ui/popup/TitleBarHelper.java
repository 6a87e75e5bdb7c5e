/*
 * Wraps a title bar layout. bindViews looks up the title text, left icon and right text inside it.
 * setTitleAndIcon then fills the title and shows or hides the icon, and getLeftView exposes the
 * icon so callers can attach a click listener. bindViews must run first, or the setters
 * dereference null fields.
 */
package com.dalvotix.csx.user.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.csx.user.UserResources;

/**
 * Title bar helper
 */
public class TitleBarHelper {
    private TextView titleView;
    private ImageView leftIcon;
    private TextView rightText;

    public void bindViews(LinearLayout layout) {
        titleView = layout.findViewById(UserResources.ViewIds.title_tv);
        leftIcon = layout.findViewById(UserResources.ViewIds.left_iv);
        rightText = layout.findViewById(UserResources.ViewIds.right_tv);
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    private void setLeftIcon(int res) {
        // A resource of 0 hides the icon with GONE so it takes no space; any other value shows it
        // with that drawable.
        if (res == 0) {
            leftIcon.setVisibility(View.GONE);
        } else {
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setImageResource(res);
        }
    }

    /**
     * Null until bindViews has run.
     */
    public View getLeftView() {
        return leftIcon;
    }

    public void setTitleAndIcon(String title, int icon) {
        setTitle(title);
        setLeftIcon(icon);
    }
}
