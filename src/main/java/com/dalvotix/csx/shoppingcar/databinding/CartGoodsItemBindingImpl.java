/*
 * Binds one cart row to a ShoppingCarItemViewModel. Six watched slots each own a dirty bit, and
 * change callbacks set that bit. executeBindings copies and clears the flags, reads only the
 * affected fields and updates only the matching views. Goods data supplies the image, name and
 * remark, boolean fields drive selection and which of the price note or the promotion label shows,
 * and click commands are wired to several views. The included price-edit layout is a child binding
 * that is invalidated, checked for pending work and executed together with this one.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel;

public class CartGoodsItemBindingImpl extends CartGoodsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 20 slots. The root in slot 0 includes edit_price_layout, whose binding
        // lands in slot 11 and becomes tmwdEdit.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"edit_price_layout"}, new int[]{11},
                new int[]{com.dalvotix.csx.shoppingcar.R.layout.edit_price_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 19 are found by view ID, while slots 1 to 10 come from binding tags.
        sViewsWithIds.put(R.id.tv_goods_sale_price, 12);
        sViewsWithIds.put(R.id.tv_goods_sale_price_fujia, 13);
        sViewsWithIds.put(R.id.tv_sub_total_price_label, 14);
        sViewsWithIds.put(R.id.tv_sub_total_price, 15);
        sViewsWithIds.put(R.id.group_sub_total, 16);
        sViewsWithIds.put(R.id.tv_remark_label, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.v_dash_line, 19);
    }

    private final ConstraintLayout layoutRoot;
    private final SuperTextView stvCorner;
    private final TextView tvPriceNote;
    private final View vDivider1;
    private final View vDivider2;
    /**
     * 0x1 marks checked, 0x2 unitText, 0x4 hasMultipleUnits, 0x8 goods, 0x10 the included layout,
     * 0x20 available, 0x40 a new view model and 0x80 a full invalidation. The masks below pair one
     * field bit with 0xc0, so a new model or a full invalidation refreshes every field.
     */
    private long mDirtyFlags = -1L;

    public CartGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 matches the IncludedLayouts size, one more than the highest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CartGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched slots, ids 0 to 5 in onFieldChange. Views of the same type
        // are told apart only by slot index: bindings[10] is ivSelect, bindings[2] is ivGoodsImage
        // and bindings[1] is ivArrow.
        super(bindingComponent, root, 6, (Barrier) bindings[18], (Group) bindings[16],
                (ImageView) bindings[10], (ImageView) bindings[2],
                (ShoppingCartBaseBinding) bindings[11], (SuperTextView) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[17],
                (TextView) bindings[15], (TextView) bindings[14], (View) bindings[19]);

        this.ivSelect.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.stvCorner = (SuperTextView) bindings[3];
        this.stvCorner.setTag(null);
        this.tvPriceNote = (TextView) bindings[6];
        this.tvPriceNote.setTag(null);
        this.vDivider1 = (View) bindings[8];
        this.vDivider1.setTag(null);
        this.vDivider2 = (View) bindings[9];
        this.vDivider2.setTag(null);
        this.stvPromotion.setTag(null);
        this.ivArrow.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit present in every mask below. The included binding is
            // invalidated too, so both redraw in the same pass.
            mDirtyFlags = 128L;
        }
        tmwdEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, because executeBindings runs that
        // layout through executeBindingsOn.
        if (tmwdEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ShoppingCarTypes.viewModel == variableId) {
            setViewModel((ShoppingCarItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x40 makes every field be re-read and re-registered from the new model. It also re-wires the
     * click commands and the included layout's model, which are read only under 0xc0.
     */
    public void setViewModel(ShoppingCarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ShoppingCarTypes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 is the included edit layout's binding. The other slots are the model's
        // observables, as passed to updateRegistration below.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onNameChanged((android.databinding.ObservableField) object, fieldId);
            case 2:
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onGoodsChanged((android.databinding.ObservableField) object, fieldId);
            case 4:
                return onEditPriceLayoutChanged((ShoppingCartBaseBinding) object, fieldId);
            case 5:
                return onPriceVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(android.databinding.ObservableBoolean ShoppingCarItemViewModelD,
            int fieldId) {
        // Only a ShoppingCarTypes._all notification marks the bit. Any other fieldId is ignored and returns
        // false.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(android.databinding.ObservableField<String> ShoppingCarItemViewModelB, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(android.databinding.ObservableBoolean ShoppingCarItemViewModelC, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsChanged(android.databinding.ObservableField<ShoppingGoods> ShoppingCarItemViewModelA, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditPriceLayoutChanged(ShoppingCartBaseBinding ShoppingCarItemViewModelF,
            int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceVisibleChanged(android.databinding.ObservableBoolean ShoppingCarItemViewModelE,
            int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCarItemViewModel viewModel = this.mViewModel;
        // The placeholder is chosen under the same 0xc8 mask as the image load, which is its only
        // user.
        int placeholderRes = (dirtyFlags & 0xc8L) != 0L ? R.drawable.empty_placeholder_small : 0;
        me.goldze.mvvmhabit.binding.a.b_2 promotionClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 selectClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 itemClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 arrowClickCommand;
        CartItemViewModel editPriceViewModel;
        String image;
        String remarks;
        boolean selected;
        String productShowName;
        String promotionText;
        int hiddenVisibility;
        int promotionVisibility;
        int priceNoteVisibility;
        // 0xef is every bit except 0x10. A change reported only by the included layout skips all
        // field reads here and is left to executeBindingsOn at the end.
        if ((dirtyFlags & 0xefL) != 0L) {
            // Example: toggling checked alone gives 0x1. This test passes, while 0xc2, 0xc4, 0xc8,
            // 0xe0 and 0xc0 all fail, so only ivArrow's selected state is set.
            if ((dirtyFlags & 0xc1L) != 0L) {
                android.databinding.ObservableBoolean selectedField = viewModel != null ? viewModel.checked : null;
                updateRegistration(0, selectedField);
                // A null model or a null field counts as unchecked.
                selected = selectedField != null && selectedField.get();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                android.databinding.ObservableField<String> promotionTextField = viewModel != null ? viewModel.unitText : null;
                updateRegistration(1, promotionTextField);
                promotionText = promotionTextField != null ? promotionTextField.get() : null;
            } else {
                promotionText = null;
            }
            // The commands and the edit model are plain fields, not observables, so they are read
            // only on a new model or a full invalidation. The promotion and select commands both
            // take clickCommand.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                promotionClickCommand = viewModel.clickCommand;
                selectClickCommand = viewModel.clickCommand;
                itemClickCommand = viewModel.detailCommand;
                arrowClickCommand = viewModel.checkCommand;
                editPriceViewModel = viewModel.quantityViewModel;
            } else {
                arrowClickCommand = null;
                editPriceViewModel = null;
                selectClickCommand = null;
                promotionClickCommand = null;
                itemClickCommand = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                android.databinding.ObservableBoolean promotionVisibleField = viewModel != null ? viewModel.hasMultipleUnits : null;
                updateRegistration(2, promotionVisibleField);
                // When true, the promotion label shows (0, VISIBLE) and the price note is hidden
                // (8, GONE). When false, or when the model is null, it is the reverse. Within this
                // branch the two views always get opposite visibility.
                boolean promotionVisible = promotionVisibleField != null && promotionVisibleField.get();
                if (promotionVisible) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
                promotionVisibility = promotionVisible ? 0 : 8;
                priceNoteVisibility = promotionVisible ? 8 : 0;
            } else {
                priceNoteVisibility = 0;
                promotionVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                android.databinding.ObservableField<ShoppingGoods> goodsField = viewModel != null ? viewModel.goods : null;
                updateRegistration(3, goodsField);
                // A null goods value blanks the image, name and remark together.
                ShoppingGoods goods = goodsField != null ? goodsField.get() : null;
                if (goods != null) {
                    image = goods.getImage();
                    productShowName = goods.getProductShowName();
                    remarks = goods.getRemarks();
                } else {
                    remarks = null;
                    image = null;
                    productShowName = null;
                }
            } else {
                remarks = null;
                image = null;
                productShowName = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                android.databinding.ObservableBoolean hiddenField = viewModel != null ? viewModel.available : null;
                updateRegistration(5, hiddenField);
                // The value comes from available, so an available row has its corner tag and
                // dividers set to GONE (8). An unavailable row, or one with a null model, keeps
                // them visible.
                boolean hidden = hiddenField != null && hiddenField.get();
                if (hidden) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // hidden hides the corner tag and both dividers
                hiddenVisibility = hidden ? 8 : 0;
            } else {
                hiddenVisibility = 0;
            }
        } else {
            productShowName = null;
            remarks = null;
            image = null;
            arrowClickCommand = null;
            editPriceViewModel = null;
            selectClickCommand = null;
            promotionText = null;
            promotionClickCommand = null;
            itemClickCommand = null;
            hiddenVisibility = 0;
            priceNoteVisibility = 0;
            promotionVisibility = 0;
            selected = false;
        }

        // ivSelect, stvPromotion and tvRemark all trigger clickCommand, the row root triggers
        // detailCommand and ivArrow triggers checkCommand. Only ivArrow's call passes true as the
        // last argument.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.ivSelect, selectClickCommand, false);
            // The included binding receives quantityViewModel, or null when the row has no model.
            this.tmwdEdit.setViewModel(editPriceViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.layoutRoot, itemClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvPromotion, promotionClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.ivArrow, arrowClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvRemark, promotionClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The name and remark come from the same goods snapshot as the image, so all three
            // change together whenever goods changes.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.ivGoodsImage, image, placeholderRes, 5, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, productShowName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarks);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.stvCorner.setVisibility(hiddenVisibility);
            this.vDivider1.setVisibility(hiddenVisibility);
            this.vDivider2.setVisibility(hiddenVisibility);
        }
        // unitText feeds both the price note and the promotion label. The visibility block below
        // decides which of the two is seen.
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNote, promotionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stvPromotion, promotionText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tvPriceNote.setVisibility(priceNoteVisibility);
            this.stvPromotion.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The selected state from checked goes on ivArrow, not on ivSelect.
            this.ivArrow.setSelected(selected);
        }
        // Runs the included layout's bindings after its model was set above, so the edit area is
        // current in the same pass. This call also applies changes reported only by that layout.
        executeBindingsOn(this.tmwdEdit);
    }
}
