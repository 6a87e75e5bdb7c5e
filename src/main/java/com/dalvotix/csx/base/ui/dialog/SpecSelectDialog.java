/*
 * Builds a centered dialog for choosing a product's unit, spec, remark and quantity. show stores
 * the product, view model and mode, and passes bindContent and handleClick as method references
 * while building the dialog. Selections in the unit, spec and remark lists go through
 * SelectionListener, which updates the adapters and calls refreshPrice. The fields holder,
 * priceInput, unitAdapter and specAdapter are assigned in bindContent, so refreshPrice,
 * handleClick and the listener depend on it having run first. In confirm mode the choices go to
 * OnConfirmListener; otherwise they are written into a CartItemViewModel kept as a view tag.
 */
package com.dalvotix.csx.base.ui.dialog;

import android.support.constraint.Group;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.ui.adapter.BaseListAdapter;
import com.dalvotix.csx.base.ui.adapter.BuyerRemarksAdapter;
import com.dalvotix.csx.base.ui.adapter.UnitSpecsAdapter;
import com.dalvotix.csx.base.ui.adapter.UnitsAdapter;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.base.util.ImageLoader;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 商品规格对话框
 */

public class SpecSelectDialog {
    /**
     * Only used to build the CartItemViewModel in bindContent.
     */
    private BaseViewModel viewModel;

    private ProductInfo product;
    private OnConfirmListener listener;
    /**
     * Kept from bindContent so that refreshPrice, which gets no holder argument, can update texts.
     */
    private com.d.a.a.b_2 holder;
    /**
     * Lists the product's extendUnitSpecs, one entry per unit.
     */
    private UnitSpecsAdapter unitAdapter;
    /**
     * Lists the extendUnits of the selected unit, or nothing when that unit has no specs.
     */
    private UnitsAdapter specAdapter;
    /**
     * Holds the quantity text from et_price. Its input type, integer or decimal, decides how
     * refreshPrice rounds that quantity.
     */
    private EditText priceInput;
    /**
     * Seeded from product.remarks, then reread from et_input_remark when confirm or add-to-cart is
     * clicked.
     */
    private String remark;
    /**
     * Stays null when the product has no mappBuyerRemarks, and handleClick and refreshPrice both
     * check for that.
     */
    private BuyerRemarksAdapter remarkAdapter;
    private Group remarkGroup,fallbackRemarkGroup,specGroup;

    /**
     * True shows the confirm button and reports through the listener; false shows the add-to-cart
     * group instead.
     */
    private boolean confirmMode;


    /**
     * Returns this so it can be chained before show.
     */
    public SpecSelectDialog setListener(OnConfirmListener listener)
    {
        this.listener = listener;
        return this;
    }


    /**
     * Opens the dialog in add-to-cart mode.
     */
    public com.d.a.b_2.a_2 show(FragmentActivity fragmentManager, BaseViewModel viewModel, ProductInfo goods)
    {
        return show(fragmentManager,viewModel,goods,false);
    }

    /**
     * The product and view model must be stored before building, because bindContent reads them.
     * The id array lists the same five views that handleClick branches on.
     */
    public com.d.a.b_2.a_2 show(FragmentActivity fragmentManager, BaseViewModel viewModel, ProductInfo goods, boolean confirm)
    {
        this.product = goods;
        this.viewModel = viewModel;
        this.confirmMode = confirm;
        com.d.a.b_2.a_2 inDialog = new com.d.a.b_2.a_2(fragmentManager.getSupportFragmentManager())
                .a(R.layout.dialog_choose_goods_spec_layout2)
                .a(true)
                .d(Gravity.CENTER)
                .a(this::bindContent)
                .a(this::handleClick)
                .a(new int[]{R.id.iv_reduce,R.id.iv_plus,R.id.tv_cancel,R.id.tv_add_shopping_car,R.id.stv_confirm})
                .a(fragmentManager,0.84f)
                .b(fragmentManager,0.55f);
        return inDialog;
    }


