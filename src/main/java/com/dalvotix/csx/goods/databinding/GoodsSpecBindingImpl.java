/*
 * Binds a goods group row to a GoodsGroupItemViewModel and shows either the price parts or a login
 * tip, depending on priceVisible. It also passes the row's product view model down to the included
 * price-editing binding. Changes to observed fields, or a new view model, set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, reads priceVisible first, and
 * reads the group only when the price is visible. It then applies the visibilities, hands the edit
 * model to the included binding, and finally runs that binding's pending work in the same pass.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.view.View;

import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;

public class GoodsSpecBindingImpl extends GoodsSpecBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes edit_price_layout, whose binding goes into slot 4 of the
        // 8-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"edit_price_layout"},
            new int[] {4},
            new int[] {com.dalvotix.csx.base.R.layout.edit_price_layout});
        // Slots 5 to 7 are views found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_single_goods_price, 5);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.stv_promotion_tag2, 6);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_spec_price, 7);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flag: bits 0-2 observed fields, bit 3 view model, bit 4 initial bind, higher bits branch flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsSpecBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsSpecBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 is priceVisible, 1 is the group, and 2 is the included binding.
        super(bindingComponent, root, 3
            , (com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvUnitPrice.setTag(null);
        this.tvGoodsSpecPrice.setTag(null);
        this.tvGoodsPromotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is kept. Every mask contains 0x10 except the group
                // read, which follows from the price check, so one pass refreshes all views. The
                // included binding is invalidated as well so it also rebinds fully.
                mDirtyFlags = 0x10L;
        }
        editPriceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // that work at the end of its own pass.
        if (editPriceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only STATE_ONE is accepted; any other id returns false and stores nothing.
        if (com.dalvotix.csx.goods.GoodsConstants.STATE_ONE == variableId) {
            setViewModel((com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1b and 0x18 masks. A new model therefore re-reads
            // priceVisible (and the group when the price is visible) and passes the edit model and
            // login command again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dalvotix.csx.goods.GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit: slot 0 gives 0x1, slot 1 gives 0x2, slot 2 gives 0x4; only
        // STATE_ZERO notifications count.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPriceEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGroupBean((android.databinding.ObservableField<com.dalvotix.csx.base.bean.GoodsGroupBean>) object, fieldId);
            case 2 :
                return onChangeEditPriceLayout((com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPriceEnabled(android.databinding.ObservableBoolean EditPriceEnabled, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupBean(android.databinding.ObservableField<com.dalvotix.csx.base.bean.GoodsGroupBean> GroupBean, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPriceLayout(com.dalvotix.csx.base.binding.ShoppingCartBaseBinding EditPriceLayout, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsGroupItemViewModel viewModel = mViewModel;
        boolean priceVisibleValue;
        boolean priceHidden;
        me.goldze.mvvmhabit.binding.a.b_2 loginCommand;
        int loginTipVisibility;
        CartItemViewModel editPriceViewModel;
        // 0x1b covers priceVisible, the group, a model swap or the initial bind. Every result
        // below needs the price flag, so it is read even when only the group changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableBoolean priceVisible;
            if (viewModel != null) {
                priceVisible = viewModel.priceVisible;
            } else {
                priceVisible = null;
            }
            updateRegistration(0, priceVisible);
            if (priceVisible != null) {
                priceVisibleValue = priceVisible.get();
            } else {
                // A missing model or a missing field counts as price not visible.
                priceVisibleValue = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (priceVisibleValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Bits 0x100 and 0x800 are both set only when the price is visible, and together they
            // form the 0x900 mask that gates reading the group below.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (priceVisibleValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            priceHidden = !priceVisibleValue;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (priceHidden) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The login tip is the inverse of the price: a visible price gives GONE, and a hidden
            // price gives VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (priceVisibleValue) {
                    loginTipVisibility = View.GONE;
                } else {
                    loginTipVisibility = View.VISIBLE;
                }
            } else {
                loginTipVisibility = 0;
            }
            // Neither value is observed, so they are fetched again only on a model swap or the
            // initial bind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                MyGoodsListViewModel listViewModel;
                if (viewModel != null) {
                    listViewModel = viewModel.e();
                    editPriceViewModel = viewModel.productViewModel;
                } else {
                    listViewModel = null;
                    editPriceViewModel = null;
                }
                // A null list view model from viewModel.e() leaves loginCommand null.
                if (listViewModel != null) {
                    loginCommand = listViewModel.loginCommand;
                } else {
                    loginCommand = null;
                }
            } else {
                editPriceViewModel = null;
                loginCommand = null;
            }
        } else {
            priceVisibleValue = false;
            priceHidden = false;
            editPriceViewModel = null;
            loginCommand = null;
            loginTipVisibility = 0;
        }
        boolean promotionFlag;
        boolean hasChildSpec;
        // The group is read and registered only when the price is visible. With a hidden price,
        // both flags keep their false defaults.
        if ((dirtyFlags & 0x900L) != 0) {
            ObservableField<GoodsGroupBean> group;
            if (viewModel != null) {
                group = viewModel.group;
            } else {
                group = null;
            }
            updateRegistration(1, group);
            GoodsGroupBean groupBean;
            if (group != null) {
                groupBean = group.get();
            } else {
                groupBean = null;
            }
            GoodsInfoResponse product;
            if (groupBean != null) {
                product = groupBean.product;
            } else {
                product = null;
            }
            // A missing group or product leaves both flags false.
            if ((dirtyFlags & 0x100L) != 0 && product != null) {
                promotionFlag = product.promotionFlag;
            } else {
                promotionFlag = false;
            }
            if ((dirtyFlags & 0x800L) != 0 && product != null) {
                hasChildSpec = product.hasChildSpec;
            } else {
                hasChildSpec = false;
            }
        } else {
            hasChildSpec = false;
            promotionFlag = false;
        }
        long visibilityFlags = dirtyFlags & 0x1bL;
        int promotionVisibility;
        int editPriceVisibility;
        // A hidden price forces promotion off and child spec on, so the promotion tag and the
        // edit-price layout both end up GONE. For example, priceVisible true, promotionFlag true
        // and hasChildSpec false give promotion VISIBLE, edit price VISIBLE and login tip GONE.
        // priceVisible false gives GONE, GONE and VISIBLE.
        if (visibilityFlags != 0) {
            if (!priceVisibleValue) {
                promotionFlag = false;
            }
            if (priceHidden) {
                hasChildSpec = true;
            }
            if (visibilityFlags != 0) {
                if (promotionFlag) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (hasChildSpec) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            promotionVisibility = promotionFlag ? View.VISIBLE : View.GONE;
            editPriceVisibility = !hasChildSpec ? View.VISIBLE : View.GONE;
        } else {
            editPriceVisibility = 0;
            promotionVisibility = 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The included layout is shown or hidden as a whole through its root view.
            this.editPriceBinding.getRoot().setVisibility(editPriceVisibility);
            this.stvUnitPrice.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Setting the child's model only schedules its work; executeBindingsOn at the end of
            // this method runs it.
            this.editPriceBinding.setViewModel(editPriceViewModel);
            // loginCommand comes from the row model's list view model, so this call is repeated
            // whenever the model changes.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvGoodsSpecPrice, loginCommand, false);
        }
        // Runs only on the initial bind. The login tip comes from a string resource parsed as HTML
        // and does not depend on the model, so a model swap leaves it as it is.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsSpecPrice,
                    Html.fromHtml(this.tvGoodsSpecPrice.getResources().getString(ResourceIds.String.login_tip)));
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.tvGoodsPromotion, (Boolean) null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvGoodsSpecPrice.setVisibility(loginTipVisibility);
        }
        // Runs the included binding's pending work now, after its model was set above, so the
        // child view updates within this same pass.
        executeBindingsOn(editPriceBinding);
    }
}
