/*
 * Shows a detail list of reward entries under a title taken from the MY_CORNUCOPIA intent string.
 * initData builds the adapter and an empty list, attaches the adapter and adds one fixed entry.
 * The adapter reads the activity's items field directly. Each row shows the amount, name and
 * deadline text as stored, with no per-name styling, and gets a click listener holding the
 * adapter.
 */
package com.rd.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CornucopiaDetailActivity extends BaseActivity {
	@InjectView(R.id.lv_listview)
    ListView mListView;

    private TitleBarHelper titleBar;

    private ItemAdapter2 adapter = null;
    
    private List<CornucopiaDetailItem> items;

    @Override
    protected void initView() {
    	setContentView(R.layout.listview_with_head);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        // getStringExtra returns null when the intent has no MY_CORNUCOPIA extra, and that null is
        // passed to setTitle.
        titleBar.setTitle(this.getIntent().getStringExtra("MY_CORNUCOPIA"));
        titleBar.setBackButton(this);
        
        adapter = new ItemAdapter2();
        // Assigned before setAdapter, so getCount never reads a null list once the adapter is
        // attached.
        items = new ArrayList<CornucopiaDetailItem>();
        mListView.setAdapter(adapter);
        loadItems();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void loadData() {
    }

    private CornucopiaDetailItem createItem(String amount, String name, String deadline) {
    	CornucopiaDetailItem item = new CornucopiaDetailItem();
        item.setAmount(amount);
        item.setName(name);
        item.setDeadline(deadline);
        return item;
    }
    
    private void loadItems() {
        // The amount and the deadline carry their display prefixes in the stored strings, since
        // getView sets them without changes.
        items.add(createItem("￥50", "红包", "有效期2015-12-15"));
        // Tells the list view to re-read the count and rebind its rows after the entry is added.
        adapter.notifyDataSetChanged();
    }

    private class CornucopiaDetailItem{
    	String amount; // 金额
        String name; // 名称
        String deadline; // 有效期
        
        public String getAmount() {
            return amount;
        }
        
        public void setAmount(String amount) {
            this.amount = amount;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }
    }
    
    class ItemAdapter2 extends BaseAdapter {

        /**
         * Holds an explicit reference to the enclosing activity; getView below uses the implicit
         * outer reference instead.
         */
        final CornucopiaDetailActivity outer = CornucopiaDetailActivity.this;

        /**
         * Private, but the outer activity can still construct it, as initData does.
         */
        private ItemAdapter2() {
        }

        public CornucopiaDetailItem getItemAt(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Reuses the cornucopia_item layout but looks up only four of its views; the other
            // views keep whatever the layout gives them.
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = getLayoutInflater().inflate(R.layout.cornucopia_item,
                    parent, false);

                holder.root = (LinearLayout)convertView.findViewById(R.id.ll_layout);
                holder.tvAmount = (TextView)convertView.findViewById(R.id.tv_amount);
                holder.tvName = (TextView)convertView.findViewById(R.id.tv_name);
                holder.tvDeadline = (TextView)convertView.findViewById(R.id.tv_deadline);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            
            // 数据
            CornucopiaDetailItem item = (CornucopiaDetailItem)items.get(position);
            holder.tvAmount.setText(item.getAmount());
            holder.tvName.setText(item.getName());
            holder.tvDeadline.setText(item.getDeadline());
            
            // Same spacing as the list screen: only the first row gets top padding, so rows stay
            // one padding apart.
            int padding = DensityUtil.dpToPx(CornucopiaDetailActivity.this, 10.0f);
            if (position == 0) {
                holder.root.setPadding(padding, padding, padding, padding);
            } else {
                holder.root.setPadding(padding, 0, padding, padding);
            }

            // A fresh listener holding this adapter is attached on every bind.
            holder.root.setOnClickListener(new CornucopiaDetailBackListener(this));
            return convertView;
        }

        class ViewHolder {
            LinearLayout root;
            TextView tvAmount, tvName; // 金额、名称
            TextView tvDeadline; // 有效期
        }
    }
}
