/*
 * Keeps the built-in item list and the row index from bind time, and starts MainSearchActivity in
 * platform mode for that row on click.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.MainSearchActivity;

import java.util.List;

/**
 * Searches the services of the clicked built-in maintenance item; its type is the platform.
 */
class PlatformSearchClickListener implements View.OnClickListener {
    final HomePageFragment fragment;
    final List<HomePageFragment.MaintainItem> maintainItems;
    final int position;

    PlatformSearchClickListener(HomePageFragment fragment, List<HomePageFragment.MaintainItem> maintainItems, int position) {
        this.fragment = fragment;
        this.maintainItems = maintainItems;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, MainSearchActivity.class);
        // These extras match MaintainSearchClickListener's, which handles the server-matched rows
        // instead.
        intent.putExtra("SEARCH_TYPE", 1);
        intent.putExtra("SHOW_HISTORY", false);
        // getType() is turned into a string by concatenation and read at click time, so position
        // must still be within maintainItems.
        intent.putExtra("PLATFORM", maintainItems.get(position).getType() + "");
        intent.putExtra("ISPLATFORM", true);
        fragment.startActivity(intent);
    }
}
