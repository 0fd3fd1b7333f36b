/*
 * Handles the minus button on a cart line, branching on the section type string. A construction
 * service line drops straight to amount 0 and one unit price is subtracted. A self-service line
 * does the same but changes only the section total. A goods line lowers the count shown in the
 * holder by one. Each branch then updates the affected totals, refreshes the summary and redraws
 * the list. The line is reached through adapter.outer.sections by the stored positions at click
 * time.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;

/**
 * 商品数量减1。
 */
class CartGoodsDecreaseListener implements View.OnClickListener {
    
    final CartActivity2.CartSectionAdapter adapter;
    /**
     * Section label compared against fixed strings; any other value makes the click do nothing.
     */
    final String type;
    final int groupPosition, childPosition;
    /**
     * Row views of the clicked line; the goods branch reads the current quantity from its
     * numberText.
     */
    final CartActivity2.CartSectionAdapter.ItemHolder holder;

    CartGoodsDecreaseListener(CartActivity2.CartSectionAdapter adapter, String type, int groupPosition, int childPosition, CartActivity2.CartSectionAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.type = type;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("施工服务".equals(type)) {
            CartItemData otItem = adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition);
            // A service line is removed at once rather than decremented, because its amount goes
            // straight to 0.
            otItem.setAmount(0);
            // Price type "2" bills by the work-hour level's yuan per hour. Lines of that type with
            // no level change neither price total, while any other price type subtracts getPrice.
            if ("2".equals(adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getPrice_type())) {
                if (adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getWorkHourLevelDTO() != null) {
                    // The section total only carries selected lines, so it is lowered only for a
                    // selected line. The activity totalPrice is lowered either way.
                    if(adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).isselect()) {
                        adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.sections.get(groupPosition).getTotal()
                                - adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getWorkHourLevelDTO().getYuanPerHour());
                    }
                    adapter.outer.totalPrice = adapter.outer.totalPrice
                            - adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getWorkHourLevelDTO().getYuanPerHour();
                }
            } else {
                if(adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).isselect()) {
                    adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.sections.get(groupPosition).getTotal()
                            - adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getPrice());
                }
                adapter.outer.totalPrice = adapter.outer.totalPrice
                        - adapter.outer.sections.get(groupPosition).getServiceItems().get(childPosition).getPrice();
            }
            // totalCount drops by one on every construction click, whatever the price type.
            adapter.outer.totalCount = adapter.outer.totalCount - 1;
            adapter.outer.updateSummary();
            adapter.outer.cartAdapter.notifyDataSetChanged();
        } else if ("自助服务".equals(type)) {
            CartItemData otItem = adapter.outer.sections.get(groupPosition).getSelfItems().get(childPosition);
            otItem.setAmount(0);
            // Self-service lines change only the section total, and do so whether or not the line
            // is selected. totalCount and totalPrice are left as they are.
            adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.sections.get(groupPosition).getTotal()
                    - adapter.outer.sections.get(groupPosition).getSelfItems().get(childPosition).getPrice());
            adapter.outer.updateSummary();
            adapter.outer.cartAdapter.notifyDataSetChanged();
        } else if ("商品服务".equals(type)) {
            CartGoodsData goods = adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition);
            // The count is parsed from the displayed text, not from the data, so the view and the
            // item's count must agree. Text that is not an integer throws NumberFormatException.
            int count = Integer.valueOf(holder.numberText.getText() + "");
            // Example: text "3" becomes "2", the item count is set to 2, totalCount falls by 1 and
            // totalPrice falls by one sell price.
            holder.numberText.setText((count - 1) + "");
            adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition).setCount(count - 1);
            adapter.outer.totalCount = adapter.outer.totalCount - 1;
            adapter.outer.totalPrice = adapter.outer.totalPrice - goods.getSell_price();
            adapter.outer.updateSummary();
            // Only selected goods are part of the section total.
            if(adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition).isselect()) {
                adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.sections.get(groupPosition).getTotal() - goods.getSell_price());
            }
            adapter.outer.cartAdapter.notifyDataSetChanged();
        }
    }
    
}
