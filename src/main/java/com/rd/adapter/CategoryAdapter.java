/*
 * Lists first-level categories in a RecyclerView and keeps one highlighted. Each bound row gets a
 * CategoryLv1ClickListener that carries the row's position. A click calls setSelectedPosition,
 * which rebinds the rows so the old highlight clears and the new one shows, and then calls the
 * listener set through setOnItemClickListener. selectListener and selectedPosition are
 * package-visible so that the click listener can reach them.
 */
package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.ItemLv1List;

import java.util.List;

/**
 * First-level item categories, the service twin of CategoryAdapter2. The row at selectedPosition
 * is highlighted; it starts at 0.
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ItemLv1List> categories;
    OnCategorySelectListener selectListener;

    /**
     * This is an index into categories, not an id. It is never checked against the list size, so a
     * value past the end leaves every row unhighlighted.
     */
    int selectedPosition = 0;

    public interface OnCategorySelectListener {
        void onSelect(int position);
    }

    public CategoryAdapter(Context context, List<ItemLv1List> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setOnItemClickListener(OnCategorySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds every visible row, which both clears the previous highlight and
        // draws the new one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_cate_item, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Both branches set selected state and text colour, so a recycled row never keeps a stale
     * highlight.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.nameView.setText(categories.get(position).getItemLv1().getName());
        if (selectedPosition == position) {
            holder.nameView.setSelected(true);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.nameView.setSelected(false);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color));
        }
        // A new listener is made on each bind, so the click carries the position this holder is
        // bound to now.
        holder.nameView.setOnClickListener(new CategoryLv1ClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list by reference, so the caller's later changes show
        // here after a notify.
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
