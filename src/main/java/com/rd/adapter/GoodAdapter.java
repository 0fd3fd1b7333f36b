/*
 * Renders StoreInfoByGoodName records as rows showing name, star rating, distance, price, stock
 * and a picture. Rows are recycled through a ViewHolder kept in the view tag, so getView rewrites
 * every shown field on each call. Taps on the store icon and on the whole row go to new click
 * listener objects built from the adapter and the row position. GoodActionListener declares
 * callbacks for those two targets, and setListener stores one in the package-visible listener
 * field.
 */
package com.rd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByGoodName;
import com.rd.ui.RdApplication;

import java.util.ArrayList;

public class GoodAdapter extends ListBaseAdapter<StoreInfoByGoodName> {

	/**
	 * The same list handed to the base class; getView reads each row from it by position.
	 */
	private ArrayList<StoreInfoByGoodName> goods = null;
	GoodActionListener listener;

	public GoodAdapter(Context context,
			ArrayList<StoreInfoByGoodName> goods) {
		super(context, R.layout.goodinfo_item_layout, goods);
		this.goods = goods;
	}

	public void setListener(GoodActionListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreInfoByGoodName data = goods.get(position);
		
		holder.name.setText(data.getName());
		holder.store.setVisibility(View.GONE); 
		// Distances above 1000 are divided by 1000 and passed to formatOneDigitDecimal with a km
		// suffix, so 1500 becomes 1.5 before formatting; 1000 or less is printed as it is with an
		// m suffix.
		if(data.getDistance() > 1000.0){
			String dis = NumberUtils.formatOneDigitDecimal(data.getDistance() /1000.0);
			holder.distance.setText(dis+"km");
		}else{
			holder.distance.setText(data.getDistance()+"m");
		}
		holder.star.setRating(data.getStar());
		// Price and stock both go through NumberUtils.formatSmart; the price gets a currency sign
		// in front and the stock a fixed label.
		holder.price.setText("￥"+NumberUtils.formatSmart(data.getSell_price()));
		holder.stock.setText("库存："+NumberUtils.formatSmart(data.getAmount()));
		
		// With a null or empty image, the URL comes from getPicUrl2x given the category id as a
		// string; otherwise the image path is passed to resolveBaseUrl.
		String url = null;
		if(TextUtils.isEmpty(data.getImage())){
			url = RdApplication.getInstance().getPicUrl2x(""+ data.getErp_goods_category_id());
		}else{
			url = RdApplication.getInstance().resolveBaseUrl(data.getImage());
		}
		
		// Glide shows good_default while the picture loads, and loading into the same ImageView
		// replaces any request left over from the row's previous use.
		Glide.with(context).load(url).placeholder(R.drawable.good_default)
				.into(holder.img);

		// New listeners are made on every bind so they carry this row's position, not the one a
		// recycled view held before.
		holder.store.setOnClickListener(new GoodClickListener(this, position));
		holder.layout.setOnClickListener(new GoodSelectClickListener(this, position));

		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.llyt_good)
		LinearLayout layout;

		@InjectView(R.id.iv_img)
		ImageView img;

		@InjectView(R.id.tv_name)
		TextView name;

		@InjectView(R.id.rb_star)
		RatingBar star;

		@InjectView(R.id.tv_distance)
		TextView distance;

		@InjectView(R.id.tv_price)
		TextView price;
		
		@InjectView(R.id.tv_stock)
		TextView stock;

		@InjectView(R.id.iv_store)
		ImageView store;
		

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

	/**
	 * Callbacks for the store icon and for the whole row, each taking a row position.
	 */
	public interface GoodActionListener {
		public void onStoreClick(int position);
		public void onLayoutClick(int position);
	}
}
