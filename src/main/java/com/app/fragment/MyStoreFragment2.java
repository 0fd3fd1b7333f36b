/*
 * Shows three non-scrolling lists of stores (card, transaction, collection) filled with sample
 * StoreNearData built in place. createView inflates the layout and injects the six views.
 * initViews fills the two backing lists and attaches one adapter per list. Both CardAdapter
 * instances read cardList, so the card and transaction lists show the same rows. Rows are inflated
 * with the activity captured in onAttach, so onAttach must run before any adapter builds a row.
 */
package com.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.BaseActivity;
import com.rd.widget.UnscrollableListView;

import java.util.ArrayList;

public class MyStoreFragment2 extends BaseFragment {

    /**
     * Set in onAttach and used as the inflation context for every adapter row.
     */
    private BaseActivity activity;

    @InjectView(R.id.llyt_card)
    LinearLayout mLlytCard;
    @InjectView(R.id.lv_card)
    UnscrollableListView mLvCard;
    @InjectView(R.id.llyt_transaction)
    LinearLayout mLlytTransaction;
    @InjectView(R.id.lv_transaction)
    UnscrollableListView mLvTransaction;
    @InjectView(R.id.llyt_collection)
    LinearLayout mLlytCollection;
    @InjectView(R.id.lv_collection)
    UnscrollableListView mLvCollection;

    /**
     * Shared backing data for both CardAdapter instances. A change here shows in the card list and
     * the transaction list alike.
     */
    private ArrayList<StoreNearData> cardList = new ArrayList<StoreNearData>();
    private ArrayList<StoreNearData> collectionList = new ArrayList<StoreNearData>();
    private CardAdapter cardAdapter;
    private CardAdapter transactionAdapter;
    private CollectionAdapter collectionAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mystore2_fragment_layout, container, false);
        // Injection has to follow inflation because it looks the ids up inside root. initViews
        // later relies on these fields being non-null.
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // 模拟数据
        ArrayList<StoreNearData> tmpList = new ArrayList<StoreNearData>();
        // Three items with identical name and price serve as the sample content.
        StoreNearData item1 = new StoreNearData();
        item1.setName("汽车会所");
        item1.setPrice(123.0);
        StoreNearData item2 = new StoreNearData();
        item2.setName("汽车会所");
        item2.setPrice(123.0);
        StoreNearData item3 = new StoreNearData();
        item3.setName("汽车会所");
        item3.setPrice(123.0);
        tmpList.add(item1);
        tmpList.add(item2);
        tmpList.add(item3);
        // The same three objects are added a second time, so the list holds six rows but only
        // three distinct instances. Editing item1 changes rows 0 and 3.
        tmpList.add(item1);
        tmpList.add(item2);
        tmpList.add(item3);
        // Both lists receive the same object references, not copies of the items.
        collectionList.addAll(tmpList);
        cardList.addAll(tmpList);

        cardAdapter = new CardAdapter();
        mLvCard.setAdapter(cardAdapter);
        // The transaction list uses CardAdapter, so its rows come from cardList rather than from a
        // list of its own.
        transactionAdapter = new CardAdapter();
        mLvTransaction.setAdapter(transactionAdapter);
        collectionAdapter = new CollectionAdapter();
        mLvCollection.setAdapter(collectionAdapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    /**
     * Adapter over cardList that binds only the name and the price of each row. Its image, rating
     * and icon views are looked up but never set.
     */
    private class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cardList.size();
        }

        @Override
        public Object getItem(int i) {
            return cardList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CardViewHolder viewHolder;
            // A null convertView means no recycled row is available, so a row is inflated and its
            // holder is stored as the tag. A recycled row reuses that tag, which skips the
            // findViewById calls.
            if (view == null) {
                viewHolder = new CardViewHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.iteminfo_item_layout, viewGroup, false);
                viewHolder.image = (ImageView) view.findViewById(R.id.iv_img);
                viewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.ratingBar = (RatingBar) view.findViewById(R.id.rb_star);
                viewHolder.distanceText = (TextView) view.findViewById(R.id.tv_distance);
                viewHolder.gotoStoreIcon = (ImageView) view.findViewById(R.id.gotostore);
                view.setTag(viewHolder);
            } else {
                viewHolder = (CardViewHolder) view.getTag();
            }

            StoreNearData item = cardList.get(i);
            viewHolder.nameText.setText(item.getName());
            // The price is written into the distance view as a plain double string; 123.0 becomes
            // "123.0".
            viewHolder.distanceText.setText(item.getPrice() + "");

            return view;
        }

        class CardViewHolder {
            ImageView image;
            TextView nameText;
            RatingBar ratingBar;
            TextView distanceText;
            ImageView gotoStoreIcon;
        }
    }

    /**
     * Same binding as CardAdapter but reads collectionList and inflates the storeinfo row layout
     * instead.
     */
    private class CollectionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return collectionList.size();
        }

        @Override
        public Object getItem(int i) {
            return collectionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CollectionViewHolder viewHolder;
            if (view == null) {
                viewHolder = new CollectionViewHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.storeinfo_item_layout, viewGroup, false);
                viewHolder.image = (ImageView) view.findViewById(R.id.iv_img);
                viewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.ratingBar = (RatingBar) view.findViewById(R.id.rb_star);
                viewHolder.distanceText = (TextView) view.findViewById(R.id.tv_distance);
                viewHolder.gotoStoreIcon = (ImageView) view.findViewById(R.id.gotostore);
                view.setTag(viewHolder);
            } else {
                viewHolder = (CollectionViewHolder) view.getTag();
            }

            StoreNearData item = collectionList.get(i);
            viewHolder.nameText.setText(item.getName());
            viewHolder.distanceText.setText(item.getPrice() + "");

            return view;
        }

        class CollectionViewHolder {
            ImageView image;
            TextView nameText;
            RatingBar ratingBar;
            TextView distanceText;
            ImageView gotoStoreIcon;
        }
    }
}
