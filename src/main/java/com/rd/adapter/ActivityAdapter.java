/*
 * Binds each ActivityData name into a good_add_item row and, when built clickable, forwards taps
 * through a SelectClickListener made at bind time. The list is held as passed, so the owner
 * changes it and then notifies the adapter.
 */
package com.rd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.ActivityData;

import java.util.List;

/**
 * Lists a store's activities by name in a strip. Row clicks go to ItemClickCallback only when the
 * adapter was made clickable.
 */
public class ActivityAdapter extends RecyclerView.Adapter {

    private List<ActivityData> activities;
    private boolean clickable;
    /**
     * Null until setOnItemClickCallback is called.
     */
    ItemClickCallback listener;

    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    /**
     * clickable is fixed here; false leaves every row with a null click listener.
     */
    public ActivityAdapter(List<ActivityData> activities, boolean clickable) {
        this.activities = activities;
        this.clickable = clickable;
    }

    public void setOnItemClickCallback(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_add_item, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActivityViewHolder holder = (ActivityViewHolder) viewHolder;
        holder.titleView.setText(activities.get(position).getName());
        // A new listener per bind keeps the position right for recycled views.
        holder.container.setOnClickListener(clickable ? new SelectClickListener(this, position) : null);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so rows added by the owner show up after its notify call.
        return activities.size();
    }

    /**
     * Inner holder whose two views are looked up once per inflated row, not on every bind.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout container;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}
