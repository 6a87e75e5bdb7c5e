/*
 * Base RecyclerView adapter for single-text lists with a selected row. Each row is inflated from
 * one shared layout and exposes a single TextView, and subclasses only fill it in bindItemData.
 * The list and selectedPosition are shared with subclasses. setItems and setSelectedPosition
 * redraw every row so that the selection highlight stays in step. Row clicks are forwarded to the
 * registered listener with the holder's current adapter position.
 */
package com.dalvotix.csx.base.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.base.R;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Any layout inflated for this holder must contain a TextView with id tv_name, or
            // nameView stays null and subclass binds fail.
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    protected List<T> items;
    private OnItemClickListener listener;
    /**
     * Starts at row 0, so a fresh adapter treats its first item as selected. -1 or any
     * out-of-range value means nothing is selected, and getSelectedItem then returns null.
     */
    protected int selectedPosition = 0;

    public BaseListAdapter() {
    }

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds every row, so the old row loses its selected state and the new
        // one gains it.
        notifyDataSetChanged();
    }

    public T getSelectedItem() {
        if (items != null && selectedPosition >= 0 && selectedPosition < items.size())
            return items.get(selectedPosition);
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null instead of throwing for a null list or an out-of-range position.
     */
    public T getItem(int position) {
        if (items == null || position < 0 || position >= items.size())
            return null;
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_spec_name_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Unlike getItem, this reads the list directly; it is reached only when getItemCount is
        // positive, which requires a non-null list.
        final T t = items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(BaseListAdapter.this, holder.getAdapterPosition());
            }
        });
        bindItemData(holder, position, t);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected abstract void bindItemData(ViewHolder holder, int position, T t);

    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, int position);
    }

}
