/*
 * Closes the cart booking screen when the bound view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class CartBookBackClickListener implements View.OnClickListener {
    
    final CartBookActivity activity;
    
    CartBookBackClickListener(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
