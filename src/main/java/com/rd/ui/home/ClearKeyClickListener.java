/*
 * Empties the quick search keyword field when clicked; the stored keyword and the store list are
 * left as they are.
 */
package com.rd.ui.home;

import android.view.View;

class ClearKeyClickListener implements View.OnClickListener {
    final QuickSearchActivity activity;

    ClearKeyClickListener(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtKey.setText("");
    }
}
