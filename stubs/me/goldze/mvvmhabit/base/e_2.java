// Stand-in for MVVMHabit's ItemViewModel (fork of goldze/MVVMHabit, not served by any registry):
// the view model of one list item, holding the view model of the list that owns it.
package me.goldze.mvvmhabit.base;

public class e_2<VM extends BaseViewModel> {
    /** The owning (list) view model. */
    protected VM o;

    public e_2(VM viewModel) {
        this.o = viewModel;
    }

    /** getViewModel: the owning view model. */
    public VM e() {
        return o;
    }
}
