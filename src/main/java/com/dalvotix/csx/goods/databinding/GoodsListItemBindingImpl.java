/*
 * Keeps a goods list row in step with a GoodsSpecItemViewModel: the setter and the observable
 * callbacks only set bits in a dirty mask and request a rebind, and executeBindings later takes
 * and clears that mask under the lock, recomputes just the values behind the set bits and writes
 * them into the views. Bits 0x1 to 0x8 mark the four observed fields, 0x10 a new view model and
 * 0x20 a full rebind.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.GoodsSpecItemViewModel;

public class GoodsListItemBindingImpl extends GoodsListItemBinding  {

    /**
     * Both stay null because this layout has no included layouts and no views found only by id, so
     * every bound view is located through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0 of the mapped bindings; it carries no expressions and is used here
     * only to clear its tag.
     */
    private final ConstraintLayout container;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten is the number of tagged views, slots 0 to 9, and the resulting array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable slots, matching the registration ids 0 to 3 in
        // executeBindings and the cases of onFieldChange; the casts follow the parameter order of
        // the parent constructor, so renumbered tags must be reflected here.
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (ViewSwitcher) bindings[5]
            );
        // The binding tags have served their purpose once mapBindings has resolved the views;
        // setRootTag then marks the root so this binding can be found from it.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loginTipText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // Only schedules the first bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every update block in executeBindings tests a mask containing 0x20, so this one bit
        // refreshes every view on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GoodsSpecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GoodsSpecItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every update mask except the block that runs only on a full rebind, so
            // swapping the model refreshes all model-driven views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 the parent's priceVisible,
        // 1 salePrice, 2 originPrice, 3 quantity; an unknown id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBadge((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowFlag(ObservableBoolean ShowFlagObservableBoolean, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true, which is what makes
        // the framework rebind; any other field id is ignored, and the three handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(ObservableField<String> Badge, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSpecItemViewModel viewModel = this.viewModel;
        String viewModelTitleValue;
        String viewModelSubtitleValue;
        int viewModelShowFlagViewVISIBLEViewGONE;
        int viewModelShowFlagViewGONEViewVISIBLE;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnRightIconClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelLoginCommand;
        String viewModelBadgeValue;
        // 0x3f covers all six bits that setters and callbacks can set; when none is set every
        // local falls back to null or 0 and the write blocks below are skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelTitle;
                    if (viewModel != null) {
                        // The slot tracked as title is fed from salePrice; a null model or null
                        // field gives null text.
                        viewModelTitle = viewModel.salePrice;
                    } else {
                        viewModelTitle = null;
                    }
                    // Re-registering slot 1 on each such pass moves the listener to the current
                    // model's field, or drops it when that field is null.
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleValue = viewModelTitle.get();
                    } else {
                        viewModelTitleValue = null;
                    }
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> viewModelSubtitle;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.originPrice;
                    } else {
                        viewModelSubtitle = null;
                    }
                    updateRegistration(2, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleValue = viewModelSubtitle.get();
                    } else {
                        viewModelSubtitleValue = null;
                    }
            } else {
                viewModelSubtitleValue = null;
            }
            // 0x31 means the parent flag changed, the model is new, or a full rebind; the flag is
            // reached through viewModel.parent, so a missing parent or flag counts as false.
            long showFlagDirtyFlags = dirtyFlags & 0x31L;
            if (showFlagDirtyFlags != 0) {
                    GoodsGroupItemViewModel viewModelShowFlag;
                    if (viewModel != null) {
                        viewModelShowFlag = viewModel.parent;
                    } else {
                        viewModelShowFlag = null;
                    }
                    ObservableBoolean viewModelShowFlagShowFlag;
                    if (viewModelShowFlag != null) {
                        viewModelShowFlagShowFlag = viewModelShowFlag.priceVisible;
                    } else {
                        viewModelShowFlagShowFlag = null;
                    }
                    updateRegistration(0, viewModelShowFlagShowFlag);
                    boolean viewModelShowFlagShowFlagTrue;
                    if (viewModelShowFlagShowFlag != null) {
                        viewModelShowFlagShowFlagTrue = viewModelShowFlagShowFlag.get();
                    } else {
                        viewModelShowFlagShowFlagTrue = false;
                    }
                if(showFlagDirtyFlags != 0) {
                    if(viewModelShowFlagShowFlagTrue) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                }
                    // The two visibilities are always opposite: priceVisible true shows the
                    // switcher and hides the login tip; false or missing does the reverse.
                    viewModelShowFlagViewVISIBLEViewGONE = viewModelShowFlagShowFlagTrue ? View.VISIBLE : View.GONE;
                    viewModelShowFlagViewGONEViewVISIBLE = viewModelShowFlagShowFlagTrue ? View.GONE : View.VISIBLE;
            } else {
                viewModelShowFlagViewVISIBLEViewGONE = 0;
                viewModelShowFlagViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Commands are plain fields, not observables, so they are only re-read for a new
                // model or a full rebind.
                MyGoodsListViewModel viewModelListViewModel;
                if (viewModel != null) {
                    viewModelOnClickCommand = viewModel.increaseCommand;
                    viewModelListViewModel = viewModel.e();
                    viewModelOnRightIconClickCommand = viewModel.decreaseCommand;
                } else {
                    viewModelOnRightIconClickCommand = null;
                    viewModelOnClickCommand = null;
                    viewModelListViewModel = null;
                }
                // loginCommand comes from the object viewModel.e() returns; if that is null the
                // login tip gets a null command.
                viewModelLoginCommand = viewModelListViewModel != null ? viewModelListViewModel.loginCommand : null;
            } else {
                viewModelOnRightIconClickCommand = null;
                viewModelOnClickCommand = null;
                viewModelLoginCommand = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelBadge;
                    if (viewModel != null) {
                        viewModelBadge = viewModel.quantity;
                    } else {
                        viewModelBadge = null;
                    }
                    updateRegistration(3, viewModelBadge);
                    if (viewModelBadge != null) {
                        viewModelBadgeValue = viewModelBadge.get();
                    } else {
                        viewModelBadgeValue = null;
                    }
            } else {
                viewModelBadgeValue = null;
            }
        } else {
            viewModelBadgeValue = null;
            viewModelTitleValue = null;
            viewModelSubtitleValue = null;
            viewModelOnRightIconClickCommand = null;
            viewModelOnClickCommand = null;
            viewModelShowFlagViewVISIBLEViewGONE = 0;
            viewModelShowFlagViewGONEViewVISIBLE = 0;
            viewModelLoginCommand = null;
        }
        // leftIcon and tagText share increaseCommand while rightIcon gets decreaseCommand, each
        // passed with false as the last argument.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.leftIcon, viewModelOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rightIcon, viewModelOnRightIconClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tagText, viewModelOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.loginTipText, viewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleValue);
        }
        // Runs only on a full rebind, so the login tip's HTML text from the login_tip resource is
        // built once per invalidateAll rather than on each model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.loginTipText,
                    Html.fromHtml(loginTipText.getResources().getString(R.string.login_tip)));
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.nameText, (Boolean) null, Boolean.TRUE);
        }
        // Example: a new model (0x10) whose parent has priceVisible true hits 0x31, so
        // loginTipText becomes GONE and switcher VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {
            this.loginTipText.setVisibility(viewModelShowFlagViewGONEViewVISIBLE);
            this.switcher.setVisibility(viewModelShowFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelBadgeValue);
        }
    }
}
