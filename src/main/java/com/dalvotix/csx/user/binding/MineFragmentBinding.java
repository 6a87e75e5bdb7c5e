/*
 * Binds MineViewModel to the mine page. Six observables drive text on six views and visibility on
 * five of them, five click commands go to six views, and a ViewStubProxy holds a nested layout
 * that may be inflated later. Setters and the six change callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, then runs each
 * block whose mask is its own bit plus 0xc0, so a new view model or a full invalidate recomputes
 * everything while one counter change recomputes one block. The pass ends by running the nested
 * binding once the stub is inflated.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

/**
 * Binds MineViewModel to the mine page. Dirty bits: 0x1 createdCount, 0x2 cuttedCount, 0x4
 * vipFlag, 0x8 homeCount, 0x10 totalCount, 0x20 stockoutCount, 0x40 view model, 0x80 full
 * invalidate.
 */
public class MineFragmentBinding extends MineToolsBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three views without bound expressions, placed by id at indices 12 to 14; index 14 is the
     * ViewStub that the constructor wraps in a ViewStubProxy.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(UserResources.ViewIds.tv_my_order_title, 12);
        viewsWithIds.put(UserResources.ViewIds.v_order_line_h, 13);
        viewsWithIds.put(UserResources.ViewIds.vs_newest_order, 14);
    }
    
    /**
     * Guarded by this. Starting at all ones makes hasPendingBindings true from construction until
     * the first pass.
     */
    private long dirtyFlags = -1L;
    
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 15 entries: indices 0 to 11 hold the root and the tagged bound views, and 12 to 14 come
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 6 observable slots, matching updateRegistration ids 0 to 5 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (SuperTextView) bindings[3]
                , (View) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (SuperTextView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[14])
        );
        // Clears the tags that mapBindings used to find each bound view, leaving each tag free.
        rootLayout.setTag(null);
        nameView.setTag(null);
        phoneView.setTag(null);
        balanceView.setTag(null);
        couponView.setTag(null);
        settingView.setTag(null);
        helpView.setTag(null);
        supportSuperTextView.setTag(null);
        titleTextView.setTag(null);
        contentView.setTag(null);
        detailView.setTag(null);
        actionSuperTextView.setTag(null);
        // The proxy must know its containing binding before the stub inflates so that it can
        // create the nested binding; executeBindings later reaches that binding through
        // getBinding.
        switchView.setContainingBinding(this);
        setRootTag(root);
        // The first pass therefore computes every block even if no view model has been set yet.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x80 is in every mask used by executeBindings, so
            // it alone reruns all blocks and view writes.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a single counter bit, until executeBindings zeroes
        // the field.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            // Any other id returns false and leaves state unchanged; a value that is not a
            // MineViewModel throws at the cast.
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so one new
            // view model recomputes all outputs and re-registers all six slots.
            dirtyFlags |= 0x40L;
        }
        // The view model field is already updated here; the views change only when the requested
        // pass runs.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 createdCount, 1
        // cuttedCount, 2 vipFlag, 3 homeCount, 4 totalCount, 5 stockoutCount. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onObservableIntOneChanged((ObservableInt) object, fieldId);
            case 1 :
                return onObservableIntTwoChanged((ObservableInt) object, fieldId);
            case 2 :
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onObservableIntThreeChanged((ObservableInt) object, fieldId);
            case 4 :
                return onObservableIntFourChanged((ObservableInt) object, fieldId);
            case 5 :
                return onObservableIntFiveChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    
    /**
     * Each of the six handlers follows this pattern: only a notification with DataBindingIds.all
     * sets the handler's bit and returns true, which makes the base class schedule a pass; any
     * other field id is ignored.
     */
    private boolean onObservableIntOneChanged(ObservableInt ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableIntTwoChanged(ObservableInt ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableBooleanChanged(ObservableBoolean ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                // vipFlag changes set 0x4, which only the helpView text block reads.
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableIntThreeChanged(ObservableInt ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableIntFourChanged(ObservableInt ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableIntFiveChanged(ObservableInt ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so notifications arriving while views are written
            // set new bits and lead to another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand21 = null;
        java.lang.String viewModelObservableIntThreeField1 = null;
        int viewModelObservableIntThreeViewSize0 = 0;
        MineViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelObservableBooleanField = null;
        int viewModelObservableIntFiveViewSize1 = 0;
        java.lang.String viewModelObservableIntFiveField0 = null;
        int viewModelObservableIntFourViewSize1 = 0;
        java.lang.String viewModelObservableIntFourField0 = null;
        int viewModelObservableIntOneViewSize1 = 0;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand11 = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand41 = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand01 = null;
        java.lang.String viewModelObservableIntOneField1 = null;
        int viewModelObservableIntTwoView1 = 0;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand31 = null;
        java.lang.String viewModelObservableBooleanConfig0 = null;
        java.lang.String viewModelObservableIntTwoField0 = null;

        // getClickCommand results are not observable, so they are fetched again only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {


                // Without a view model all five commands stay null, and null is what each view
                // receives.
                if (viewModel != null) {
                    // read viewModel.getClickCommand(2)
                    viewModelConfigOnBindingCommand21 = viewModel.getClickCommand(2);
                    // read viewModel.getClickCommand(0)
                    viewModelConfigOnBindingCommand01 = viewModel.getClickCommand(0);
                    // read viewModel.getClickCommand(4)
                    viewModelConfigOnBindingCommand41 = viewModel.getClickCommand(4);
                    // read viewModel.getClickCommand(1)
                    viewModelConfigOnBindingCommand11 = viewModel.getClickCommand(1);
                    // read viewModel.getClickCommand(3)
                    viewModelConfigOnBindingCommand31 = viewModel.getClickCommand(3);
                }
        }
        // createdCount block. Example: createdCount 0 gives text "0" and GONE for
        // actionSuperTextView, while 7 gives "7" and VISIBLE. Only exactly 0 hides the view, so a
        // negative value is still shown.
        if ((dirtyFlags & 0xc1L) != 0) {


                ObservableInt viewModelObservableIntOne = null;
                if (viewModel != null) {
                    // read viewModel.createdCount
                    viewModelObservableIntOne = viewModel.createdCount;
                }
                // Moves the slot 0 listener to the current createdCount. A null argument only drops
                // the old listener.
                updateRegistration(0, viewModelObservableIntOne);


                int viewModelObservableIntOneViewSize0 = 0;
                // A missing view model or counter reads as 0, so the view gets "0" and is hidden;
                // the other counter blocks behave the same way.
                if (viewModelObservableIntOne != null) {
                    // read viewModel.createdCount.get()
                    viewModelObservableIntOneViewSize0 = viewModelObservableIntOne.get();
                }


                // read viewModel.createdCount.get() == 0
                boolean viewModelObservableIntOneViewSize2 = ((viewModelObservableIntOneViewSize0) == (0));

                // read viewModel.createdCount.get() + ""
                viewModelObservableIntOneField1 = (viewModelObservableIntOneViewSize0) + ("");
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelObservableIntOneViewSize2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.createdCount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableIntOneViewSize1 = ((viewModelObservableIntOneViewSize2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // cuttedCount block: detailView gets the number as text and is hidden when it is 0; for
        // example, 3 gives "3" and VISIBLE.
        if ((dirtyFlags & 0xc2L) != 0) {


                ObservableInt viewModelObservableIntTwo = null;
                if (viewModel != null) {
                    // read viewModel.cuttedCount
                    viewModelObservableIntTwo = viewModel.cuttedCount;
                }
                // Slot 1 tracks the current cuttedCount; its notifications arrive as localFieldId
                // 1 and set 0x2.
                updateRegistration(1, viewModelObservableIntTwo);


                int viewModelObservableIntTwoViewSize0 = 0;
                if (viewModelObservableIntTwo != null) {
                    // read viewModel.cuttedCount.get()
                    viewModelObservableIntTwoViewSize0 = viewModelObservableIntTwo.get();
                }


                // read viewModel.cuttedCount.get() + ""
                viewModelObservableIntTwoField0 = (viewModelObservableIntTwoViewSize0) + ("");


                // read viewModel.cuttedCount.get() == 0
                boolean viewModelObservableIntTwoViewSize1 = ((viewModelObservableIntTwoViewSize0) == (0));
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelObservableIntTwoViewSize1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.cuttedCount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableIntTwoView1 = ((viewModelObservableIntTwoViewSize1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // vipFlag chooses helpView's text.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.vipFlag
                    viewModelObservableBooleanField = viewModel.vipFlag;
                }
                // Slot 2 tracks vipFlag; a notification sets 0x4 and reruns only this block and
                // the helpView text write.
                updateRegistration(2, viewModelObservableBooleanField);


                // read viewModel.vipFlag.get()
                boolean viewModelObservableBooleanFieldGet = false;
                // A null vipFlag or view model counts as false and selects the second literal.
                if (viewModelObservableBooleanField != null) {
                    viewModelObservableBooleanFieldGet = viewModelObservableBooleanField.get();
                }

            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelObservableBooleanFieldGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.vipFlag.get() ? 待付款 : 待接单
                viewModelObservableBooleanConfig0 = ((viewModelObservableBooleanFieldGet) ? ("待付款") : ("待接单"));
        }
        // homeCount block, slot 3: titleTextView shows the count and is hidden at 0.
        if ((dirtyFlags & 0xc8L) != 0) {


                ObservableInt viewModelObservableIntThree = null;
                if (viewModel != null) {
                    // read viewModel.homeCount
                    viewModelObservableIntThree = viewModel.homeCount;
                }
                updateRegistration(3, viewModelObservableIntThree);


                int viewModelObservableIntThreeViewSize1 = 0;
                if (viewModelObservableIntThree != null) {
                    // read viewModel.homeCount.get()
                    viewModelObservableIntThreeViewSize1 = viewModelObservableIntThree.get();
                }


                // read viewModel.homeCount.get() + ""
                viewModelObservableIntThreeField1 = (viewModelObservableIntThreeViewSize1) + ("");


                // read viewModel.homeCount.get() == 0
                boolean viewModelObservableIntThreeViewSize2 = ((viewModelObservableIntThreeViewSize1) == (0));
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelObservableIntThreeViewSize2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.homeCount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableIntThreeViewSize0 = ((viewModelObservableIntThreeViewSize2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // totalCount block, slot 4: supportSuperTextView shows the count and is hidden at 0.
        if ((dirtyFlags & 0xd0L) != 0) {


                ObservableInt viewModelObservableIntFour = null;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelObservableIntFour = viewModel.totalCount;
                }
                updateRegistration(4, viewModelObservableIntFour);


                int viewModelObservableIntFourViewSize0 = 0;
                if (viewModelObservableIntFour != null) {
                    // read viewModel.totalCount.get()
                    viewModelObservableIntFourViewSize0 = viewModelObservableIntFour.get();
                }


                // read viewModel.totalCount.get() + ""
                viewModelObservableIntFourField0 = (viewModelObservableIntFourViewSize0) + ("");


                // read viewModel.totalCount.get() == 0
                boolean viewModelObservableIntFourViewSize2 = ((viewModelObservableIntFourViewSize0) == (0));
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelObservableIntFourViewSize2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.totalCount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableIntFourViewSize1 = ((viewModelObservableIntFourViewSize2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // stockoutCount block, slot 5: contentView shows the count and is hidden at 0.
        if ((dirtyFlags & 0xe0L) != 0) {


                ObservableInt viewModelObservableIntFive = null;
                if (viewModel != null) {
                    // read viewModel.stockoutCount
                    viewModelObservableIntFive = viewModel.stockoutCount;
                }
                // Notifications from this counter arrive as localFieldId 5 and set 0x20.
                updateRegistration(5, viewModelObservableIntFive);


                int viewModelObservableIntFiveViewSize0 = 0;
                if (viewModelObservableIntFive != null) {
                    // read viewModel.stockoutCount.get()
                    viewModelObservableIntFiveViewSize0 = viewModelObservableIntFive.get();
                }


                // read viewModel.stockoutCount.get() + ""
                viewModelObservableIntFiveField0 = (viewModelObservableIntFiveViewSize0) + ("");


                // read viewModel.stockoutCount.get() == 0
                boolean viewModelObservableIntFiveViewSize2 = ((viewModelObservableIntFiveViewSize0) == (0));
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelObservableIntFiveViewSize2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.stockoutCount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelObservableIntFiveViewSize1 = ((viewModelObservableIntFiveViewSize2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // nameView and phoneView both receive the same command object, index 0.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.nameView, viewModelConfigOnBindingCommand01, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.phoneView, viewModelConfigOnBindingCommand01, false);
            // Command index by view: 3 balanceView, 4 couponView, 2 settingView, 1 helpView.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.balanceView, viewModelConfigOnBindingCommand31, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.couponView, viewModelConfigOnBindingCommand41, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.settingView, viewModelConfigOnBindingCommand21, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.helpView, viewModelConfigOnBindingCommand11, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // helpView carries both click command 1 and the vipFlag text.
            TextViewBindingAdapter.setText(this.helpView, viewModelObservableBooleanConfig0);
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only in a pass that recomputed its values, and an untouched view keeps its
        // previous text and visibility.
        if ((dirtyFlags & 0xd0L) != 0) {

            // totalCount drives this view's text and visibility.
            TextViewBindingAdapter.setText(this.supportSuperTextView, viewModelObservableIntFourField0);
            this.supportSuperTextView.setVisibility(viewModelObservableIntFourViewSize1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // homeCount drives this view's text and visibility.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelObservableIntThreeField1);
            this.titleTextView.setVisibility(viewModelObservableIntThreeViewSize0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // stockoutCount drives this view's text and visibility.
            TextViewBindingAdapter.setText(this.contentView, viewModelObservableIntFiveField0);
            this.contentView.setVisibility(viewModelObservableIntFiveViewSize1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // cuttedCount drives this view's text and visibility.
            TextViewBindingAdapter.setText(this.detailView, viewModelObservableIntTwoField0);
            this.detailView.setVisibility(viewModelObservableIntTwoView1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // createdCount drives this view's text and visibility.
            TextViewBindingAdapter.setText(this.actionSuperTextView, viewModelObservableIntOneField1);
            this.actionSuperTextView.setVisibility(viewModelObservableIntOneViewSize1);
        }
        // getBinding stays null until the stub is inflated; after that the nested binding's
        // pending work runs inside this pass, so it is updated together with the page.
        if (this.switchView.getBinding() != null) {
            executeBindingsOn(this.switchView.getBinding());
        }
    }
}
