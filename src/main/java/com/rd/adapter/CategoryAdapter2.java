/*
 * Shows one tappable name per GoodLv1List and highlights one selected entry. onCreateViewHolder
 * and onBindViewHolder hand off to createHolder and bindHolder. Each bind attaches a
 * CategoryClickListener, which writes selectedPosition, rebinds the rows and notifies the
 * CategorySelectListener.
 */
package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.GoodLv1List;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter{

    private Context context;
    private List<GoodLv1List> categories;
    /**
     * Package-private so that CategoryClickListener can read it; it is null until
     * setOnSelectListener is called.
     */
    CategorySelectListener selectListener;

    /**
     * Starts at 0, so the first row is highlighted before any tap. CategoryClickListener
     * overwrites it.
     */
    int selectedPosition = 0;

    public interface CategorySelectListener {
        void onSelect(int position);
    }

    public CategoryAdapter2(Context context, List<GoodLv1List>categories) {
        this.context = context;
        this.categories = categories;
    }

    public CategoryViewHolder createHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_cate_item, parent, false);
        return new CategoryViewHolder(view);
    }

    public void setOnSelectListener(CategorySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Both branches set the selected state and the color, so a recycled row never keeps an old
     * highlight.
     */
    public void bindHolder(final CategoryViewHolder holder, int position) {
        GoodLv1List goods = categories.get(position);
        holder.nameView.setText(goods.getGoodLv1().getName());

        if (selectedPosition == position) {
            holder.nameView.setSelected(true);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.nameView.setSelected(false);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_color));
        }

        // A new listener per bind captures the position as it was at bind time.
        holder.nameView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CategoryViewHolder) holder, position);
    }

    /**
     * The int passed here is the view type; it is forwarded to createHolder as viewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
