/*
 * Keeps a two-way link between a form and ModifyConsigneeViewModel. The name and mobile EditTexts
 * and the default CheckBox show viewModel.name, viewModel.mobile and viewModel.isDefault and write
 * user changes back to them. A tip TextView is visible only while viewModel.receiver holds a
 * value. Changes to the view model or its registered observables set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits and refreshes only the views
 * they select. User edits flow back through three InverseBindingListener fields, which are
 * attached to the views only on a full invalidation, so invalidateAll (called by the constructor)
 * must run before edits reach the view model.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.viewmodel.ModifyConsigneeViewModel;

public class ModifyConsigneeBinding extends ModifyConsigneeBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 6–9 of the array that mapBindings fills. Slots 0–5 are found by
     * binding tag instead, which is why only those six views get setTag(null) in the constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(OrderResources.Id.ctb_title, 6);
        viewsWithIds.put(OrderResources.Id.cv_consignee_container, 7);
        viewsWithIds.put(OrderResources.Id.tv_name, 8);
        viewsWithIds.put(OrderResources.Id.tv_mobile, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Lives only in this class, in slot 5. Its visibility follows viewModel.receiver.
     */
    private final TextView receiverTip;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            ModifyConsigneeViewModel viewModel = ModifyConsigneeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelReceiverJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<String> viewModelReceiverMobile = null;



            viewModelReceiverJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReceiverJavaLangObjectNull) {


                viewModelReceiverMobile = viewModel.name;

                boolean viewModelReceiverMobileJavaLangObjectNull = false;

                viewModelReceiverMobileJavaLangObjectNull = (viewModelReceiverMobile) != (null);
                if (viewModelReceiverMobileJavaLangObjectNull) {




                    viewModelReceiverMobile.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the name listener: mobileInput text goes into viewModel.mobile,
     * which then marks bit 0x4.
     */
    private InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mobileInput);
            // localize variables for thread safety
            // viewModel
            ModifyConsigneeViewModel viewModel = ModifyConsigneeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelReceiverJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<String> viewModelReceiverName1 = null;



            viewModelReceiverJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReceiverJavaLangObjectNull) {


                viewModelReceiverName1 = viewModel.mobile;

                boolean viewModelReceiverNameJavaLangObjectNull = false;

                viewModelReceiverNameJavaLangObjectNull = (viewModelReceiverName1) != (null);
                if (viewModelReceiverNameJavaLangObjectNull) {




                    viewModelReceiverName1.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Called from the checked-change listener set through
     * CompoundButtonBindingAdapter.setListeners. It stores isChecked() into viewModel.isDefault,
     * which marks bit 0x1. The later setChecked finds the state already matching and does nothing.
     */
    private InverseBindingListener defaultCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefault.get()
            //         is viewModel.isDefault.set((boolean) callbackArg_0)
            boolean callbackArg0 = defaultCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDefault
            ObservableBoolean viewModelIsDefault = null;
            // viewModel
            ModifyConsigneeViewModel viewModel = ModifyConsigneeBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsDefault = viewModel.isDefault;

                boolean viewModelIsDefaultJavaLangObjectNull = false;

                viewModelIsDefaultJavaLangObjectNull = (viewModelIsDefault) != (null);
                if (viewModelIsDefaultJavaLangObjectNull) {




                    viewModelIsDefault.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModifyConsigneeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills 10 slots: 0–5 from binding tags and 6–9
        // from the ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ModifyConsigneeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observable slots 0–3. These match the ids used by
        // updateRegistration and onFieldChange: 0 isDefault, 1 receiver, 2 mobile, 3 name.
        super(bindingComponent, root, 4
            , (CommonTitleBar) bindings[6]
            , (CardView) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (CheckBox) bindings[3]
            );
        // Clears the lookup tags on the slot 0–5 views so they can carry ordinary tags afterwards.
        // setRootTag then ties this binding to root.
        this.nameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverTip = (TextView) bindings[5];
        this.receiverTip.setTag(null);
        this.addressText.setTag(null);
        this.defaultCheckBox.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-invalidation bit. Every read mask in
        // executeBindings includes that bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces any pending bits, including the all-ones starting value, with 0x20 alone. Each
        // read mask contains 0x20, so one pass re-reads every value; it also re-attaches the text
        // and checked listeners, which run only under this bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, from construction until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than OrderBindingKeys.viewModel, telling the caller the
        // variable is not part of this layout. Under that id, a value of another type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((ModifyConsigneeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ModifyConsigneeViewModel ViewModel) {
        // Sets bit 0x10, which together with 0x20 forms the 0x30 part of every read mask. A new
        // view model therefore refreshes every view and re-registers the observables. With null,
        // the slots are unregistered, both inputs are emptied, the box is unchecked and the tip is
        // hidden.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. A true return makes the
        // framework request a rebind; unknown slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefault((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReceiver((ObservableField<ReceiverResultResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit (isDefault 0x1, receiver 0x2, mobile 0x4, name 0x8)
     * only when the change is reported as OrderBindingKeys.all. Any other field id returns false
     * and schedules nothing.
     */
    private boolean onChangeViewModelDefault(ObservableBoolean ViewModelDefault, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiver(ObservableField<ReceiverResultResponse> ViewModelReceiver, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReceiverReceiverTipAndroidViewViewGoneAndroidViewViewVisible = 0;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelReceiverCommand = null;
        ObservableBoolean viewModelDefault = null;
        ObservableField<String> viewModelMobile = null;
        ModifyConsigneeViewModel viewModel = this.viewModel;
        boolean viewModelDefaultGet = false;
        ObservableField<String> viewModelName = null;
        java.lang.String viewModelMobileGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelSaveCommand = null;
        ObservableField<ReceiverResultResponse> viewModelReceiver = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelReceiverJavaLangObjectNull = false;
        ReceiverResultResponse viewModelReceiverGet = null;

        // 0x3f covers bits 0x1 through 0x20. Every view-update mask below also lies inside it, so
        // with none of these bits set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Entered for an isDefault change, a new view model or a full invalidation. A change
            // to mobile alone (0x4) skips it.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelDefault = viewModel.isDefault;
                    }
                    // Moves slot 0's listener to the current ObservableBoolean, or drops it when
                    // null, so an old view model's isDefault no longer marks this binding dirty.
                    updateRegistration(0, viewModelDefault);


                    if (viewModelDefault != null) {
                        // read viewModel.isDefault.get()
                        viewModelDefaultGet = viewModelDefault.get();
                    }
            }
            // The two commands are read only on 0x10 or 0x20, because no observable is registered
            // for them.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectReceiverCommand
                        viewModelReceiverCommand = viewModel.selectReceiverCommand;
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                    }
            }
            // Tip visibility follows receiver.get(). A null view model, a null receiver field or a
            // null value each give View.GONE; any other value gives View.VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiver
                        viewModelReceiver = viewModel.receiver;
                    }
                    updateRegistration(1, viewModelReceiver);


                    if (viewModelReceiver != null) {
                        // read viewModel.receiver.get()
                        viewModelReceiverGet = viewModelReceiver.get();
                    }


                    // read viewModel.receiver.get() == null
                    viewModelReceiverJavaLangObjectNull = (viewModelReceiverGet) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelReceiverJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.receiver.get() == null ? View.GONE : View.VISIBLE
                    viewModelReceiverReceiverTipAndroidViewViewGoneAndroidViewViewVisible = ((viewModelReceiverJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads mobile on 0x4, 0x10 or 0x20. A null field leaves viewModelMobileGet null,
            // which empties mobileInput below.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(2, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // Reads name on 0x8, 0x10 or 0x20, and registers it in slot 3 so later edits set bit
            // 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Example: typing in nameInput runs the inverse listener, which sets 0x8 and reaches here
        // with the text the view already shows.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, so setViewModel alone does not re-attach these watchers. The
            // three null callbacks leave the inverse-binding hook as the only action on each text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    mobileInputandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.addressText
,5
,0);
            // This listener carries no user callback, only the hook that writes isChecked() back
            // to viewModel.isDefault.
            CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox
, (CompoundButton.OnCheckedChangeListener)null
, defaultCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mobileInput shows viewModel.mobile, or becomes empty when that value is null.
            TextViewBindingAdapter.setText(this.mobileInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the GONE or VISIBLE value computed in the 0x32 block.
            this.receiverTip.setVisibility(viewModelReceiverReceiverTipAndroidViewViewGoneAndroidViewViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both command values are still null here when viewModel is null, because the 0x30
            // read block left them unset.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.receiverTip, viewModelReceiverCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.addressText, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setChecked changes the box only when its state differs from viewModelDefaultGet.
            // With viewModel null, that value is false.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, viewModelDefaultGet);
        }
    }
}
