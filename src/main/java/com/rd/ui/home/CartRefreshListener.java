/*
 * On pull-down, empties CartActivity's list and reloads the cart from the start.
 */
package com.rd.ui.home;

class CartRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler1 {

    final CartActivity activity;

    CartRefreshListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        activity.cartList.clear();
        activity.loadCart();
    }
}
