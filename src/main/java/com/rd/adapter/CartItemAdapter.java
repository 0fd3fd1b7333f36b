/*
 * Shows StoreNearData items as rows holding one name TextView, reusing each row's ViewHolder
 * through the view tag instead of looking the view up again on every bind.
 */
package com.rd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;

public class CartItemAdapter extends ListBaseAdapter<StoreNearData> {
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no recycled view is offered; otherwise the holder kept
		// in its tag is reused, so that tag must always hold a ViewHolder.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreNearData data = items.get(position);
		holder.tvName.setText(data.getName());
		
		
		return convertView;
	}
	
	static class ViewHolder {
		
		@InjectView(R.id.tv_name)
		TextView tvName;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			
		}
		
		
	}

	protected CartItemAdapter() {
		super(null,0,null);
	}

	
}
