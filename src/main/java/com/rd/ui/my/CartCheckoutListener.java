/*
 * Handles the checkout button of one cart section. For the goods and self-service sections it
 * first checks that at least one selected line has a positive quantity, and only then calls the
 * activity's checkout with the section title. Any other section goes straight to checkout. The
 * section is looked up again in adapter.outer.sections at click time, through the stored
 * groupPosition.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;

/**
 * 去结算
 */
class CartCheckoutListener implements View.OnClickListener {
    
    final CartActivity2.CartSectionAdapter adapter;
    /**
     * Index into adapter.outer.sections. It must still be valid when the button is clicked,
     * because the section is read then and not at construction.
     */
    final int groupPosition;

    CartCheckoutListener(CartActivity2.CartSectionAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        String title= adapter.outer.sections.get(groupPosition).getTitle();
        if("商品服务".equals(title))
        {
            // The ids are joined only to test whether any line qualifies; the string itself is
            // never passed on. For example, two selected lines with counts 0 and 1 give one id,
            // which allows checkout.
            String goodStr="";
            for(CartGoodsData goods:adapter.outer.sections.get(groupPosition).getGoodsItems())
            {
                if(goods.getCount()> 0 &&goods.isselect())
                {
                    goodStr += goods.getItem_shopping_cart_id() + ",";
                }
            }
            if(!StringUtils.isBlank(goodStr))
            {
                adapter.outer.checkout(title);
            }
            else
            {
                ToastUtils.showLongToast(adapter.outer.context,"请选择结算的商品");
            }            
        }
        else if("自助服务".equals(title))
        {
            // Same test for self-service lines, using amount instead of count.
            String goodStr="";
            for(CartItemData goods:adapter.outer.sections.get(groupPosition).getSelfItems())
            {
                if(goods.getAmount()> 0 &&goods.isselect())
                {
                    goodStr += goods.getItem_shopping_cart_id() + ",";
                }
            }
            if(!StringUtils.isBlank(goodStr))
            {
                adapter.outer.checkout(title);
            }
            else
            {
                ToastUtils.showLongToast(adapter.outer.context,"请选择结算的服务");
            } 
        }
        else
        {
            // Any other title, including the construction section, reaches checkout with no
            // selection check.
            adapter.outer.checkout(title);
        }
    }
    
}
