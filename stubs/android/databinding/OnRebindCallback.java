// Stand-in for the Android data-binding library's OnRebindCallback (AGP 3.1 runtime, not served by any registry):
// bindingcollectionadapter2 registers one per item binding to hold a rebind back while RecyclerView is not laying out.
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Called before pending bindings run; returning false holds them back (they stay pending). */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** Called when a callback's onPreBind held the pending bindings back. */
    public void onCanceled(T binding) {
    }
}
