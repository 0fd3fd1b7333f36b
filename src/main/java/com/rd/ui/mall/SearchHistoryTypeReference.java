/*
 * Subclassing fastjson's TypeReference keeps the List<String> type at runtime, so JSON can be
 * parsed into a list of strings.
 */
package com.rd.ui.mall;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class SearchHistoryTypeReference extends TypeReference<List<String>> {

    final SearchActivity activity;

    SearchHistoryTypeReference(SearchActivity activity) {
        this.activity = activity;
    }
}
