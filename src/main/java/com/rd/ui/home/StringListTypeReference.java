/*
 * Captures the generic type List<String> for fastjson, so that saved search history JSON can be
 * parsed into a list of strings.
 */
package com.rd.ui.home;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * 搜索历史
 */
class StringListTypeReference extends TypeReference<List<String>> {
    
    final MainSearchActivity activity;

    StringListTypeReference(MainSearchActivity activity) {
        this.activity = activity;
    }
}
