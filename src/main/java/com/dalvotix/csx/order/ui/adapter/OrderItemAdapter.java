/*
 * Shows the goods of an order in a RecyclerView. setData swaps in a list and refreshes. Each row
 * inflates the shared goods layout and binds one order item's image, name, a unit-price and spec
 * line, and a quantity and total line. Until setData is called the list has no rows.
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
import com.dalvotix.csx.base.bean.response.OrderItemBean;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description: 订单商品列表适配器
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private Context context;
    private List<OrderItemBean> items;
    /**
     * One formatter per adapter, shared by every row for all prices, quantities and rates shown.
     */
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_dialog_item_goods_list_layout, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        OrderItemBean orderItemBean = items.get(position);

        // The small empty placeholder stays in the image view while Glide loads the item's image.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.empty_placeholder_small);
        Glide.with(context).load(orderItemBean.smallImg).apply(options).into(holder.goodsImage);

        holder.goodsName.setText(orderItemBean.productName);
        // Unit price is derived from the total: realTotalPrice 30 with purchaseQty 3 gives 10 per
        // purchaseUnit. A purchaseUnitRate of 0 or 1 is left out, so only a real conversion rate
        // is written in front of the spec inside the brackets.
        holder.goodsSpec.setText(String.format("￥%s/%s(%s%s)",
                priceFormat.format(orderItemBean.realTotalPrice / orderItemBean.purchaseQty),
                orderItemBean.purchaseUnit,
                ((orderItemBean.purchaseUnitRate == 0d || orderItemBean.purchaseUnitRate == 1d) ? "" : priceFormat.format(orderItemBean.purchaseUnitRate)),
                orderItemBean.spec));

        // Html.fromHtml turns the font tag into a coloured span, so only the total price is drawn
        // in red while quantity and unit keep the row's normal colour.
        holder.goodsPrice.setText(Html.fromHtml(String.format("%s%s/<font color='#ff6060'>￥%s</font>",
                priceFormat.format(orderItemBean.purchaseQty), orderItemBean.purchaseUnit,
                priceFormat.format(orderItemBean.realTotalPrice))));
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setData, so zero rows are reported.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsSpec;
        TextView goodsPrice;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.iv_goods_img);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            goodsSpec = itemView.findViewById(R.id.tv_goods_spec);
            goodsPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
