/*
 * Shows a list of delivery addresses and adds new ones returned from another screen. initData sets
 * up the title bar with an add icon and fills an in-memory list with three fixed entries.
 * AddressAdapter renders that list, and onActivityResult appends an entry built from the returned
 * intent extras. The list lives only in this activity instance and is shared by the activity and
 * the adapter, so each change is followed by notifyDataSetChanged.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址界面
 * 
 */
public class AddressActivity extends BaseActivity {

	private TitleBarHelper titleBar;
	private List<AddressItem> addresses;
	private AddressAdapter adapter;

	@InjectView(R.id.lv_listview)
	ListView mListView;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initView() {
		setContentView(R.layout.address);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("收货地址");
		titleBar.setBackButton(this);
		titleBar.setRightIcon1(R.drawable.add);
		titleBar.setRightClickListener(new AddAddressClickListener(this));

		// The list must exist before the adapter is set, since getCount and getView read it
		// directly.
		addresses = new ArrayList<AddressActivity.AddressItem>();
		adapter = new AddressAdapter();
		mListView.setAdapter(adapter);
		// Runs after setAdapter so that its notifyDataSetChanged refreshes the list view that is
		// already attached.
		loadSampleAddresses();
	}

	private AddressItem createAddress(String name, String mobile, String address) {
		AddressItem item = new AddressItem();
		item.setAddress(address);
		item.setName(name);
		item.setPhone(mobile);
		return item;
	}

	private void loadSampleAddresses() {
		addresses.add(createAddress("张三", "13800000000",
				"某省某市某区示例路1号**小区1幢1单元101室"));
		addresses.add(createAddress("李四", "13900000000",
				"某省某市某区示例路1号**小区1幢1单元101室"));
		addresses.add(createAddress("小傻逼", "13800000000",
				"某省某市某区示例路1号**小区1幢1单元101室"));
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initListener() {
		mListView.setOnItemClickListener(new AddressItemClickListener(this));
	}

	@Override
	protected void loadData() {
	}

	private class AddressAdapter extends BaseAdapter {
		class ViewHolder {
			LinearLayout layout;
			TextView nameView;
			TextView phoneView;
			TextView addressView;
			View divider;
		}

		public AddressItem getAddressAt(int position) {
			return addresses.get(position);
		}

		@Override
		public int getCount() {
			return addresses.size();
		}

		@Override
		public Object getItem(int position) {
			return getAddressAt(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they would shift if entries were inserted anywhere but
			// the end; here entries are only appended.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means there is no row to recycle, so one is inflated and its
			// child views are cached in a ViewHolder tag; otherwise the cached holder is reused
			// and findViewById is skipped.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.address_item, parent, false);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_name);
				holder.phoneView = (TextView) convertView
						.findViewById(R.id.tv_phone);
				holder.addressView = (TextView) convertView
						.findViewById(R.id.tv_address);
				holder.divider = convertView.findViewById(R.id.v_line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			AddressItem item = addresses.get(position);
			holder.nameView.setText("收货人:" + item.getName());
			holder.phoneView.setText(item.getPhone());
			holder.addressView.setText("收货地址:" + item.getAddress());
			// The first row hides the divider and every other row shows it; both branches are
			// needed because a recycled row keeps its last visibility.
			if (position == 0) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}

	/**
	 * Plain holder for one address row, built only by createAddress and onActivityResult.
	 */
	private class AddressItem {
		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		String name;
		String phone;
		String address;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the 1004/1005 request/result pair adds an entry. Its fields come from the
		// address_name, address_phone and address_address extras, and a null data intent here
		// would throw.
		if (requestCode == 1004 && resultCode == 1005) {
			AddressItem item = new AddressItem();
			item.setAddress(data.getStringExtra("address_address"));
			item.setName(data.getStringExtra("address_name"));
			item.setPhone(data.getStringExtra("address_phone"));
			addresses.add(item);
			adapter.notifyDataSetChanged();
		}
	}
}
