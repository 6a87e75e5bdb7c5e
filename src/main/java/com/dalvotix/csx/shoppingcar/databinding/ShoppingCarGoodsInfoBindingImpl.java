/*
 * Binds one goods info row to a ShoppingCarGoodsItemViewModel, whose four ObservableFields
 * (totalText, priceText, remarkText and goods) feed the summary, tag, quantity, name and image
 * views. Each field owns a local slot, 0 to 3, and a dirty bit, 0x1 to 0x8. A change to a field
 * sets its bit through onFieldChange, and setViewModel sets 0x10 so that every slot is re-read.
 * executeBindings copies and clears the flags under the lock, re-registers listeners only for the
 * slots whose own or parent bits are set, reads the current values and updates only the views
 * those bits touch.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.viewmodel.item.ShoppingCarGoodsItemViewModel;

public class ShoppingCarGoodsInfoBindingImpl extends ShoppingCarGoodsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All five children and the root are found by tag, which is why
     * each one has its tag cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 totalText, 0x2 priceText, 0x4 remarkText, 0x8 goods, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ShoppingCarGoodsInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShoppingCarGoodsInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observable fields and matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.goodsImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsName.setTag(null);
        this.tvGoodsTag.setTag(null);
        this.tvGoodsQuantity.setTag(null);
        this.tvGoodsSummary.setTag(null);
        setRootTag(root);
        // mark all bindings dirty so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // includes, so the next pass re-reads all four fields.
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
        // Only the viewModel id is accepted. Any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (ShoppingCarTypes.viewModel == variableId) {
            setViewModel((ShoppingCarGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ShoppingCarGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new model causes every field to be
            // re-read and re-registered. This moves the listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ShoppingCarTypes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. A slot
        // outside 0 to 3 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoods((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ShoppingGoods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstString(android.databinding.ObservableField<java.lang.String> FirstString, int fieldId) {
        // Only a whole-field change, reported under the _all id, sets the bit. Any other property
        // id returns false and leaves the views as they are. Returning true tells the base class
        // that this binding now needs a pass.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondString(android.databinding.ObservableField<java.lang.String> SecondString, int fieldId) {
        // Same rule as above for bit 0x2, which tvGoodsTag's mask 0x32 picks up.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdString(android.databinding.ObservableField<java.lang.String> ThirdString, int fieldId) {
        // Same rule for bit 0x4, which tvGoodsQuantity's mask 0x34 picks up.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ShoppingGoods> Goods, int fieldId) {
        // Bit 0x8 falls inside goodsDirtyFlags (0x38), so the name and the image are reset
        // together.
        if (fieldId == ShoppingCarTypes._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.shoppingcar.viewmodel.item.ShoppingCarGoodsItemViewModel viewModel = this.viewModel;
        // 0x38 combines the goods, viewModel and invalidate-all bits. For example, flags 0x8 from
        // a new goods value give 0x8, while 0x1 from totalText alone gives 0 and skips the image.
        long goodsDirtyFlags = dirtyFlags & 0x38L;
        // the placeholder is only passed when the goods field is rebound
        int goodsImagePlaceholder = goodsDirtyFlags != 0 ? R.drawable.empty_placeholder_small : 0;
        java.lang.String viewModelPriceTextGet = null;
        java.lang.String viewModelRemarkTextGet = null;
        java.lang.String goodsGetImage = null;
        java.lang.String viewModelTotalTextGet = null;
        java.lang.String goodsGetProductName = null;

        // 0x3f is all six bits, so any pending change enters here. The inner masks decide which
        // fields are actually read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 = totalText 0x1 + viewModel 0x10 + invalidate-all 0x20. A change to
                // priceText alone, flags 0x2, gives 0x2 & 0x31 = 0 and skips this block.
                if ((dirtyFlags & 0x31L) != 0) {

                        android.databinding.ObservableField<java.lang.String> viewModelTotalText = null;
                        if (viewModel != null) {
                            // read viewModel.totalText
                            viewModelTotalText = viewModel.totalText;
                        }
                        // Moves the slot 0 listener onto the current field, or drops it when the
                        // field or model is null. Later changes to a replaced field therefore stop
                        // marking this binding dirty.
                        updateRegistration(0, viewModelTotalText);


                        if (viewModelTotalText != null) {
                            // read viewModel.totalText.get()
                            viewModelTotalTextGet = viewModelTotalText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        android.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
                        if (viewModel != null) {
                            // read viewModel.priceText
                            viewModelPriceText = viewModel.priceText;
                        }
                        // Slot 1 watches priceText. The number must match case 1 in onFieldChange,
                        // or changes would set the wrong bit.
                        updateRegistration(1, viewModelPriceText);


                        if (viewModelPriceText != null) {
                            // read viewModel.priceText.get()
                            viewModelPriceTextGet = viewModelPriceText.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        android.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
                        if (viewModel != null) {
                            // read viewModel.remarkText
                            viewModelRemarkText = viewModel.remarkText;
                        }
                        // Slot 2 watches remarkText, matching case 2 in onFieldChange.
                        updateRegistration(2, viewModelRemarkText);


                        if (viewModelRemarkText != null) {
                            // read viewModel.remarkText.get()
                            viewModelRemarkTextGet = viewModelRemarkText.get();
                        }
                }
                if (goodsDirtyFlags != 0) {

                        android.databinding.ObservableField<ShoppingGoods> viewModelGoods = null;
                        if (viewModel != null) {
                            // read viewModel.goods
                            viewModelGoods = viewModel.goods;
                        }
                        // Slot 3 watches the goods field itself. Replacing the ShoppingGoods
                        // object triggers a pass, but changes inside that object do not.
                        updateRegistration(3, viewModelGoods);


                        ShoppingGoods goods = null;
                        if (viewModelGoods != null) {
                            // read viewModel.goods.get()
                            goods = viewModelGoods.get();
                        }


                        // A null goods leaves both the name and the image null, so the name text
                        // is cleared and null is passed on for the image.
                        if (goods != null) {
                            // read goods.productName
                            goodsGetProductName = goods.getProductName();
                            // read goods.image
                            goodsGetImage = goods.getImage();
                        }
                }
        }
        if (goodsDirtyFlags != 0) {

            // Hands the image value, the placeholder chosen above and two fixed arguments to
            // b.a_2.a.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.goodsImage, goodsGetImage, goodsImagePlaceholder, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGetProductName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // priceText is shown in tvGoodsTag under the same 0x32 mask used to read it, so a
            // value is only written in a pass that also read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTag, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // remarkText is shown in tvGoodsQuantity under the same 0x34 mask used to read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsQuantity, viewModelRemarkTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // totalText is shown in tvGoodsSummary. When there is no model, the value stays null
            // and the text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSummary, viewModelTotalTextGet);
        }
    }
}
