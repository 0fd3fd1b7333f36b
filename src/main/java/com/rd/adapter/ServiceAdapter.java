/*
 * Lists ConsumeServicesList entries by name, one good_add_item row each. Each bind wires the row's
 * container to a ServiceClickListener, which reports the tapped position through
 * ServiceSelectListener. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder. No selection state is kept here, so the caller decides what a tap does.
 */
package com.rd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.ConsumeServicesList;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter{

    private List<ConsumeServicesList> services;
    /**
     * Package-private so that ServiceClickListener can read it; it is null until
     * setOnSelectListener is called.
     */
    ServiceSelectListener selectListener;

    public interface ServiceSelectListener {
        void onSelect(int position);
    }

    public ServiceAdapter(List<ConsumeServicesList>services) {
        this.services = services;
    }

    public ServiceViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView adds the view itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.good_add_item, parent, false);
        return new ServiceViewHolder(view);
    }

    public void setOnSelectListener(ServiceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void bindHolder(ServiceViewHolder holder, int position) {
        ConsumeServicesList service = services.get(position);
        holder.titleView.setText(service.name);

        // Only the ll_layout view gets the click listener, and it captures the position as it was
        // at bind time.
        holder.container.setOnClickListener(new ServiceClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The services list must be non-null, since its size is read directly.
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ServiceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    /**
     * Finds the name TextView and the clickable LinearLayout once per created row.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout container;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}
