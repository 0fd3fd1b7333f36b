/*
 * Feeds the cart's pinned-header list. Each TempStore becomes one group whose header shows the
 * store's name. Each group's body is a row holding two non-scrolling sublists: one of CartItemData
 * built with CartChildItemAdapter, one of CartGoodsData built with CartChildGoodAdapter. Header
 * and body views reuse convertView through a holder kept in the view tag. The caller's store list
 * is kept as given, not copied, so later changes to it show up on the next bind.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.TempStore;
import com.rd.widget.UnscrollableListView;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车Adapter
 */
public class CartPinnedAdapter extends PinnedHeaderAdapter {

	private Context context;

	/**
	 * One entry per group; groupPosition indexes it directly everywhere, so a position outside
	 * 0..size-1 throws.
	 */
	private List<TempStore> stores;

	public CartPinnedAdapter(Context context, List<TempStore> stores) {
		this.context = context;
		this.stores = stores;
	}

	@Override
	public int getGroupCount() {

		return stores.size();
	}

	/**
	 * Counts the non-empty lists of the store: 2 when both itemList and goodList have entries, 1
	 * when only one does, and 0 when both are null or empty. Example: itemList of 3 entries and
	 * goodList null gives 1.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		boolean hasItems = false;
		boolean hasGoods = false;

		if ((stores.get(groupPosition).itemList != null) && (stores.get(groupPosition).itemList.size() > 0)) {
			hasItems = true;
		}
		if ((stores.get(groupPosition).goodList != null) && (stores.get(groupPosition).goodList.size() > 0)) {
			hasGoods = true;
		}

		int childCount = 0;
		if (hasItems && hasGoods) {
			childCount = 2;
		} else if (hasItems || hasGoods) {
			childCount = 1;
		}

		return childCount;
	}

	/**
	 * Ignores childPosition and returns the store name, the same value getStoreName gives.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getStoreName(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	/**
	 * childPosition is not read; the row always lays out both sections of the store and hides each
	 * one with GONE when it is empty.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
		CartItemHolder holder = null;
		if (convertView == null) {
			// Inflated with no parent, so the layout root's own layout params are not applied
			// here.
			convertView = LayoutInflater.from(context).inflate(R.layout.cart_pinn_item, null);
			holder = new CartItemHolder();
			holder.itemTitle = (TextView) convertView.findViewById(R.id.tv_item);
			holder.itemList = (UnscrollableListView) convertView.findViewById(R.id.lv_item);
			holder.goodTitle = (TextView) convertView.findViewById(R.id.tv_good);
			holder.goodList = (UnscrollableListView) convertView.findViewById(R.id.lv_good);
			
			// The holder in the tag lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (CartItemHolder) convertView.getTag();
		}
		
		// Copying into a new list turns a null itemList into an empty one, which sends control to
		// the GONE branch. Both branches set visibility because a recycled row may still show a
		// previous store's section.
		ArrayList<CartItemData> list = new ArrayList<CartItemData>();
		if (stores.get(groupPosition).itemList != null) {
			list.addAll(stores.get(groupPosition).itemList);
		}
		if (list != null && list.size() > 0) {
			holder.itemTitle.setVisibility(View.VISIBLE);
			holder.itemList.setVisibility(View.VISIBLE);
			String str = "自助服务";
			holder.itemTitle.setText(str);
			// A new child adapter is made on every bind, so each rebind rebuilds the sublist from
			// the copied list.
			CartChildItemAdapter adapter = new CartChildItemAdapter(context, list);
			holder.itemList.setAdapter(adapter);
		} else {
			holder.itemTitle.setVisibility(View.GONE);
			holder.itemList.setVisibility(View.GONE);
		}
		
		// The same copy-then-show-or-hide steps as above, for the goods section.
		ArrayList<CartGoodsData> list1 = new ArrayList<CartGoodsData>();
		if (stores.get(groupPosition).goodList != null) {
			list1.addAll(stores.get(groupPosition).goodList);
		}
		if (list1 != null && list1.size() > 0) {
			holder.goodTitle.setVisibility(View.VISIBLE);
			holder.goodList.setVisibility(View.VISIBLE);
			String str = "商品服务";
			holder.goodTitle.setText(str);
			CartChildGoodAdapter adapter = new CartChildGoodAdapter(context, list1);
			holder.goodList.setAdapter(adapter);
		} else {
			holder.goodTitle.setVisibility(View.GONE);
			holder.goodList.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Header row. Fake bold is set only when the view is inflated, because it stays on the paint
	 * of a reused view.
	 */
	@Override
	public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
		CartHeaderHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.cartype_head_item, null);
			holder = new CartHeaderHolder();
			holder.headerView = (TextView) convertView.findViewById(R.id.tv_section);
			holder.headerView.getPaint().setFakeBoldText(true);
			convertView.setTag(holder);
		} else {
			holder = (CartHeaderHolder) convertView.getTag();
		}

		// The store of the entry must be non-null, since getName is called on it directly.
		holder.headerView.setText(stores.get(groupPosition).store.getName());
		return convertView;
	}

	public String getStoreName(int groupPosition, int childPosition) {

		return stores.get(groupPosition).store.getName();

	}

	/**
	 * Holds the header's TextView, found once when the header is inflated.
	 */
	class CartHeaderHolder {

		TextView headerView;
	}

	/**
	 * Holds the title and list of both sections of a body row, found once when the row is
	 * inflated.
	 */
	class CartItemHolder {
		
		TextView itemTitle;

		UnscrollableListView itemList;

		TextView goodTitle;

		UnscrollableListView goodList;
	}

}
