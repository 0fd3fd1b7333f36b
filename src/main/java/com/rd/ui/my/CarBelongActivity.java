/*
 * Shows a grid of plate region names read from the province_item string array, with each name's
 * first character drawn larger than the rest. initView sets the layout and binds mGridView.
 * initData has to follow it, because it loads the array into provinces and attaches the adapter,
 * which reads provinces for its count and text. Each cell gets a CarBelongItemClickListener
 * carrying the adapter and the cell's position.
 */
package com.rd.ui.my;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class CarBelongActivity extends BaseActivity {

	/* 标题栏 */
	private TitleBarHelper titleBar;
	@InjectView(R.id.gv_gridview)
	GridView mGridView;

	String[] provinces;

	/**
	 * Splits the text after its first character and sizes the two parts separately: for "ABC", "A"
	 * gets a 16dp span and "BC" a 14dp span. Both sizes are converted to pixels, because
	 * AbsoluteSizeSpan is given pixel values here. The title needs at least one character; a
	 * one-character title yields an empty second part.
	 */
	private SpannableStringBuilder buildTitleSpan(String title) {

		int titleSpanSize = DensityUtil.dpToPx(this, 16.0F);
		int contentSpanSize = DensityUtil.dpToPx(this, 14.0F);

		String titlText = title.charAt(0) + "";
		String contentText = title.substring(1, title.length());

		SpannableString startCommentTitleStr = new SpannableString(titlText);
		startCommentTitleStr.setSpan(new AbsoluteSizeSpan(titleSpanSize), 0,
				startCommentTitleStr.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableString conmmentDetailStr = new SpannableString(contentText);
		conmmentDetailStr.setSpan(new AbsoluteSizeSpan(contentSpanSize), 0,
				conmmentDetailStr.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder commentTitle = new SpannableStringBuilder();
		commentTitle.append(startCommentTitleStr);
		commentTitle.append(conmmentDetailStr);

		return commentTitle;
	}

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.card_belong);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("车牌归属地");
		titleBar.setBackButton(this);
		provinces = getResources().getStringArray(R.array.province_item);
		adapter = new ProvinceAdapter();
		mGridView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void loadData() {
	}

	private ProvinceAdapter adapter;

	class ProvinceAdapter extends BaseAdapter {

		final CarBelongActivity activity = CarBelongActivity.this;

		private ProvinceAdapter() {
		}

		public String getProvince(int position) {
			return provinces[position];
		}

		@Override
		public int getCount() {
			return provinces.length;
		}

		@Override
		public Object getItem(int position) {
			return getProvince(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// A new cell is inflated only when there is no view to reuse, and the holder saved in
			// its tag avoids looking up tv_content again.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.car_belong_item, parent, false);
				holder.text = (TextView) convertView
						.findViewById(R.id.tv_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Text and listener are set on every call, reused cells included, so a recycled cell
			// never keeps the position of the row it showed before.
			holder.text.setText(buildTitleSpan(provinces[position]));
			holder.text.setOnClickListener(new CarBelongItemClickListener(this,
					position));
			return convertView;
		}

		class ViewHolder {
			TextView text;
		}

	}

}
