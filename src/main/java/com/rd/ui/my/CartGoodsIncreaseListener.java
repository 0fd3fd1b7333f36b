/*
 * Handles the plus button on a cart line. Construction services cannot be raised and only show a
 * notice. Goods are raised by one unless that would pass the stock count; a raise updates the
 * holder text, the item count, the activity's running totals and, for a selected line, the section
 * total. Self-service and other types change nothing, but every click ends by refreshing the
 * summary and the list.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.util.ToastUtils;

/**
 * 商品数量加1。
 */
class CartGoodsIncreaseListener implements View.OnClickListener {
    
    final CartActivity2.CartSectionAdapter adapter;
    final String type;
    final int groupPosition, childPosition;
    final CartActivity2.CartSectionAdapter.ItemHolder holder;

    CartGoodsIncreaseListener(CartActivity2.CartSectionAdapter adapter, String type, int groupPosition, int childPosition, CartActivity2.CartSectionAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.type = type;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("施工服务".equals(type)) {
            ToastUtils.showLongToast(adapter.outer.context, "每项服务一次只能预约一件哦！");
        } else if ("商品服务".equals(type)) {
            CartGoodsData goods = adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition);
            // Reads the count from the displayed text, as the minus listener does.
            int count = Integer.valueOf(holder.numberText.getText() + "");
            // Stock is a hard ceiling. With 5 shown and stock 5, 6 > 5, so only the notice appears
            // and nothing changes.
            if((count + 1) > goods.getStockCount()) {
                ToastUtils.showLongToast(adapter.outer,"超过库存数量！");
            }else{
                holder.numberText.setText((count + 1) + "");
                adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition).setCount(count + 1);
                // The cart bar counts and prices every line, selected or not, as the minus does.
                adapter.outer.totalCount = adapter.outer.totalCount + 1;
                adapter.outer.totalPrice = adapter.outer.totalPrice + goods.getSell_price();
                if(adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition).isselect()){
                    adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.sections.get(groupPosition).getTotal()
                            + adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition).getSell_price());
                }
            }
        }
        // Runs for every type, including the refused cases, so the summary is always redrawn from
        // the current totals.
        adapter.outer.updateSummary();
        adapter.outer.cartAdapter.notifyDataSetChanged();
    }
    
}
