/*
 * Shows a goods list with a sort panel that slides in. initView inflates the layout and binds the
 * views. initData sets up the title bar, attaches GoodsAdapter over goodsList, fills the sort list
 * with four labels and then loads fixed goods rows. showSelectPanel and hideSelectPanel fade a
 * background in or out and slide the sort list. They share panelShown so that a hide animation
 * ending late leaves a reopened list visible. getIntentData and loadData are empty.
 */
package com.rd.ui.mall;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are package-visible so that ButterKnife and the listener classes in this package
 * can reach them.
 */
public class ShopItemActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @InjectView(R.id.iv_selectbg)
    ImageView mIvSelectBg;
    @InjectView(R.id.lv_select)
    ListView mLvSelectLv;
    @InjectView(R.id.tv_price_order)
    TextView mTvPriceOrder;
    @InjectView(R.id.tv_number_first)
    TextView mTvNumberFirst;
    @InjectView(R.id.lv_listview)
    ListView mListView;

    /**
     * The adapter reads this list directly, so it must exist before the adapter is attached, and
     * every change must be followed by notifyDataSetChanged.
     */
    private GoodsAdapter goodsAdapter;
    private List<GoodsItem> goodsList;

    /**
     * The number of options sets the slide distance in both panel animations, at 40dp per option.
     */
    private ArrayList<String> sortOptions;
    private HeaderListAdapter sortAdapter;

    /**
     * Written before each panel animation starts and read when the hide animation ends, so it
     * always reflects the latest show or hide request.
     */
    boolean panelShown = false;

    /**
     * No extras are read, so the caller cannot change which goods are shown.
     */
    @Override
    protected void getIntentData() {

    }

    /**
     * setContentView must come before ButterKnife.inject, because binding looks up the ids in the
     * inflated content and would fail on a missing view.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.shop_item);
        ButterKnife.inject(this);
    }

    /**
     * Builds one item from five strings. Price and sales stay as text and are never parsed as
     * numbers.
     */
    private GoodsItem createGoodsItem(String imageUrl, String name, String comment, String price, String sales) {
        GoodsItem item = new GoodsItem();
        item.setSales(sales);
        item.setComment(comment);
        item.setName(name);
        item.setPrice(price);
        item.setImageUrl(imageUrl);
        return item;
    }

    /**
     * The steps depend on their order. goodsList is created before setAdapter because ListView
     * asks getCount, which reads goodsList, as soon as an adapter is attached. loadGoods runs last
     * because it needs both the list and the adapter.
     */
    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("商品列表");
        titleBar.setBackButton(this);
        // Taps on the title's middle area go to ShopItemToggleListener, which receives this
        // activity.
        titleBar.setMiddleClickListener(new ShopItemToggleListener(this));

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter();
        mListView.setAdapter(goodsAdapter);


        sortOptions = new ArrayList<>();
        sortOptions.add("人气最高");
        sortOptions.add("价格最低");
        sortOptions.add("价格最高");
        sortOptions.add("评价最好");

        // The sort list shows the four labels in the order they were added.
        sortAdapter = new HeaderListAdapter(this, sortOptions);
        mLvSelectLv.setAdapter(sortAdapter);

        loadGoods();

    }

    @Override
    protected void initListener() {
        // Item taps on the sort list go to ShopItemClickListener, which receives this activity.
        mLvSelectLv.setOnItemClickListener(new ShopItemClickListener(this));

    }

    @Override
    protected void loadData() {

    }

    /**
     * Opens the sort panel. It expands the title bar, makes the background clickable and visible,
     * fades it from 0 to 1 alpha and slides the list down into place, each over 250 ms.
     */
    final void showSelectPanel() {
        panelShown = true;
        titleBar.setExpanded(true);
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        mLvSelectLv.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(250L);
        // fillAfter keeps the background at full opacity after the fade instead of snapping back
        // to its start value.
        animation.setFillAfter(true);
        mIvSelectBg.startAnimation(animation);

        // Slide distance is 40dp per option times four options; if dpToPx returns 80, the list
        // starts 320 pixels above its final position.
        int height = DensityUtil.dpToPx(this, 40.0F) * sortOptions.size();
        Animation animation1 = new TranslateAnimation(0f, 0f, -height, 0f);
        animation1.setDuration(250L);
        animation1.setFillAfter(true);
        mLvSelectLv.startAnimation(animation1);
    }

    /**
     * Reverse of showSelectPanel. The background stays VISIBLE and fillAfter holds it fully
     * transparent; the list is made INVISIBLE once its slide up by height ends.
     */
    final void hideSelectPanel() {
        // Cleared before the animation starts so that onAnimationEnd sees the closed state unless
        // the panel is reopened first.
        panelShown = false;
        titleBar.setExpanded(false);
        // The background stops being clickable at once, so taps pass through it while it fades
        // out.
        mIvSelectBg.setClickable(false);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(250L);
        animation.setFillAfter(true);
        mIvSelectBg.startAnimation(animation);

        int height = DensityUtil.dpToPx(this, 40.0F) * sortOptions.size();
        Animation animation1 = new TranslateAnimation(0f, 0f, 0f, -height);
        animation1.setDuration(250L);
        animation1.setFillAfter(true);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // If showSelectPanel runs during the 250 ms slide, panelShown is true again and
                // the list stays visible.
                if (!panelShown) {
                    mLvSelectLv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mLvSelectLv.startAnimation(animation1);
    }

    /**
     * Fills the list with 22 identical items and then redraws once. Each item has an empty image
     * URL and an empty comment, so every row shows the no_comment text.
     */
    private void loadGoods() {
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));

        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));

        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsList.add(createGoodsItem("", "美光坐垫", "", "120", "300"));
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Plain holder for one row's strings; the fields can also be reached directly inside this
     * file.
     */
    private class GoodsItem {
        String imageUrl;
        String name;
        String price;
        String comment;
        String sales;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }

    /**
     * Reads the enclosing activity's goodsList directly rather than keeping its own copy.
     */
    class GoodsAdapter extends BaseAdapter {
        final ShopItemActivity outer = ShopItemActivity.this;

        private GoodsAdapter() {
        }

        /**
         * List.get throws IndexOutOfBoundsException for an index outside 0 to size minus one.
         */
        public GoodsItem getItemAt(int index) {
            return goodsList.get(index);
        }

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        /**
         * The id is the position itself, so ids change whenever rows are added or removed ahead of
         * a row.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates ordergood_item only when there is no view to recycle, and keeps the looked-up
         * child views in a holder stored as the view's tag. A recycled view reuses that holder and
         * only has its texts and listener set again.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder holder;
            if (convertView == null) {
                holder = new GoodsViewHolder();
                convertView = LayoutInflater.from(ShopItemActivity.this).inflate(R.layout.ordergood_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.name.getPaint().setFakeBoldText(true);
                holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);
                holder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
                holder.price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.address = (TextView) convertView.findViewById(R.id.tv_address);
                // The strike-through flag is ORed into the existing paint flags so that the other
                // flags are kept. It is set once, when the row is created.
                holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.line = convertView.findViewById(R.id.v_line);
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }

            GoodsItem detail = goodsList.get(position);
            holder.name.setText(detail.getName());

            // A null or empty comment shows the no_comment string resource instead.
            if (TextUtils.isEmpty(detail.getComment())) {
                holder.comment.setText(getString(R.string.no_comment));
            } else {
                holder.comment.setText(detail.getComment());
            }

            // Price is shown with a yuan sign in front, so "120" appears as "￥120".
            holder.price.setText("￥" + detail.getPrice());

            // The struck-through address view shows the sales value with the same prefix, so "300"
            // appears as "￥300".
            holder.address.setText("￥" + detail.getSales());

            // Each bind attaches a new GoodDetailClickListener that holds this adapter.
            holder.layout.setOnClickListener(new GoodDetailClickListener(this));

            return convertView;
        }

        class GoodsViewHolder {
            LinearLayout layout;
            ImageView image;
            TextView name;
            RatingBar ratingBar;
            TextView comment;
            TextView price;
            TextView address;
            View line;
        }
    }
}
