package com.rd.ui.home;

class CartRefreshListener implements in.srain.cube.views.ptr.j.a_2 {

    final CartActivity activity;

    CartRefreshListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Empties the cart list before loadCart runs again.
        activity.cartList.clear();
        activity.loadCart();
    }
}
