/*
 * Lists StoreInfoByItemData names in the same good_add_item row layout that ServiceAdapter uses.
 * Each bind attaches a StoreItemClickListener to the row's container, which reports the position
 * through StoreSelectListener. ItemSelectListener implements that interface so an outer adapter
 * gets both positions, and ListTrimTask takes this adapter to refresh it after trimming a list.
 */
package com.rd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByItemData;

import java.util.List;

public class StoreItemAdapter extends RecyclerView.Adapter{

    private List<StoreInfoByItemData> items;
    /**
     * Package-private so that StoreItemClickListener can read it; it stays null until
     * setOnSelectListener is called.
     */
    StoreSelectListener selectListener;

    public interface StoreSelectListener {
        void onSelect(int position);
    }

    public StoreItemAdapter(List<StoreInfoByItemData>items) {
        this.items = items;
    }

    public StoreViewHolder createHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.good_add_item, parent, false);
        return new StoreViewHolder(view);
    }

    public void setOnSelectListener(StoreSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The listener is attached to the ll_layout container, and it captures the position as it was
     * at this bind.
     */
    public void bindHolder(StoreViewHolder holder, int position) {
        StoreInfoByItemData item = items.get(position);
        holder.titleView.setText(item.getName());

        holder.container.setOnClickListener(new StoreItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The items list must be non-null, since its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StoreViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    /**
     * Finds the name text and the clickable container once per created row.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout container;

        public StoreViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}
