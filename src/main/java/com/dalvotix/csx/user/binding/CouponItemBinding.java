/*
 * Binds a CouponItemViewModel to a coupon row. The coupon ObservableField fills templateNameText
 * and validTimeText and sets the divider's visibility, the usable ObservableBoolean shows or hides
 * statusText, and clickCommand goes to the root layout. Setters and change callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, recomputes only the groups whose mask matches, and writes them to the views.
 * Each pass re-registers slots 0 and 1 on the current view model's observables.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.item.CouponItemViewModel;

public class CouponItemBinding extends BaseCouponItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views with no bound expression to their index in the bindings array, for
     * example guide_line at 5, which the constructor casts to Guideline.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(UserResources.ViewIds.guide_line, 5);
        viewsWithIds.put(UserResources.ViewIds.tv_rmb_tag, 6);
        viewsWithIds.put(UserResources.ViewIds.tv_goods_price, 7);
        viewsWithIds.put(UserResources.ViewIds.tv_voucher_condition, 8);
        viewsWithIds.put(UserResources.ViewIds.tv_order_condition, 9);
    }
    
    // views
    private final ConstraintLayout rootLayout;
    private final View dividerLine;
    
    /**
     * Pending-change bits, guarded by this: 0x1 coupon notified, 0x2 usable notified, 0x4 view
     * model replaced, 0x8 full invalidate. Starting at all ones makes hasPendingBindings true
     * until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    
    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves the root into a 10-entry array: ids from viewsWithIds fill indices 5 to 9, and
        // the root, the divider and the three bound texts fill 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    
    private CouponItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 2 is the number of observable slots, matching the updateRegistration calls for coupon
        // (0) and usable (1).
        super(bindingComponent, root, 2
                , (Guideline) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, leaving those tags free
        // for other code.
        rootLayout.setTag(null);
        dividerLine = (View) bindings[4];
        dividerLine.setTag(null);
        validTimeText.setTag(null);
        statusText.setTag(null);
        templateNameText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass computes every group even before a view
        // model is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x8 alone satisfies all three masks (0xd, 0xe,
            // 0xc).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel id is accepted. Any other id returns false without touching state,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (DataBindingIds.viewModel == variableId) {
            setCouponViewModel((CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setCouponViewModel(CouponItemViewModel viewModel) {
        // The field changes at once, but the views change only when the requested executeBindings
        // runs and reads it.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration. Returning true makes the
                // base class schedule a rebind; false ignores the notification.
                return onObservableCouponChanged((ObservableField<CouponResList>) object, fieldId);
            case 1 :
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onObservableCouponChanged(ObservableField<CouponResList> ViewModel, int fieldId) {
        // Only notifications carrying DataBindingIds.all count. Any other field id leaves
        // dirtyFlags untouched and returns false.
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onObservableBooleanChanged(ObservableBoolean ViewModel, int fieldId) {
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change notified during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelCouponGetTemplateName0 = null;
        int viewModelCouponGetCanUse1View = 0;
        boolean viewModelCouponGetCanUse = false;
        ObservableField<CouponResList> viewModelCoupon = null;
        java.lang.String viewModelCouponGetExpireDateStringBuilder1 = null;
        CouponResList viewModelCouponGet = null;
        boolean viewModelUsableGet = false;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClickCommand = null;
        ObservableBoolean viewModelUsable = null;
        java.lang.String viewModelCouponGetExpireDate0 = null;
        int viewModelUsableView = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers coupon, view model or invalidate; a usable-only change (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon = viewModel.coupon;
                }
                // Ties slot 0 to whichever ObservableField the current view model holds, so its
                // notifications reach onObservableCouponChanged; with no view model the slot is
                // left empty.
                updateRegistration(0, viewModelCoupon);


                if (viewModelCoupon != null) {
                    // read viewModel.coupon.get()
                    viewModelCouponGet = viewModelCoupon.get();
                }


                // With no view model or an empty field, the defaults stand: canUse is false, so
                // the divider is VISIBLE, the name text is null, and the time text ends in the
                // literal null, because Java string concatenation renders a null expireDate that
                // way.
                if (viewModelCouponGet != null) {
                    // read viewModel.coupon.get().templateName
                    viewModelCouponGetTemplateName0 = viewModelCouponGet.templateName;
                    // read viewModel.coupon.get().canUse
                    viewModelCouponGetCanUse = viewModelCouponGet.canUse;
                    // read viewModel.coupon.get().expireDate
                    viewModelCouponGetExpireDate0 = viewModelCouponGet.expireDate;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCouponGetCanUse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.coupon.get().canUse ? View.GONE : View.VISIBLE
                viewModelCouponGetCanUse1View = ((viewModelCouponGetCanUse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read "活动时间：~" + viewModel.coupon.get().expireDate
                viewModelCouponGetExpireDateStringBuilder1 = ("活动时间：" + "~" + (viewModelCouponGetExpireDate0));
            }
            // 0xe covers usable, view model or invalidate; a coupon-only change (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.usable
                    viewModelUsable = viewModel.usable;
                }
                updateRegistration(1, viewModelUsable);


                // A missing view model or usable field reads as false, which hides statusText.
                if (viewModelUsable != null) {
                    // read viewModel.usable.get()
                    viewModelUsableGet = viewModelUsable.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUsableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.usable.get() ? View.VISIBLE : View.GONE
                viewModelUsableView = ((viewModelUsableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // clickCommand is a plain field, not an observable, so it is reread only when the view
            // model is set or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the root layout, the command (null without a view model) and false to the
            // view adapter, under the same view-model or invalidate condition.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: canUse true gives GONE for the divider; canUse false or no coupon gives
            // VISIBLE.
            this.dividerLine.setVisibility(viewModelCouponGetCanUse1View);
            TextViewBindingAdapter.setText(this.validTimeText, viewModelCouponGetExpireDateStringBuilder1);
            TextViewBindingAdapter.setText(this.templateNameText, viewModelCouponGetTemplateName0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // statusText follows usable on its own, independent of the coupon's canUse, which
            // drives the divider.
            this.statusText.setVisibility(viewModelUsableView);
        }
    }
}
