// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip.NavigationController,
// obfuscated as c_2; not served by any registry): ties the tabs to a ViewPager and sets number badges.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

import java.util.List;

public class c_2 {
    private final List<PageNavigationView.Tab> tabs;

    c_2(List<PageNavigationView.Tab> tabs) {
        this.tabs = tabs;
    }

    void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == index);
        }
    }

    /** setupWithViewPager: a tap on a tab turns the pager to that page, a page change checks its tab. */
    public void a(final ViewPager viewPager) {
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    /** setMessageNumber: a number above 0 shows on the tab's badge, 0 hides it. */
    public void a(int index, int number) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setNumber(number);
        }
    }
}
