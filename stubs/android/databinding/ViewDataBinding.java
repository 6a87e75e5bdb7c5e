// Stand-in for the Android data-binding library's ViewDataBinding (AGP 3.1 runtime, not served by any registry):
// the base of every generated binding. It maps a layout's tagged views into slots, ties itself to its root view,
// watches the observables its expressions read (a change calls onFieldChange and then rebinds), and runs
// executeBindings when bindings are pending: at once on the main thread, otherwise (or while the binding is
// still being made) posted to the main looper.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key under which a binding's root view holds its binding (an id no aapt package uses). */
    static final int BINDING_TAG_KEY = 0x7fff0d01;

    private final View root;
    final DataBindingComponent bindingComponent;
    private final Registration[] registrations;
    private ViewDataBinding containingBinding;
    private List<OnRebindCallback> rebindCallbacks;
    private boolean executing;
    private boolean rerunRequested;
    private boolean rebindPosted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Called when observed local field {@code localFieldId} reports {@code fieldId}; true means "rebind". */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Adds a callback asked before each run of the pending bindings (bindingcollectionadapter2 uses it). */
    public void addOnRebindCallback(OnRebindCallback listener) {
        if (rebindCallbacks == null) {
            rebindCallbacks = new ArrayList<>();
        }
        rebindCallbacks.add(listener);
    }

    /** Ties this binding to {@code view}, so that DataBindingUtil.getBinding/bind find it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Marks {@code included} as part of this binding: its rebinds run through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Runs the pending bindings now on the main thread, otherwise posts that to the main looper. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        // A binding still being made (DataBindingUtil.bind) has no variables yet: as in the library, its first
        // run waits for the looper (or for an explicit executePendingBindings after its variables are set).
        if (Looper.myLooper() == Looper.getMainLooper() && DataBindingUtil.making == 0) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    rebindPosted = false;
                }
                executePendingBindings();
            }
        });
    }

    /** Runs executeBindings if anything is pending (for an included binding, its container's). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    /** Runs the pending bindings of an included binding from within this binding's executeBindings. */
    protected void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (executing) {
            // A change made while binding (e.g. a two-way binding's echo) is bound again after this pass.
            rerunRequested = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        if (rebindCallbacks != null) {
            boolean halted = false;
            for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
                @SuppressWarnings("unchecked")
                boolean proceed = callback.onPreBind(this);
                halted |= !proceed;
            }
            if (halted) {
                for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
                    callback.onCanceled(this);
                }
                return;
            }
        }
        executing = true;
        try {
            do {
                rerunRequested = false;
                executeBindings();
            } while (rerunRequested && hasPendingBindings());
        } finally {
            executing = false;
        }
    }

    /** Watches {@code observable} as local field {@code localFieldId}, dropping the one watched there before. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (!startRegistration(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            registrations[localFieldId] = new PropertyRegistration(this, localFieldId, observable);
        }
        return true;
    }

    /** Watches {@code list} as local field {@code localFieldId}, dropping the one watched there before. */
    protected boolean updateRegistration(int localFieldId, ObservableList list) {
        if (!startRegistration(localFieldId, list)) {
            return false;
        }
        if (list != null) {
            registrations[localFieldId] = new ListRegistration(this, localFieldId, list);
        }
        return true;
    }

    /** False if {@code target} is already watched in that slot; otherwise clears the slot. */
    private boolean startRegistration(int localFieldId, Object target) {
        Registration old = registrations[localFieldId];
        if (old != null) {
            if (old.target() == target) {
                return false;
            }
            old.detach();
            registrations[localFieldId] = null;
        } else if (target == null) {
            return false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Walks the layout under {@code root} and returns its views by slot: the root tagged "layout/<name>_0" goes to
     * slot 0, a view tagged "binding_N" to slot N, a view whose id is a key of {@code viewsWithIds} to the slot
     * mapped there, and the root of an included layout inside a slotted parent (see IncludedLayouts) is bound
     * and its binding stored in the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return; // the root of a layout that is bound on its own
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String tagString = (String) tag;
            if (isRoot && tagString.startsWith("layout")) {
                index = trailingNumber(tagString);
            } else if (tagString.startsWith("binding_")) {
                index = trailingNumber(tagString);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(component, child, index, bindings, includes)) {
                continue;
            }
            mapView(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        if (parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null
                || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash) {
            return false;
        }
        String name = tag.substring(slash + 1, underscore);
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(name)) {
                int slot = includes.indexes[parentIndex][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static int trailingNumber(String tag) {
        int start = tag.lastIndexOf('_') + 1;
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Which layouts are included where: for the view in slot {@code index}, its includes' names, slots and ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One watched observable; it holds its binding weakly and lets go once the binding is gone. */
    private interface Registration {
        Object target();

        void detach();
    }

    private static final class PropertyRegistration extends Observable.OnPropertyChangedCallback
            implements Registration {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable target;

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public Object target() {
            return target;
        }

        @Override
        public void detach() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                detach();
            } else if (owner.registrations[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListRegistration extends ObservableList.OnListChangedCallback
            implements Registration {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final ObservableList target;

        ListRegistration(ViewDataBinding binding, int localFieldId, ObservableList target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            target.addOnListChangedCallback(this);
        }

        @Override
        public Object target() {
            return target;
        }

        @Override
        public void detach() {
            target.removeOnListChangedCallback(this);
        }

        private void changed() {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                detach();
            } else if (owner.registrations[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, target, 0);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            changed();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            changed();
        }
    }
}
