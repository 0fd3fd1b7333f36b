/*
 * Runs a search screen backed by a saved search history. The history is stored as a JSON string in
 * the app preferences, loaded into the history list at start, and shown by HistoryAdapter in
 * mLvSearch between a header and a footer. refreshHistoryView keeps the header text and the
 * footer's visibility in step with whether the list is empty, and saveHistory writes the list
 * back. initView must run before initData and initListener, because it creates the header, the
 * footer and ptrHandler, which those methods use.
 */
package com.rd.ui.mall;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.rd.util.JsonUtils;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    in.srain.cube.views.ptr.Refresh ptrHandler;
    List<String> history;
    private SearchActivity.HistoryAdapter historyAdapter;
    private TextView footerClearView;
    private LinearLayout footerLayout;
    private TextView headerTitle;


    @InjectView(R.id.iv_delete)
    ImageView mIvDelete;
    @InjectView(R.id.b_cancel)
    Button mBCancel;
    @InjectView(R.id.et_key)
    EditText mEtKey;
    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.lv_searchlv)
    ListView mLvSearch;
    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    int pageIndex = 0;
    int pageSize = 5;

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.search);
        ButterKnife.inject(this);
        // The keyboard shows a search action; the editor action listener set in initListener
        // receives it.
        mEtKey.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        ptrHandler = new in.srain.cube.views.ptr.Refresh(this, mPtrFrameLayout, mPtrContainer);
        // The header and footer are inflated without a parent and added here, before initData sets
        // the adapter on mLvSearch.
        final View headView = getLayoutInflater().inflate(R.layout.search_head, null);
        headerTitle = (TextView)headView.findViewById(R.id.tv_head);
        mLvSearch.addHeaderView(headView);
        final View footView = getLayoutInflater().inflate(R.layout.search_footer, null);
        footerClearView = (TextView)footView.findViewById(R.id.tv_clear);
        footerLayout = (LinearLayout)footView.findViewById(R.id.ll_footer);
        mLvSearch.addFooterView(footView);
    }

    final void refreshHistoryView()
    {
        // The adapter is notified first; then an empty history shows the no-record text and hides
        // the footer with its clear link, which still keeps its space because INVISIBLE is used
        // rather than GONE.
        historyAdapter.notifyDataSetChanged();
        if(history.size()==0)
        {
            headerTitle.setText("暂无历史搜索纪录");
            footerLayout.setVisibility(View.INVISIBLE);
        }
        else
        {
            headerTitle.setText("历史搜索");
            footerLayout.setVisibility(View.VISIBLE);
        }
    }

    private List<String> loadHistory()
    {
        // Reads the same key that saveHistory writes; when nothing parses into a list, an empty
        // list is returned instead of null, so callers can add it directly.
        final String json = app.prefs.getString("SEARCH_HISTORY", null);
        List<String> list = JSON.parseObject(json,new SearchHistoryTypeReference(SearchActivity.this));
        if(list==null)
        {
            list = new ArrayList<>();
        }

        return list;
    }

    final void saveHistory()
    {
        // The whole list is written as one JSON string, replacing the earlier value, and then
        // committed.
        app.prefsEditor.putString("SEARCH_HISTORY", JsonUtils.toJson(history));
        app.prefsEditor.commit();
    }

    final void initHandler() {
    }

    @Override
    protected void initData() {
        // A fresh list is filled from storage, so history is never null when the adapter first
        // reads it.
        history = new ArrayList<>();
        history.addAll(loadHistory());
        historyAdapter = new HistoryAdapter();
        mLvSearch.setAdapter(historyAdapter);
        // Called once here so the header and footer match the loaded history before any change to
        // it.
        refreshHistoryView();

    }

    @Override
    protected void initListener() {

        mIvDelete.setOnClickListener(new SearchClearListener(this));
        mBCancel.setOnClickListener(new SearchBackListener(this));
        mEtKey.setOnEditorActionListener(new SearchEditorActionListener(this));
        mEtKey.addTextChangedListener(new SearchTextWatcher(this));
        mEtKey.setOnClickListener(new SearchShowListListener(this));

        ptrHandler.setRefreshing2(mListView, new SearchRefreshHandler(this));

        //清空历史搜索纪录
        footerClearView.setOnClickListener(new SearchClearHistoryListener(this));
    }

    @Override
    protected void loadData() {
    }

	class HistoryAdapter extends BaseAdapter {
		final SearchActivity activity = SearchActivity.this;

		public String getHistory(int index) {
			return history.get(index);
		}

		@Override
		public int getCount() {
			return history.size();
		}

		@Override
		public Object getItem(int position) {
			return getHistory(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HistoryViewHolder holder;
			// The row's TextView is looked up once at inflation; recycled rows reuse the holder
			// kept in their tag.
			if (convertView == null) {
				holder = new HistoryViewHolder();

				convertView = getLayoutInflater().inflate(R.layout.train_search_item, parent, false);

				holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

				convertView.setTag(holder);
			} else {
				holder = (HistoryViewHolder) convertView.getTag();
			}

			String name = history.get(position);
			holder.nameView.setText(name);

			// A new listener is set on each bind and receives only the adapter, not the position
			// or the text.
			holder.nameView.setOnClickListener(new SearchHistoryClickListener(this));

			return convertView;
		}

		class HistoryViewHolder {
			TextView nameView;
		}
	}


}
