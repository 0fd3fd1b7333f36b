/*
 * ListView adapter for one store's cart goods that reuses the cart row layout read-only: the
 * select and count buttons are hidden, and each bind fills name, count, price and picture.
 */
package com.rd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.customer.R;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.ui.RdApplication;
import com.rd.util.NumberUtils;

import java.util.ArrayList;

/**
 * A store's goods in the cart: picture, name, count and unit price.
 */
public class CartChildGoodAdapter extends ListBaseAdapter<CartGoodsData> {

	public CartChildGoodAdapter(Context context, ArrayList<CartGoodsData> goods) {
		super(context, R.layout.cart2_item_layout, goods);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with a null parent drops the row root's layout params from the XML.
		if (convertView == null) {
			// Hidden only when a row is first inflated; recycled rows stay hidden, since nothing
			// here shows the buttons again.
			convertView = inflater.inflate(resourceId, null);
			convertView.findViewById(R.id.iv_select).setVisibility(View.GONE);
			convertView.findViewById(R.id.iv_add).setVisibility(View.GONE);
			convertView.findViewById(R.id.iv_remove).setVisibility(View.GONE);
		}
		// The count gets an x prefix and the price a yuan sign, e.g. count 2 shows "x2".
		CartGoodsData good = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(good.getGoodsName());
		((TextView) convertView.findViewById(R.id.tv_number)).setText("x" + good.getCount());
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + NumberUtils.formatSmart(good.getSell_price()));
		// Without its own picture a good shows the one of its category.
		String url = good.getGoodsImage();
		// TextUtils.isEmpty treats null and "" alike, so both fall back to the category picture.
		if (TextUtils.isEmpty(url)) {
			// The category id is turned into a string, the key getPicUrl2x takes.
			url = RdApplication.getInstance().getPicUrl2x("" + good.getGoodsCategoryId());
		} else {
			url = RdApplication.getInstance().resolveBaseUrl(url);
		}
		// The placeholder shows while Glide loads, and it replaces the previous row's picture on a
		// recycled view.
		Glide.with(context).load(url).placeholder(R.drawable.good_default)
				.into((ImageView) convertView.findViewById(R.id.iv_goodimg));
		return convertView;
	}
}
