/*
 * Switches CartActivity between browsing and edit mode. Leaving edit mode shows the total bar and
 * sets the action label to "结算" (settle). Entering it hides the bar and sets the label to "删除"
 * (delete), and CartSettleClickListener reads that label to pick its action. Both ways clear every
 * selection and the select-all mark, so no choice carries over from one mode to the other.
 */
package com.rd.ui.home;

import android.view.View;

class CartEditClickListener implements View.OnClickListener {
    
    final CartActivity activity;
    
    CartEditClickListener(CartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.editMode) {
            activity.editMode = false;
            activity.titleBar.setRightText("编辑");
            activity.mLlytTotal.setVisibility(View.VISIBLE);
            activity.mTvSettle.setText("结算");
            activity.mIvAllSelect.setSelected(false);
            for (int i = 0; i < activity.cartList.size(); i++) {
                activity.cartList.get(i).setIsselect(false);
            }
            activity.cartAdapter.notifyDataSetChanged();
            activity.updateTotal();
        } else {
            activity.editMode = true;
            activity.titleBar.setRightText("完成");
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            activity.mLlytTotal.setVisibility(View.INVISIBLE);
            activity.mTvSettle.setText("删除");
            activity.mIvAllSelect.setSelected(false);
            for (int i = 0; i < activity.cartList.size(); i++) {
                activity.cartList.get(i).setIsselect(false);
            }
            activity.cartAdapter.notifyDataSetChanged();
            activity.updateTotal();
        }
    }
}
