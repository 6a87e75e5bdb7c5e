// Stand-in for MVVMHabit's recyclerview.ViewAdapter (obfuscated binding.viewadapter.recyclerview.c_2; not served by
// any registry). The project uses it in two shapes: as the binding adapter that sets a list's divider lines, and as
// a layout-manager factory (flow layout) handed to bindingcollectionadapter2's setLayoutManager.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public final class c_2 {

    private c_2() {
    }

    /** setLineManager: replaces the divider lines this adapter set earlier with the factory's new one. */
    public static void a(RecyclerView recyclerView, b_2.LineManagerFactory lineManagerFactory) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof b_2.Line) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (lineManagerFactory != null) {
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }

    /** A layout-manager factory that lays the items out left to right in wrapping rows (FlowLayoutManager). */
    public static LayoutManagers.LayoutManagerFactory a() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new FlowLayoutManager();
            }
        };
    }
}
