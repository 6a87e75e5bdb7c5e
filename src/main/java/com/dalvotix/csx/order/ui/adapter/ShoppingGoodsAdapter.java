/*
 * Lists shopping goods in a RecyclerView using the same row layout as the order goods list.
 * setData replaces the list and refreshes, and each row shows the product image, display name, a
 * price-unit-spec line and a quantity and total line. Each ShoppingGoods item is read through its
 * ProductInfo type.
 */
package com.dalvotix.csx.order.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description: 购物商品列表适配器
 */
public class ShoppingGoodsAdapter extends RecyclerView.Adapter<ShoppingGoodsAdapter.GoodsViewHolder> {
    private Context context;
    private List<ShoppingGoods> goodsList;
    /**
     * Formats quantities and totals only; the unit price in the spec line does not pass through
     * it.
     */
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public ShoppingGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShoppingGoods> goodsList){
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_dialog_item_goods_list_layout, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        ProductInfo goods = goodsList.get(position);

        RequestOptions options = RequestOptions.placeholderOf(R.drawable.empty_placeholder_small);
        Glide.with(context).load(goods.image).apply(options).into(holder.goodsImage);

        holder.goodsName.setText(goods.getProductShowName());
        // salePrice goes through String.format's %s, so it appears as Java's default number text,
        // unlike the formatted total.
        holder.goodsSpec.setText(String.format("￥%s/%s(%s)", goods.salePrice, goods.unit, goods.productSpec));
        // The total is derived as salePrice times productQty, e.g. 2.5 times 4 gives 10, then
        // formatted; the font tag colours only that total red.
        holder.goodsPrice.setText(Html.fromHtml(String.format("%s%s/<font color='#ff0000'>￥%s</font>",
                priceFormat.format(goods.productQty), goods.unit, priceFormat.format(goods.salePrice * goods.productQty))));
    }

    @Override
    public int getItemCount() {
        // The list is null until setData runs, so zero rows are shown.
        if (goodsList == null) {
            return 0;
        }
        return goodsList.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsSpec;
        TextView goodsPrice;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.iv_goods_img);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            goodsSpec = itemView.findViewById(R.id.tv_goods_spec);
            goodsPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
