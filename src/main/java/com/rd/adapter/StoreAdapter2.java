/*
 * Lists the user's stores under pinned section headers, one section per MyStoreShitData group with
 * its storeData entries as rows. getGroupView and getChildView recycle inflated views through
 * tagged holder objects and rebind them from storeGroups on each call. Each row shows the store's
 * first image, name, distance and rating. When the store has services, the row also shows a
 * horizontal service strip that ServiceListTrimmer trims after layout. Row, service and delete
 * taps are handled by separate listener classes that hold this adapter and reach back into its
 * activity field and sendStoreRequest.
 */
package com.rd.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ConsumeServicesList;
import com.rd.netdata.bean.ConsumedStoreDTOs;
import com.rd.netdata.bean.MyStoreShitData;
import com.rd.request.CartActionRequest;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;

import java.util.List;

/**
 * 我的门店Adapter
 */
public class StoreAdapter2 extends PinnedHeaderAdapter {
    /**
     * Package-visible so the listener classes can start activities from it.
     */
    Activity activity;
    private CartActionRequest apiClient;
    private List<MyStoreShitData>storeGroups;

    public StoreAdapter2(Activity activity, List<MyStoreShitData> storeGroups) {
        this.activity = activity;
        this.storeGroups = storeGroups;
    }

    /**
     * Called by StoreDeleteClickListener; each call replaces apiClient with a new
     * CartActionRequest and reports back through a new StoreCancelCallback.
     */
    void sendStoreRequest(String action, String showFlag, String storeId) {
        apiClient = new CartActionRequest(activity);
        apiClient.requestCartAction(action, showFlag, storeId, new StoreCancelCallback(this));
    }

    @Override
    public int getGroupCount() {
        return storeGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 always lists its stores; any other group lists them only while its show flag is
        // true, so a hidden group with 3 stores reports 0 children.
        if (groupPosition == 0 || storeGroups.get(groupPosition).show) {
            return storeGroups.get(groupPosition).storeData.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Returns the group's name for any child position; getChild uses it as the child item.
     */
    public String getChildName(int groupPosition, int position) {
        return storeGroups.get(groupPosition).name;
    }

    @Override
    public Object getChild(int groupPosition, int position) {
        return getChildName(groupPosition, position);
    }

    @Override
    public View getChildView(int groupPosition, final int position, View convertView,
                             ViewGroup parent) {
        ItemViewHolder holder = null;
        // A fresh view is inflated with a null parent and its views are cached in an
        // ItemViewHolder tag; a recycled view reuses that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.my_store_item, null);
            holder = new ItemViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
            holder.storeImage = (ImageView) convertView.findViewById(R.id.iv_store);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);
            holder.distanceView = (TextView) convertView.findViewById(R.id.tv_distance);
            holder.serviceList = (RecyclerView)convertView.findViewById(R.id.recyclerview1);
            holder.line =convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        ConsumedStoreDTOs store = storeGroups.get(groupPosition).storeData.get(position);
        // With no image paths, an empty string is passed to ApiUrls.getDataUrlFor, and the
        // store_foot placeholder is shown while Glide loads the result.
        String url = store.storeResourcePathList != null && store.storeResourcePathList.size() > 0 ? store.storeResourcePathList.get(0) : "";
        Glide.with(activity).load(ApiUrls.getDataUrlFor(url)).placeholder(R.drawable.store_foot).into(holder.storeImage);

        holder.nameView.setText(store.name);
        // Above 1000 the value is divided by 1000.0 and given a km suffix, so 1530 shows
        // NumberUtils.formatOneDigitDecimal(1.53) followed by km; 1000 and below print as metres,
        // for example 1000m.
        if (store.distance > 1000) {
            String meter = NumberUtils.formatOneDigitDecimal(store.distance / 1000.0);
            holder.distanceView.setText(meter + "km");
        } else {
            holder.distanceView.setText(store.distance + "m");
        }
        holder.ratingBar.setRating(store.star);
        final List<ConsumeServicesList> services = store.consumeServicesList;
        // The strip gets a new ServiceAdapter and a new horizontal LinearLayoutManager on every
        // bind. services is the store's own consumeServicesList, so the trimming posted below
        // shortens the store data itself and later binds see the shorter list.
        if (services != null && services.size() > 0) {
            holder.serviceList.setVisibility(View.VISIBLE);
            final ServiceAdapter listAdapter = new ServiceAdapter(services);
            listAdapter.setOnSelectListener(new ServiceItemClickListener(this, services, store));
            final LinearLayoutManager manager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);
            Log.i("info___0",manager.findLastCompletelyVisibleItemPosition()+"");
            holder.serviceList.setLayoutManager(manager);
            holder.serviceList.setAdapter(listAdapter);
            // once laid out, drop the services that do not fit completely in the row
            holder.serviceList.postDelayed(new ServiceListTrimmer(this, manager, services, listAdapter),100);
        }else{
            holder.serviceList.setVisibility(View.GONE);
        }
        holder.layout.setOnClickListener(new StoreItemClickListener2(this,store));

        final String name = storeGroups.get(groupPosition).name;
        // The delete icon is hidden for the membership-card group and shown for the other two
        // named groups. A name matching none of them keeps whatever visibility the recycled view
        // had.
        if ("持有会员卡的门店".equals(name)) {
            holder.deleteView.setVisibility(View.GONE);
        } else if ("历史交易的门店".equals(name)) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else if ("收藏的门店".equals(name)) {
            holder.deleteView.setVisibility(View.VISIBLE);
        }

        // Set on every row; StoreDeleteClickListener decides from the group name which request, if
        // any, to send.
        holder.deleteView.setOnClickListener(new StoreDeleteClickListener(this,name,store));
         return convertView;
    }

    @Override
    public View getGroupView(final int groupPosition, View convertView, ViewGroup parent) {
        HeaderViewHolder holder = null;
        // Bold text is set only at inflation, and a recycled header keeps it.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.my_store_header_item, null);
            holder = new HeaderViewHolder();
            holder.sectionView = (TextView) convertView.findViewById(R.id.tv_section);
            holder.sectionView.getPaint().setFakeBoldText(true);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_down);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // A group with null or empty storeData hides the header's llyt_layout section.
        if(storeGroups.get(groupPosition).storeData!=null&&storeGroups.get(groupPosition).storeData.size()>0)
            holder.layout.setVisibility(View.VISIBLE);
        else
            holder.layout.setVisibility(View.GONE);
        // The arrow's selected state follows flag. getChildrenCount reads show instead.
        holder.arrowView.setSelected(storeGroups.get(groupPosition).flag);
        holder.sectionView.setText(storeGroups.get(groupPosition).name);
        final String name = storeGroups.get(groupPosition).name;

        // The arrow follows the same name rules as the delete icon in getChildView.
        if ("持有会员卡的门店".equals(name)) {
            holder.arrowView.setVisibility(View.GONE);
        } else if ("历史交易的门店".equals(name)) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else if ("收藏的门店".equals(name)) {
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Views of a section header, cached as the header view's tag.
     */
    class HeaderViewHolder {
        LinearLayout layout;
        TextView sectionView;
        ImageView arrowView;
    }

    /**
     * Views of a store row, cached as the row view's tag.
     */
    class ItemViewHolder {
        LinearLayout layout;
        TextView nameView;
        ImageView storeImage;
        RatingBar ratingBar;
        TextView distanceView;
        ImageView deleteView;
        RecyclerView serviceList;
        View line;
    }

}
