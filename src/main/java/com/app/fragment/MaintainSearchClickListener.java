/*
 * Keeps the list and row index given at bind time and, on click, starts MainSearchActivity in
 * platform mode with that row's match platform id.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.MaintainData;
import com.rd.ui.home.MainSearchActivity;

import java.util.List;

/**
 * Searches the services of the clicked server maintenance item's platform.
 */
class MaintainSearchClickListener implements View.OnClickListener {
    final HomePageFragment fragment;
    final List<MaintainData> maintainDatas;
    final int position;

    MaintainSearchClickListener(HomePageFragment fragment, List<MaintainData> maintainDatas, int position) {
        this.fragment = fragment;
        this.maintainDatas = maintainDatas;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, MainSearchActivity.class);
        // SEARCH_TYPE 1, no history and ISPLATFORM true are the same extras
        // PlatformSearchClickListener sends, so both kinds of row open the same kind of search.
        intent.putExtra("SEARCH_TYPE", 1);
        intent.putExtra("SHOW_HISTORY", false);
        // The id is read at click time, so the list must still hold an entry at position; it goes
        // out as a string, e.g. 12 becomes "12".
        intent.putExtra("PLATFORM", maintainDatas.get(position).getMatch_platform_id() + "");
        intent.putExtra("ISPLATFORM", true);
        fragment.startActivity(intent);
    }
}
