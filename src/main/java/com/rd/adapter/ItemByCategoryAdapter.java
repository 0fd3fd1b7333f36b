package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.ItemByCategoryData;
import com.rd.util.NumberUtils;

import java.util.List;

/**
 * Items of the selected category: name, price and an add button. A service is booked once, so
 * the button shows selected while the item is in the cart, and a press takes it out again.
 */
public class ItemByCategoryAdapter extends RecyclerView.Adapter {

    private List<ItemByCategoryData> items;
    OnItemActionListener listener;

    public interface OnItemActionListener {
        void onItemClick(int position);

        /**
         * start_location is the add button's place in the window, where the fly-to-cart
         * animation starts.
         */
        void onAddCart(int position, int[] start_location);
    }

    public ItemByCategoryAdapter(Context context, List<ItemByCategoryData> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_good_lv2_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ItemByCategoryData item = items.get(position);
        holder.name.setText(item.getName());
        holder.price.setText("￥" + NumberUtils.formatSmart(item.getPrice()));
        // An item with a count is in the cart, so the next press removes it.
        item.setIsselect(item.getNum() > 0);
        holder.addButton.setSelected(item.isselect());
        holder.container.setOnClickListener(new ItemActionClickListener(this, position));
        holder.addButton.setOnClickListener(new ItemActionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        LinearLayout container;
        ImageView addButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            container = (LinearLayout) itemView.findViewById(R.id.llyt);
            addButton = (ImageView) itemView.findViewById(R.id.iv_add);
            // The goods row's picture, stock and count have no meaning for a service.
            itemView.findViewById(R.id.iv_img).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_stock).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_number).setVisibility(View.GONE);
        }
    }
}
