/*
 * Shows a store's cart items as plain name rows by reusing the goods cart row layout with its
 * picture, selection, add/remove, count and price controls hidden. ListBaseAdapter supplies the
 * inflater, resourceId and getItem that getView uses.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.CartItemData;

import java.util.ArrayList;

/**
 * A store's self-service items in the cart, by name; an item is booked once, so it has no count.
 */
public class CartChildItemAdapter extends ListBaseAdapter<CartItemData> {

	public CartChildItemAdapter(Context context, ArrayList<CartItemData> items) {
		super(context, R.layout.cart2_item_layout, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The six controls are hidden only when a row is first inflated. A recycled row keeps them
		// hidden because nothing here shows them again, so each call only needs to set the name.
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			convertView.findViewById(R.id.iv_goodimg).setVisibility(View.GONE);
			convertView.findViewById(R.id.iv_select).setVisibility(View.GONE);
			convertView.findViewById(R.id.iv_add).setVisibility(View.GONE);
			convertView.findViewById(R.id.iv_remove).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_number).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_price).setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
		return convertView;
	}
}
