// Stand-in for MVVMHabit's MultiItemViewModel (fork of goldze/MVVMHabit, not served by any registry):
// an item view model whose item type (c(), overridden by subclasses) picks the item's layout.
package me.goldze.mvvmhabit.base;

public class f_2<VM extends BaseViewModel> extends e_2<VM> {

    public f_2(VM viewModel) {
        super(viewModel);
    }

    /** getItemType: the item's type; null unless a subclass says otherwise. */
    public Object c() {
        return null;
    }
}