    /**
     * Fills every view from the product and picks the initial selections. It also picks the
     * quantity input type, then calls refreshPrice once at the end, so the first price shown
     * already matches that input type.
     */
    private void bindContent(com.d.a.a.b_2 holder) {
        this.holder = holder;
        this.priceInput = holder.getView(R.id.et_price);


        new ImageLoader.Builder()
                .setUrl(this.product.getTopHeadImage())
                .setPlaceholder(R.drawable.empty_placeholder_small)
                .setRadius(5)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageView(holder.getView(R.id.iv_goods_img))
                .load();

        // Prefers areaProductName and falls back to productName when it is empty.
        holder.setText(R.id.tv_product_name,TextUtils.isEmpty(product.areaProductName)?product.productName:product.areaProductName);

        CustomRecycleView unitList = holder.getView(R.id.rv_goods_unit);
        unitAdapter = new UnitSpecsAdapter(product.extendUnitSpecs);
        unitList.setAdapter(unitAdapter);
        // The mode number tells SelectionListener which list was clicked: 0 is units, 1 is specs,
        // 2 is remarks.
        unitAdapter.setOnItemClickListener(new SelectionListener(0));

        CustomRecycleView specList =  holder.getView(R.id.rv_goods_spec);
        specAdapter = new UnitsAdapter();
        specList.setAdapter(specAdapter);
        this.specGroup = holder.getView(R.id.group_spec);
        // The spec area starts from the first unit. In confirm mode, the purchase-unit match below
        // may replace it.
        if(product.extendUnitSpecs != null && product.extendUnitSpecs.size() > 0 && (product.extendUnitSpecs.get(0).hasSpec))
        {
            //首个单位有规格时展示规格区
            specAdapter.setItems(product.extendUnitSpecs.get(0).extendUnits);
            specGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            specGroup.setVisibility(View.GONE);
        }

        specAdapter.setOnItemClickListener(new SelectionListener(1));

        DecimalFormat format = PriceFormatter.createFormatter();

        this.remarkGroup= holder.getView(R.id.group_mapp_remark);
        this.fallbackRemarkGroup = holder.getView(R.id.group_remark);

        // When there is a non-empty remark list, only the list is shown. Otherwise only the
        // free-text remark group is shown.
        if(product.mappBuyerRemarks != null && product.mappBuyerRemarks.size() > 0)
        {
            CustomRecycleView rvRemarkList = holder.getView(R.id.rv_goods_mapp_remarks);
            remarkAdapter = new BuyerRemarksAdapter(product.mappBuyerRemarks);
            rvRemarkList.setAdapter(remarkAdapter);
            remarkAdapter.setOnItemClickListener(new SelectionListener(2));

            this.remarkGroup.setVisibility(View.VISIBLE);
            this.fallbackRemarkGroup.setVisibility(View.GONE);

        }
        else
        {
            //显示自由输入框。
            this.remarkGroup.setVisibility(View.GONE);
            this.fallbackRemarkGroup.setVisibility(View.VISIBLE);
        }

        // Stored as a tag on the add-to-cart view so that the add-to-cart branch of handleClick
        // can read it back.
        CartItemViewModel cartItemViewModel = new CartItemViewModel(viewModel, product,3);

        holder.setTag(R.id.tv_add_shopping_car,cartItemViewModel);

        // A quantity at or below 1, such as 0 or 0.5, is shown as "1", and the minus button is
        // disabled.
        if(product.getProductQty() <= 1.0f){
            holder.setText(R.id.et_price,"1");
            holder.getView(R.id.iv_reduce).setEnabled(false);
        }
        else {
            holder.setText(R.id.et_price, format.format(product.getProductQty()));
            holder.getView(R.id.iv_reduce).setEnabled(true);
        }

        this.remark = product.remarks;

        holder.setText(R.id.et_input_remark,this.remark);

        if(confirmMode)
        {
            holder.getView(R.id.stv_confirm).setVisibility(View.VISIBLE);
            holder.getView(R.id.group_add_shopping_car).setVisibility(View.GONE);

            // Selects the unit whose name equals purchaseUnit. The spec list is swapped to that
            // unit's specs only when one of them equals specialSpec. If no spec matches, the spec
            // list set up from the first unit stays as it was.
            if (!TextUtils.isEmpty(product.purchaseUnit) && product.extendUnitSpecs != null) {
                for (int i = 0; i < product.extendUnitSpecs.size(); i++)
                {
                    if(TextUtils.equals(product.purchaseUnit,product.extendUnitSpecs.get(i).unit))
                    {
                        unitAdapter.setSelectedPosition(i);
                        if(product.extendUnitSpecs.get(i).hasSpec && product.extendUnitSpecs.get(i).extendUnits != null)
                        {
                            for(int j = 0; j < product.extendUnitSpecs.get(i).extendUnits.size(); j++)
                            {
                                if(TextUtils.equals(product.specialSpec,product.extendUnitSpecs.get(i).extendUnits.get(j).spec))
                                {
                                    specAdapter.setItems(product.extendUnitSpecs.get(i).extendUnits);
                                    specAdapter.setSelectedPosition(j);

                                    specGroup.setVisibility(View.VISIBLE);

                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Preselects the remark whose name equals the cart item's remarks. A non-null list
            // here with at least one entry means remarkAdapter was created above, and an empty
            // list skips the loop.
            if(product instanceof ShoppingGoods && !TextUtils.isEmpty(((ShoppingGoods)product).getRemarks())
                    && product.mappBuyerRemarks != null)
            {
                for (int i = 0; i < product.mappBuyerRemarks.size(); i++) {
                    if(TextUtils.equals(product.mappBuyerRemarks.get(i).name,((ShoppingGoods)product).getRemarks()))
                    {
                        remarkAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }
        }
        else
        {
            holder.getView(R.id.stv_confirm).setVisibility(View.GONE);
            holder.getView(R.id.group_add_shopping_car).setVisibility(View.VISIBLE);
        }

        // Only a KG unit accepts decimal quantities. Every other unit, or no selection at all,
        // allows whole numbers only.
        if(unitAdapter.getSelectedItem() != null && "KG".equalsIgnoreCase(unitAdapter.getSelectedItem().unit)) {
            priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        else
        {
            priceInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        refreshPrice();
    }

    /**
     * 刷新价格显示
     */
    private void refreshPrice()
    {
        // An empty field counts as 1. Any other text must parse as a float, or Float.parseFloat
        // throws.
        float qty = parseQty(priceInput.getText().toString());
        DecimalFormat format = PriceFormatter.createFormatter();

        // In integer mode the quantity is rounded half up. For example, 2.5 becomes 3 and 2.4
        // becomes 2. This rounding is what trims a decimal quantity after switching away from KG.
        if(this.priceInput.getInputType() == InputType.TYPE_CLASS_NUMBER)
        {
            priceInput.setText(String.valueOf((int) (qty + 0.5)));
        }
        else
        {
            priceInput.setText(format.format(qty));
        }
        // Moves the cursor to the end, since setText resets the cursor position.
        priceInput.setSelection(priceInput.getText().length());

        ExtendUnitSpecs unitSpec = unitAdapter.getSelectedItem();
        ExtendUnits extendSpec = specAdapter.getSelectedItem();

        float convertRate = 1.0f;

        // The hint is shown only when a selected spec's convertRate differs from 1. For example, a
        // rate of 12 reads as each spec unit being about 12 of the product's base unit.
        if(extendSpec != null && extendSpec.convertRate != 1.0f)
        {
            holder.getView(R.id.tv_goods_unit_price).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_goods_unit_price,String.format("每%s约%s%s",extendSpec.unit, PriceFormatter.createFormatter().format(extendSpec.convertRate),product.unit));
        }
        else
        {
            holder.getView(R.id.tv_goods_unit_price).setVisibility(View.GONE);
        }

        // With no spec selected, the rate stays 1, so the base salePrice is used.
        if(extendSpec != null)
        {
            //选择了扩展规格
            convertRate = extendSpec.convertRate;
        }

        // The price suffix uses the selected unit's name, or the product's unit when nothing is
        // selected.
        String unitName = unitSpec == null ? product.unit : unitSpec.unit;

        // A selected remark with a positive scale adds that scale to the price calculation and
        // shows the fee note. The "约" prefix marks the price as approximate when the selected unit
        // has specs.
        if(this.remarkAdapter != null && remarkAdapter.getSelectedItem() != null
                && (remarkAdapter.getSelectedItem()).scale > 0)
        {
            //是否含加工费的文字描述
            holder.setText(R.id.tv_goods_price, Html.fromHtml(String.format("%s￥%s/%s<br><font color='#888888'>(含加工费)</font>",
                    unitSpec==null?"":(unitSpec.hasSpec?"约":""),
                    PriceFormatter.calculatePrice(product.salePrice,convertRate,(remarkAdapter.getSelectedItem()).scale),
                    unitName)));
            // The scale is printed as a percentage, so a scale of 5 shows "加工费5%".
            holder.setText(R.id.tv_remark_scale,String.format("加工费%s%%",(remarkAdapter.getSelectedItem()).scale));
        }
        else
        {
            holder.setText(R.id.tv_goods_price,String.format("%s￥%s/%s",
                    unitSpec==null?"":(unitSpec.hasSpec?"约":""),
                    PriceFormatter.calculatePrice(product.salePrice,convertRate,0.0d),
                    unitName));
            // Cleared so that a fee text from an earlier remark choice does not linger.
            holder.setText(R.id.tv_remark_scale,"");
        }
    }

    /**
     * Empty text means 1. Otherwise the text is parsed as a float, and a parse error propagates to
     * the caller.
     */
    private float parseQty(String text) {
        return TextUtils.isEmpty(text) ? 1.0f : Float.parseFloat(text);
    }

    /**
     * Dispatches on the clicked view's id. Confirm and add-to-cart first read the quantity and
     * remark back from the fields, and all three closing buttons dismiss the dialog.
     */
    private void handleClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 baseDialog) {
        int id = view.getId();
        if(id == R.id.stv_confirm){
            if(listener != null) {
                EditText etGoodsCount = holder.getView(R.id.et_price);
                product.setProductQty(parseQty(etGoodsCount.getText().toString()));
                EditText etRemark = holder.getView(R.id.et_input_remark);
                this.remark = etRemark.getText().toString();
                // Remarks are the free text when there is no remark list; otherwise they are the
                // selected remark's name, or "" when none is selected. The rate is 0 without a
                // list, and otherwise 1 plus the selected scale (1 when none is selected).
                listener.onConfirm(product,
                        unitAdapter.getSelectedItem(),
                        specAdapter.getSelectedItem(),
                        remarkAdapter == null ? this.remark : (remarkAdapter.getSelectedItem() == null?"": remarkAdapter.getSelectedItem().name),
                        remarkAdapter==null ? 0.0f : (1.0f + (remarkAdapter.getSelectedItem() == null ? 0.0f : remarkAdapter.getSelectedItem().scale)));
            }

            // Dismisses even when no listener is set.
            baseDialog.dismiss();
        }
        else if(id == R.id.tv_add_shopping_car)
        {
            EditText etGoodsCount = holder.getView(R.id.et_price);
            product.setProductQty(parseQty(etGoodsCount.getText().toString()));
            // Reads back the view model that bindContent stored as this view's tag.
            CartItemViewModel vm = (CartItemViewModel) holder.getView(R.id.tv_add_shopping_car).getTag();

            EditText etRemark = holder.getView(R.id.et_input_remark);
            this.remark = etRemark.getText().toString();

            vm.setRemarks(remarkAdapter == null?null:remarkAdapter.getSelectedItem(),this.remark);
            vm.setSelectedUnitSpecs(unitAdapter.getSelectedItem());
            vm.setSelectedSpec(specAdapter.getSelectedItem());

            // Runs only after the remark, unit and spec have been copied into the view model.
            vm.updateQty(product.getProductQty(),true,true);

            baseDialog.dismiss();
        }
        else if(id == R.id.tv_cancel)
        {
            baseDialog.dismiss();
        }
        else if(id == R.id.iv_reduce)
        {
            // The quantity never goes below 1. For example, 3 becomes 2, 1.5 becomes 1, and 1
            // stays 1; the minus button is then disabled at 1. refreshPrice is not called here, so
            // integer rounding is applied only on the next selection.
            EditText etCount = holder.getView(R.id.et_price);
            float qty = parseQty(etCount.getText().toString());
            if(qty > 1.0f){
                qty = Math.max(1.0f, qty - 1.0f);
            }
            holder.getView(R.id.iv_reduce).setEnabled(qty > 1.0f);
            DecimalFormat format = PriceFormatter.createFormatter();
            holder.setText(R.id.et_price, format.format(qty));
        }
        else if(id == R.id.iv_plus)
        {
            // Adds 1 to the current value, with empty text counted as 1. Re-enables minus, since
            // the result is always at least 2 for any valid value of 1 or more.
            EditText etCount = holder.getView(R.id.et_price);
            float qty = parseQty(etCount.getText().toString());
            qty += 1.0f;
            DecimalFormat format = PriceFormatter.createFormatter();
            holder.setText(R.id.et_price, format.format(qty));
            holder.getView(R.id.iv_reduce).setEnabled(true);
        }
    }

    /**
     * Listens to one of the three lists, chosen by mode. Every click, whatever the mode, ends with
     * a price refresh.
     */
    private class SelectionListener implements  BaseListAdapter.OnItemClickListener
    {
        private int mode = 0;

        public SelectionListener(int mode)
        {
            this.mode = mode;
        }

        @Override
        public void onItemClick(BaseListAdapter adapter, int position) {
            if(mode == 0)
            {
                unitAdapter.setSelectedPosition(position);
                // Each unit change replaces the spec list, so the previous spec selection does not
                // carry over to the new unit.
                ExtendUnitSpecs unitSpec = unitAdapter.getItem(position);
                // Switching units swaps in that unit's spec list, or empties and hides the spec
                // area when it has none.
                if(unitSpec.hasSpec && unitSpec.extendUnits.size() > 0)
                {
                    specAdapter.setItems(unitSpec.extendUnits);
                    specGroup.setVisibility(View.VISIBLE);
                }
                else
                {
                    specAdapter.setItems(null);
                    specGroup.setVisibility(View.GONE);
                }

                //单位有更新了
                if("KG".equalsIgnoreCase(unitSpec.unit))
                {
                    priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                else
                {
                    priceInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
            else if(mode == 1)
            {
                specAdapter.setSelectedPosition(position);
            }
            else if(mode == 2)
            {
                remarkAdapter.setSelectedPosition(position);
            }
            // Runs after every selection so the price and fee text follow the new choice.
            refreshPrice();
        }
    }

    /**
     * Called only in confirm mode, with the chosen unit, spec, remark text and fee rate.
     */
    public interface OnConfirmListener
    {
        void onConfirm(ProductInfo product, ExtendUnitSpecs specs, ExtendUnits extendSpec, String remarks, float remarksRate);
    }
}
