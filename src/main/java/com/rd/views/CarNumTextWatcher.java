/*
 * After each edit, switches the plate keyboard's key set and column count based on how many
 * non-space characters are shown.
 */
package com.rd.views;

import android.text.Editable;
import android.text.TextWatcher;

class CarNumTextWatcher implements TextWatcher {

    final CarNumDialog dialog;

    CarNumTextWatcher(CarNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().replaceAll(" ", "");
        // A count of 0 uses firstKeys in 4 columns and a count of 1 uses secondKeys in 5 columns.
        // Counts from 2 to 6, and counts above 7, use restKeys in 5 columns.
        int charCount = text.length();
        if (charCount == 0) {  // 输入一个汉字
            dialog.mGridView.setNumColumns(4);
            dialog.currentKeys = dialog.firstKeys;
            System.arraycopy(dialog.firstKeys, 0, dialog.currentKeys, 0, dialog.firstKeys.length);
            dialog.keyAdapter.notifyDataSetChanged();
        } else if(charCount == 1){  // 输入两个字符
            dialog.mGridView.setNumColumns(5);
            dialog.currentKeys = dialog.secondKeys;
            System.arraycopy(dialog.secondKeys, 0, dialog.currentKeys, 0, dialog.secondKeys.length);
            dialog.keyAdapter.notifyDataSetChanged();
        }  else if (charCount == 7) {  // 输入完整车牌号
            // At exactly 7, the spaced text is stored in carNumber and the keys stay as they were
            // set for the previous length.
            dialog.carNumber = s.toString();
        }  else {
            dialog.mGridView.setNumColumns(5);
            dialog.currentKeys = dialog.restKeys;
            System.arraycopy(dialog.restKeys, 0, dialog.currentKeys, 0, dialog.restKeys.length);
            dialog.keyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
