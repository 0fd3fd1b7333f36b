/*
 * Keeps ChangeCityActivity's city views in step with the search field. Non-empty text hides the
 * letter index and the main list and shows either the results or a no-result label; empty text
 * restores the main list. The clear icon is visible only while there is text.
 */
package com.rd.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class CitySearchWatcher implements TextWatcher {
    final ChangeCityActivity activity;

    CitySearchWatcher(ChangeCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString()))
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        else
            activity.mIvDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (s.toString() != null && !"".equals(s.toString())) {
            // Results are cleared first so each change lists matches for the full current text
            // instead of adding to earlier ones; the size check right after relies on searchCity
            // having filled searchResults by the time it returns.
            activity.searchResults.clear();
            activity.letterListView.setVisibility(View.GONE);
            activity.personList.setVisibility(View.GONE);
            activity.searchCity(s.toString());
            // Zero matches shows tv_noresult and hides resultList; any match shows the list and
            // refreshes its adapter.
            if (activity.searchResults.size() <= 0) {
                activity.tv_noresult.setVisibility(View.VISIBLE);
                activity.resultList.setVisibility(View.GONE);
            } else {
                activity.tv_noresult.setVisibility(View.GONE);
                activity.resultList.setVisibility(View.VISIBLE);
                activity.resultAdapter.notifyDataSetChanged();
            }
        } else {
            activity.letterListView.setVisibility(View.VISIBLE);
            activity.personList.setVisibility(View.VISIBLE);
            activity.resultList.setVisibility(View.GONE);
            activity.tv_noresult.setVisibility(View.GONE);
        }
    }
}
