/*
 * Reruns a search from a tapped history tag. It puts the word in the input, moves it to the front
 * of the history and saves the history. It then starts the search for the current type and swaps
 * the history panel for the results list.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.widget.flowlayout.FlowLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 搜索历史点击事件
 */
class HistoryTagClickListener implements FlowLayout.OnTagClickListener {
    
    final MainSearchActivity activity;

    HistoryTagClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(FlowLayout parent, View view, int position) {
        String words = "" + parent.getAdapter().getItem(position);
        //更新输入框中的值
        activity.mEtKey.setText(words);
        //更新搜索历史
        activity.searchHistory.add(0, words);
        //去重
        Set<String> set = new LinkedHashSet<String>(activity.searchHistory);
        // Adding the word at index 0 and then copying through a LinkedHashSet keeps only the first
        // copy. For example, [a, b, c] with c tapped becomes [c, a, b, c] and then [c, a, b].
        activity.searchHistory.clear();
        activity.searchHistory.addAll(set);
        activity.refreshHistoryFlow();
        //保存搜索历史
        activity.saveSearchHistory();
        //执行搜索操作
        if (activity.searchType == 0) {
            //搜索商品
            activity.showGoodList();
        } else if (activity.searchType == 1) {
            //搜索服务
            activity.showItemList();
        } else if (activity.searchType == 2) {
            //搜索商家
            activity.showStoreList();
        }
        // SearchRefreshHandler reads lastKeyword and offset when the list is pulled, so they must
        // hold the tapped word and the first page.
        activity.lastKeyword = words;
        activity.offset = 0;
        activity.mLlytHistory.setVisibility(View.GONE);
        activity.mListView.setVisibility(View.VISIBLE);
        activity.pullRefresher.refreshing();
        activity.hideSoftKeyboard();
    }
}
