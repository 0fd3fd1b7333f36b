/*
 * Shows car brands in a pinned-header list, one section per index word with that word's brands
 * under it. The base activity's hooks load the layout, build the title bar and bind BrandAdapter
 * to the initially empty brands list, and loadData then starts a brand query through
 * CarBrandRequestCallback. groupBrands merges a fetched brand list into the shared brands field,
 * sorts it and refreshes the adapter, which reads the same field for every header and row. Tapping
 * a row name goes to CarBrandItemClickListener, and onDestroy cancels the pending query if one was
 * started.
 */
package com.rd.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.customer.R;
import com.rd.netdata.bean.CarBrandData;
import com.rd.request.CarBrandRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarBrandActivity extends BaseActivity{
	private TitleBarHelper titleBar;
	@InjectView(R.id.lv_pinnedListView) PinnedHeaderListView mListView;
	private CarBrandRequest brandRequest;
	
	private List<BrandGroup> brands;
	private BrandAdapter brandAdapter;
	
	@Override
	protected void getIntentData() {}

	@Override
	protected void initView() {
		setContentView(R.layout.car_brand);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("车型选择");
		titleBar.setBackButton(this);
		
		// brands must exist before the adapter is attached, because every adapter method reads
		// brands directly.
		brands = new ArrayList<CarBrandActivity.BrandGroup>();
		brandAdapter = new BrandAdapter();
		mListView.setAdapter(brandAdapter);
	}

	@Override
	protected void initListener() {}

	@Override
	protected void loadData() {
		requestBrands();
	}
	
	// Groups the brands by their index word, then sorts the groups
	void groupBrands(List<CarBrandData> ls){
		if(ls != null){
			// Walking from the end means brands sharing a word are appended in reverse input
			// order: an input of [A1, A2] with word "A" yields a group holding [A2, A1]. Null
			// entries are skipped, and a brand that appears twice is added twice.
			for (int i = ls.size() - 1; i >= 0; i--) {
				CarBrandData car = ls.get(i);
				if(car!=null){
					int total = brands.size();
					int x = 0;
					// Linear search for a group with the same word; the break leaves x below
					// total, so x reaching total means no group matched.
					for (; x < total; x++) {
						List<CarBrandData> tmpLs = brands.get(x).getBrands();
						if(brands.get(x).getWord().equals(car.getWord())){
							tmpLs.add(car);
							break;
						}
					}
					if(x >= total){
						BrandGroup bg = new BrandGroup();
						bg.setWord(car.getWord());
						List<CarBrandData> carBrands = new ArrayList<CarBrandData>();
						carBrands.add(car);
						bg.setBrands(carBrands);
						brands.add(bg);
					}
				}
			}
			// Existing groups are kept across calls, so a second call adds to them. The sort
			// orders groups by String.compareTo of their words, for example "B" before "C", and
			// leaves the order of brands inside each group unchanged.
			Collections.sort(brands);
			brandAdapter.notifyDataSetChanged();
		}
	}
	
	private void requestBrands(){
		loadingDialog.show();
		// The request is kept in a field so onDestroy can cancel it.
		brandRequest = new CarBrandRequest(context);
		brandRequest.queryBrands(new CarBrandRequestCallback(this));
	}
	
	/**
	 * One index word with its brands. compareTo casts its argument to BrandGroup, so comparing
	 * against any other type throws ClassCastException.
	 */
	private class BrandGroup implements Comparable<Object>{
		String word;
		List<CarBrandData> brands;
		public String getWord() {
			return word;
		}
		public void setWord(String word) {
			this.word = word;
		}
		public void setBrands(List<CarBrandData> brands) {
			this.brands = brands;
		}
		public List<CarBrandData> getBrands() {
			return brands;
		}
		@Override
		public int compareTo(Object another) {
			BrandGroup group = (BrandGroup) another;
			return word.compareTo(group.getWord());
		}
	}
	
	/**
	 * Maps each BrandGroup to a section header and each of its brands to a child row, all read
	 * live from brands.
	 */
	class BrandAdapter extends PinnedHeaderAdapter{
		
		final CarBrandActivity activity = CarBrandActivity.this;
		
		class ItemHolder{
			TextView nameView;
			ImageView logoView;
			View lineView;
		}
		
		class HeaderHolder{
			TextView titleView;
		}
		
		@Override
		public int getGroupCount() {
			return brands.size();
		}

		@Override
		public int getChildrenCount(int section) {
			return brands.get(section).getBrands().size();
		}

		@Override
		public View getChildView(int section, int position, View convertView,
				ViewGroup parent) {
			ItemHolder holder = null;
			// Row views are reused: the holder is created once per inflated view and fetched from
			// its tag afterwards.
			if(convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.cartype_item, null);
				holder = new ItemHolder();
				holder.nameView = (TextView)convertView.findViewById(R.id.tv_content);
				holder.logoView = (ImageView)convertView.findViewById(R.id.iv_car_logo);
				holder.lineView = convertView.findViewById(R.id.v_line);
				convertView.setTag(holder);
			}else{
				holder = (ItemHolder)convertView.getTag();
			}
			List<CarBrandData> tmpLs= brands.get(section).getBrands();
			// A null group list shows the default logo and the text "无" in place of a brand.
			if(tmpLs != null){
				Glide.with(context).load(app.getPngUrl(tmpLs.get(position).getLogo()))
					.placeholder(R.drawable.my_car).into(holder.logoView);
				holder.nameView.setText(tmpLs.get(position).getName());
			}else{
				Glide.with(context).load(R.drawable.my_car).into(holder.logoView);
				holder.nameView.setText("无");
			}
			
			// The divider is hidden on the last row of each section. For a section of 3 brands,
			// position 2 is at least 3 - 1, so its line becomes invisible.
			if(position >= getChildrenCount(section) - 1){
				holder.lineView.setVisibility(View.INVISIBLE);
			}else{
				holder.lineView.setVisibility(View.VISIBLE);
			}
			
			// A new listener is set on every bind, so a reused view always acts on the current
			// group list and position.
			holder.nameView.setOnClickListener(new CarBrandItemClickListener(this, tmpLs,position));
			return convertView;
		}
		
		@Override
		public View getGroupView(int section, View convertView,
				ViewGroup parent) {
			HeaderHolder holder = null;
			if(convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.cartype_head_item, null);
				holder = new HeaderHolder();
				holder.titleView = (TextView)convertView.findViewById(R.id.tv_section);
				holder.titleView.getPaint().setFakeBoldText(true);
				convertView.setTag(holder);
			}else{
				holder = (HeaderHolder)convertView.getTag();
			}
			// The header text is the group's index word.
			holder.titleView.setText(brands.get(section).getWord());
			
			return convertView;
		}
		
		/**
		 * Returns the section's word; position is ignored.
		 */
		public String getSectionTitle(int section, int position) {
			return brands.get(section).getWord();
		}

		@Override
		public long getChildId(int section, int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public Object getChild(int section, int position) {
			// getChild returns the section word, not the brand at that position.
			return getSectionTitle(section, position);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// brandRequest is null if loadData never ran.
		if(brandRequest != null){
			brandRequest.cancel();
		}
	}
}
