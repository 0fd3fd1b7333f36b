package com.rd.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a row's quantity field at 1 or more after every edit.
 */
class CartCountTextWatcher implements TextWatcher {
    final CartActivity.CartAdapter adapter;
    final CartActivity.CartAdapter.ViewHolder holder;

    CartCountTextWatcher(CartActivity.CartAdapter adapter, CartActivity.CartAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is left as is while a new number is typed. Other text that is not an
        // integer throws NumberFormatException here.
        if (holder.numberText.getText().length() == 0) {
            return;
        }
        int count = Integer.valueOf(holder.numberText.getText() + "");
        if (count < 1) {
            // Setting the text calls this watcher again. "1" passes the check, so it stops there.
            holder.numberText.setText("1");
        }
    }
}
