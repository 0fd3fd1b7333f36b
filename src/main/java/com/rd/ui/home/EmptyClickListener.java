/*
 * Registration click handler whose onClick is empty, so clicking its view has no effect.
 */
package com.rd.ui.home;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    EmptyClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
