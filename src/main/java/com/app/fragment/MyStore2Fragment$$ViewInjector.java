/*
 * Binds the single pinned-header list of the store fragment: inject finds the required view by id
 * and casts it into mListView, and reset sets that field back to null.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

public class MyStore2Fragment$$ViewInjector<T extends MyStore2Fragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_pinnedListView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_pinnedListView, "field 'mListView'");
    }

    @Override public void reset(T target) {
        target.mListView = null;
    }
}
