/*
 * Shows a list of reward entries, each styled according to its name. initData sets up the title
 * bar, creates the adapter and an empty list, attaches the adapter, then fills the list with three
 * fixed entries. The adapter reads the activity's items field directly, so the list view and the
 * adapter share one data source. getView recycles rows through a ViewHolder, picks the style from
 * the entry name, and sets a click listener on each row.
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

public class CornucopiaActivity extends BaseActivity {

    @InjectView(R.id.lv_listview)
    ListView mListView;

    private TitleBarHelper titleBar;

    private ItemAdapter2 adapter = null;
    
    /**
     * Shared with ItemAdapter2, which reads its size and entries on each getCount and getView
     * call.
     */
    private List<CornucopiaItem> items;

    @Override
    protected void initView() {
        setContentView(R.layout.listview_with_head);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("聚宝盆");
        titleBar.setBackButton(this);
        
        adapter = new ItemAdapter2();
        // Assigned before setAdapter, so getCount never reads a null list once the adapter is
        // attached.
        items = new ArrayList<CornucopiaItem>();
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

    private CornucopiaItem createItem(String name, String amount, String description, String date) {
        CornucopiaItem item = new CornucopiaItem();
        item.setDescription(description);
        item.setDate(date);
        item.setAmount(amount);
        item.setName(name);
        return item;
    }
    
    private void loadItems() {
        items.add(createItem("红包", "13.90", "", "2015-12-15"));
        items.add(createItem("刮刮乐", "", "星河全合成机油1L", "2015-12-15"));
        items.add(createItem("红包", "25", "", "2015-12-15"));
        // Entries are added after the adapter is attached, so this tells the list view to re-read
        // the count and rebind its rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Plain holder for one entry. amount and description are strings shown as they are, and either
     * may be empty depending on which style the entry uses.
     */
    private class CornucopiaItem{
        String amount; // 金额
        String description; // 描述
        String name; // 名字
        String date; // 日期
        
        public String getAmount() {
            return amount;
        }
        
        public void setAmount(String amount) {
            this.amount = amount;
        }
        
        public String getDescription() {
            return description;
        }
        
        public void setDescription(String description) {
            this.description = description;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
    
    public class ItemAdapter2 extends BaseAdapter {

        public CornucopiaItem getItemAt(int position) {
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
            // Row ids are just positions, so an entry's id changes if the entries are reordered.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated and its child views are looked up once, then stored as the
            // tag; a recycled convertView reuses that holder.
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = getLayoutInflater().inflate(R.layout.cornucopia_item,
                    parent, false);

                holder.root = (LinearLayout)convertView.findViewById(R.id.ll_layout);
                holder.bgLayout = (LinearLayout)convertView.findViewById(R.id.ll_bglayout);
                holder.redLabel = (TextView)convertView.findViewById(R.id.tv_red_label);
                holder.tvAmount = (TextView)convertView.findViewById(R.id.tv_amount);
                holder.tvPinkText = (TextView)convertView.findViewById(R.id.tv_pink_text);
                holder.tvName = (TextView)convertView.findViewById(R.id.tv_name);
                holder.tvDeadline = (TextView)convertView.findViewById(R.id.tv_deadline);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            
            // 数据
            CornucopiaItem item = (CornucopiaItem)items.get(position);
            holder.tvName.setText(item.getName());
            holder.tvDeadline.setText("有效期:" + item.getDate());
            // The name picks the style. "红包" and "砸金蛋" show the label and the amount, "刮刮乐" hides
            // them and shows the description instead, and any other name only sets the red
            // background.
            if("红包".equals(item.getName())){ // 显示红包样式
            	holder.redLabel.setVisibility(View.VISIBLE);
            	holder.tvAmount.setVisibility(View.VISIBLE);
            	holder.tvPinkText.setVisibility(View.INVISIBLE);
            	holder.tvAmount.setText(item.getAmount());
            	holder.bgLayout.setBackgroundResource(R.drawable.cornucopia_red);
            } else if("刮刮乐".equals(item.getName())){ // 显示刮刮乐样式
            	holder.redLabel.setVisibility(View.INVISIBLE);
            	holder.tvAmount.setVisibility(View.INVISIBLE);
            	holder.tvPinkText.setVisibility(View.VISIBLE);
            	holder.tvPinkText.setText(item.getDescription());
            	holder.bgLayout.setBackgroundResource(R.drawable.cornucopia_pink);
            } else if("砸金蛋".equals(item.getName())){ // 显示砸金蛋样式
            	holder.redLabel.setVisibility(View.VISIBLE);
            	holder.tvAmount.setVisibility(View.VISIBLE);
            	holder.tvPinkText.setVisibility(View.INVISIBLE);
            	holder.tvAmount.setText(item.getAmount());
            	holder.bgLayout.setBackgroundResource(R.drawable.cornucopia_yellow);
            } else{ // 默认红包样式
            	holder.bgLayout.setBackgroundResource(R.drawable.cornucopia_red);
            }
            
            // The first row gets top padding as well, while later rows get padding only on the
            // sides and bottom, so rows end up one padding apart rather than two.
            int padding = DensityUtil.dpToPx(CornucopiaActivity.this, 10.0f);
            if (position == 0) {
                holder.root.setPadding(padding, padding, padding, padding);
            } else {
                holder.root.setPadding(padding, 0, padding, padding);
            }

            // A new listener object holding this adapter is created on every bind.
            holder.root.setOnClickListener(new CornucopiaItemClickListener(this));
            return convertView;
        }

        /**
         * Caches the child views of a cornucopia_item row so that recycled rows skip findViewById.
         */
        class ViewHolder {
        	LinearLayout root, bgLayout;
        	TextView redLabel; // 红包标记
        	TextView tvAmount; // 红包金额
        	TextView tvPinkText; // 刮刮乐描述
            TextView tvName;
            TextView tvDeadline; // 有效期
        }
    }
}
