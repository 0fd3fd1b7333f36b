/*
 * Shows a two-pane category browser: a list of category names, and a grid of the items in the
 * selected category. initView must run before initData, because initData sets adapters on the
 * bound list and grid views. initData then fills the lists with six hardcoded categories whose
 * items all share one name. The shared selectedIndex decides which category row is highlighted and
 * which category's items are copied into gridItems, the list the grid adapter reads. Clicks on
 * rows, grid cells and the search button go to separate listener classes.
 */
package com.rd.ui.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity {

	@InjectView(R.id.lv_listview)
	ListView mListView;
	@InjectView(R.id.gv_gridview)
	GridView mGridView;
	@InjectView(R.id.b_search)
	Button mBtnSearch;

	private TitleBarHelper titleBar;
	private CategoryAdapter categoryAdapter;
	private List<ClassifyCategory> categories;
	GridAdapter gridAdapter;
	List<ClassifyItem> gridItems;
	/**
	 * Also picks which category's items loadCategories copies into gridItems, so it must be a
	 * valid index into categories once that list is filled.
	 */
	int selectedIndex = 0; //默认选中第一个

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initView() {
		setContentView(R.layout.classify);
		// Must come after setContentView, because the views being bound only exist once the layout
		// is inflated.
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("分类");
		titleBar.setBackButton(this);

		// Both lists exist before the adapters are set, because each adapter reads them in
		// getCount and getView, and before loadCategories fills them.
		categories = new ArrayList<>();
		gridItems = new ArrayList<>();
		categoryAdapter = new CategoryAdapter();
		gridAdapter = new GridAdapter();
		mListView.setAdapter(categoryAdapter);
		mGridView.setAdapter(gridAdapter);
		loadCategories();
	}

	private ClassifyCategory createCategory(String name,int count)
	{
		ClassifyCategory category = new ClassifyCategory();
		category.setName(name);
		category.setItems(createGridItems(count));
		return category;
	}

	private List<ClassifyItem> createGridItems(int count)
	{
		List<ClassifyItem> list = new ArrayList<>();
		// Every item gets the same name and an empty description; only the number of items differs
		// from one category to the next.
		for(int i=0;i<count;i++)
		{
			ClassifyItem item = new ClassifyItem();
			item.setName("坐垫");
			item.setDescription("");
			list.add(item);
		}
		return list;
	}

	private void loadCategories()
	{
		// Six categories with 10, 13, 7, 15, 9 and 11 items; with selectedIndex 0 the grid starts
		// with the 10 items of the first one.
		categories.add(createCategory("内饰",10));
		categories.add(createCategory("外饰",13));
		categories.add(createCategory("改装",7));
		categories.add(createCategory("电子",15));
		categories.add(createCategory("美容",9));
		categories.add(createCategory("维保",11));
		categoryAdapter.notifyDataSetChanged();
		// The grid list is cleared and refilled rather than replaced, because gridAdapter reads
		// the gridItems field on every call; the item objects are shared with the category.
		gridItems.clear();
		gridItems.addAll(categories.get(selectedIndex).getItems());
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void initListener() {
		mBtnSearch.setOnClickListener(new ClassifyClickListener(this));
	}

	@Override
	protected void loadData() {
	}


	class CategoryAdapter extends BaseAdapter {
		final ClassifyActivity activity = ClassifyActivity.this;

		public ClassifyCategory getCategory(int index) {
			return categories.get(index);
		}

		@Override
		public int getCount() {
			return categories.size();
		}

		@Override
		public Object getItem(int position) {
			return getCategory(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CategoryViewHolder holder;
			// Rows are recycled: the child views are looked up once when a row is inflated, and
			// later bindings reuse the holder stored in its tag.
			if (convertView == null) {

				holder = new CategoryViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.classify_item, parent, false);
				holder.classifyName = (TextView) convertView.findViewById(R.id.tv_classify);
				holder.pointView = (ImageView)convertView.findViewById(R.id.iv_point);
				holder.layout = (LinearLayout)convertView.findViewById(R.id.ll_layout);
				convertView.setTag(holder);
			} else {
				holder = (CategoryViewHolder) convertView.getTag();
			}

			ClassifyCategory category = categories.get(position);
			holder.classifyName.setText(category.getName());

			// The dot and the selected state are reapplied on every bind, because a recycled row
			// may still show the state of a different position.
			if (selectedIndex == position) {
				holder.pointView.setVisibility(View.VISIBLE);
				holder.layout.setSelected(true);
			} else {
				holder.pointView.setVisibility(View.INVISIBLE);
				holder.layout.setSelected(false);
			}

			// A new listener is attached on each bind so it carries this row's position and
			// category, not those of the row the view was recycled from.
			holder.layout.setOnClickListener(new CategoryClickListener(this,position,category));

			return convertView;
		}

		class CategoryViewHolder{
			TextView classifyName;
			LinearLayout layout;
			ImageView pointView;
		}
	}


	class GridAdapter extends BaseAdapter {
		final ClassifyActivity activity = ClassifyActivity.this;

		public ClassifyItem getGridItem(int index) {
			return gridItems.get(index);
		}

		@Override
		public int getCount() {
			return gridItems.size();
		}

		@Override
		public Object getItem(int position) {
			return getGridItem(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GridViewHolder holder;
			if (convertView == null) {
				holder = new GridViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.classify_grid_item, parent, false);
				holder.layout = (LinearLayout)convertView.findViewById(R.id.ll_layout);
				holder.image = (ImageView)convertView.findViewById(R.id.iv_img);
				holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
				// Cell height is AppConfig.totalPage minus 80dp, divided by 3, then scaled by
				// 220/160, all in integer steps from left to right. For example, 1080 with dpToPx
				// giving 240: (1080-240)/3 = 280, times 220 = 61600, /160 = 385. It is set only
				// when a cell is first inflated.
				holder.layout.getLayoutParams().height = (AppConfig.totalPage-DensityUtil.dpToPx(ClassifyActivity.this,80.0F))/3*220/160;
				convertView.setTag(holder);
			} else {
				holder = (GridViewHolder) convertView.getTag();
			}

			ClassifyItem item = gridItems.get(position);
			holder.nameView.setText(item.getName());


			// This listener gets only the adapter, not the position or the item.
			holder.layout.setOnClickListener(new ClassifyGoodsClickListener(this));

			return convertView;
		}

		class GridViewHolder {
			LinearLayout layout;
			ImageView image;
			TextView nameView;
		}
	}


	/**
	 * Holds a name and its item list; loadCategories copies the items from this list into
	 * gridItems.
	 */
	class ClassifyCategory {
		String name;
		List<ClassifyItem> items;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setItems(List<ClassifyItem> items) {
			this.items = items;
		}

		public List<ClassifyItem> getItems() {
			return items;
		}
	}

	private class ClassifyItem {
		String name;
		String description;

		public String getName() {
			return name;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
