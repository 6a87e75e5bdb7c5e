/*
 * Binds one shopping car row to a ShoppingGoods value. The name, image and quantity text are
 * pushed to their views whenever the goods are set or all bindings are invalidated. No observable
 * fields are registered, so the row only changes through setGoods, setVariable or invalidateAll.
 * Each of these sets a dirty bit and requests a rebind, which executeBindings consumes.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.view.View;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;

public class ShoppingCarItemBindingImpl extends ShoppingCarItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 (goodsImage, goodsName and countEditText) are found by tag. These ids fill
     * slots 4 to 11 with views that are referenced here but never bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_shoppingcar, 4);
        sViewsWithIds.put(R.id.iv_shoppingcar_delete, 5);
        sViewsWithIds.put(R.id.tv_shopingcar_price, 6);
        sViewsWithIds.put(R.id.tv_shopingcar_subtotal, 7);
        sViewsWithIds.put(R.id.rl_count, 8);
        sViewsWithIds.put(R.id.iv_diff, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // dirty flag bits: 0x1 goods, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ShoppingCarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus indices 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShoppingCarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.countEditText.setTag(null);
        this.goodsImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsName.setTag(null);
        setRootTag(root);
        // mark all bindings dirty so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The accepted id is shoppingCar, and the value must be a ShoppingGoods or the cast fails.
        // Any other id returns false and is ignored.
        if (ShoppingCarTypes.shoppingCar == variableId) {
            setGoods((ShoppingGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(ShoppingGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under the same shoppingCar id that setVariable accepts.
        notifyPropertyChanged(ShoppingCarTypes.shoppingCar);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setGoods call during this pass sets new
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.base.bean.response.ShoppingGoods goods = this.goods;
        java.lang.String goodsGetProductName = null;
        java.lang.String goodsGetProductQty = null;
        float goodsProductQty = 0.0F;
        java.lang.String goodsGetImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.productName
                    goodsGetProductName = goods.getProductName();
                    // read goods.image
                    goodsGetImage = goods.getImage();
                }


                // productQty is a float, and it stays 0.0F when goods is null.
                if (goods != null) {
                    // read goods.productQty
                    goodsProductQty = goods.getProductQty();
                }
            // read ("") + (goods.productQty)
            goodsGetProductQty = ("" + goodsProductQty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countEditText, goodsGetProductQty);
            // The image is handed to b.a_2.a with 0 as the third argument, where the goods info
            // row passes a placeholder drawable.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.goodsImage, goodsGetImage, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGetProductName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
