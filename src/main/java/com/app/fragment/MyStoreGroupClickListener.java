/*
 * Click handler for the grouped store list. It ignores row clicks and, on a section header click,
 * toggles that group's show and flag values and redraws the list.
 */
package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

class MyStoreGroupClickListener extends PinnedHeaderListView.ItemClickListener {
    final MyStore2Fragment fragment;

    MyStoreGroupClickListener(MyStore2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {

    }

    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the section index, so it must lie within the fragment's group list.
        fragment.stores.get(position).show = !fragment.stores.get(position).show;

        fragment.stores.get(position).flag = !fragment.stores.get(position).flag;

        fragment.adapter.notifyDataSetChanged();
    }
}
