/*
 * Filters the search screen's store list as the user types. After each edit it toggles the clear
 * icon, rebuilds storeList from techList by name match, then refreshes the adapter and the empty
 * view.
 */
package com.rd.ui.mall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher2 implements TextWatcher {
	final SearchTechActivity activity;
	SearchTextWatcher2(SearchTechActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		// The clear icon shows only while the box holds text.
		if(TextUtils.isEmpty(s.toString())){
			activity.mIvDelete.setVisibility(View.INVISIBLE);
		}else{
			activity.mIvDelete.setVisibility(View.VISIBLE);
		}
		
		// keep only the stores whose name contains the typed text
		activity.storeList.clear();
		for(int i=0;i<activity.techList.size();i++){
			// Matching is a case-sensitive substring test, so an empty query matches every store
			// and restores the full list.
			if(activity.techList.get(i).getStoreName().contains(s.toString())){
				activity.storeList.add(activity.techList.get(i));
			}
		}
		activity.adapter.notifyDataSetChanged();
		activity.emptyView.setHasData(activity.storeList.size()>0);
	}

}
