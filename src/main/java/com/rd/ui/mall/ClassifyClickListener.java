/*
 * Click listener that holds a ClassifyActivity reference; its onClick body is empty, so a tap
 * changes no state.
 */
package com.rd.ui.mall;

import android.view.View;

class ClassifyClickListener implements View.OnClickListener {
    final ClassifyActivity activity;

    ClassifyClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
