/*
 * Builds a mall screen as a list of goods, with a header holding a horizontal category strip and a
 * stack of image rows, plus a footer link. createView inflates the layouts and attaches the header
 * and footer to the list. initViews then sets up the title bar, creates the lists and adapters,
 * and fills them through loadData2, which must run after the adapters exist. Categories and goods
 * reach the screen through adapters that read the fragment's own lists, while floors and banners
 * are inflated directly into a container in the header. The activity saved in onAttach serves as
 * the context for inflating rows and loading images.
 */
package com.app.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.util.DensityUtil;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * createView, initViews and setListeners override BaseFragment hooks. The code here needs
 * createView to run before the other two, because they use views that only createView looks up.
 */
public class MallFragment extends BaseFragment {
    /**
     * Set in onAttach and used as the context for the title bar, the floor, banner and goods rows,
     * and the Glide loads, so those steps need the fragment to be attached first.
     */
    Activity activity;
    /**
     * Set by ButterKnife.inject in createView through the matching injector, which fails if the
     * layout has no lv_listview.
     */
    @InjectView(R.id.lv_listview)
    ListView mListView;

    private TitleBarHelper titleBar;

    /**
     * Found in the header view, not in the fragment layout, so it is only set once createView has
     * inflated shop_header.
     */
    private RecyclerView categoryList;
    private GoodsAdapter goodsAdapter;
    private CategoryAdapter categoryAdapter;

    private TextView moreView;
    /**
     * Header container that receives one inflated row per floor and then one per banner, in that
     * order.
     */
    private LinearLayout floorContainer;

    /**
     * Same list instance that CategoryAdapter holds, so adding here and then calling
     * notifyDataSetChanged updates the strip.
     */
    private List<CategoryItem> categories;
    /**
     * Read directly by GoodsAdapter for its count and rows.
     */
    private List<GoodsItem> goods;
    private List<FloorItem> floors;
    private List<BannerItem> banners;

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching it, because the fragment framework attaches
        // the returned view itself.
        View view=inflater.inflate(R.layout.shop,container,false);
        // Must come before mListView is used below, because injection is what sets that field.
        ButterKnife.inject(this, view);

        // Inflated with no parent, because the ListView becomes their parent when they are added
        // below.
        View headerView = inflater.inflate(R.layout.shop_header, null);
        View footerView = inflater.inflate(R.layout.shop_footer, null);

        categoryList = (RecyclerView) headerView.findViewById(R.id.rv_item);

        TextView newestText = (TextView) headerView.findViewById(R.id.tv_newest);
        // setFakeBoldText draws the text bold through the paint rather than through a bold
        // typeface.
        newestText.getPaint().setFakeBoldText(true);

        floorContainer = (LinearLayout) headerView.findViewById(R.id.ll_add_layout);

        moreView = (TextView) footerView.findViewById(R.id.tv_more);

        // Both are added here, before initViews sets the adapter, which older ListView versions
        // require for headers and footers.
        mListView.addFooterView(footerView);
        mListView.addHeaderView(headerView);

        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View v) {
        // Uses the window of the activity saved in onAttach, so the fragment must already be
        // attached.
        titleBar = new TitleBarHelper(activity.getWindow(),v);
        titleBar.setTitle("商城");
        titleBar.setLeftIcon(R.drawable.head_classify);
        titleBar.setRightIcon1(R.drawable.head_cart);
        titleBar.setRightIcon2(R.drawable.head_search);
        titleBar.setLeftClickListener(new ClassifyClickListener(this));
        titleBar.setRightIcon1Listener(new CartClickListener(this));
        titleBar.setRightIcon2Listener(new MallSearchClickListener(this));

        // Runs before loadData2, because loadData2 adds to categories and notifies
        // categoryAdapter, and both are created here.
        initCategories();

        // goods must exist before the adapter is attached, since getCount reads goods.size() and
        // would throw on null.
        goods = new ArrayList<>();
        goodsAdapter = new GoodsAdapter();
        mListView.setAdapter(goodsAdapter);

        // Created empty and filled only by loadData2, which then turns each entry into a header
        // row.
        floors = new ArrayList<>();
        banners = new ArrayList<>();

        // Runs last, once every list and adapter exists.
        loadData2();
    }

    @Override
    protected void setListeners() {
        // moreView is found in createView, so this must run after it.
        moreView.setOnClickListener(new ViewMoreClickListener(this));
    }

    @Override
    protected void loadData() {

    }

    /**
     * Only the name decides the label and icon that bindHolder shows.
     */
    private CategoryItem createCategory(String tag, String name) {
        CategoryItem item = new CategoryItem();
        item.setName(name);
        item.setTag(tag);

        return item;
    }

    /**
     * Creates the adapter over the still-empty categories list and lays the strip out
     * horizontally, so its cells scroll sideways inside the vertical list.
     */
    private void initCategories(){
        categories = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(categories);

        // setHasFixedSize tells RecyclerView that content changes do not alter the strip's own
        // size, so it can skip a full relayout on updates.
        categoryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        categoryList.setLayoutManager(layoutManager);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnTouchListener(new MallNoOpTouchListener(this));
    }

    /**
     * Fills each list with fixed entries and pushes them to the screen. Categories and goods go
     * through their adapters' notifyDataSetChanged, while floors and banners go through addFloors
     * and addBanners, which inflate rows directly. A second call would append every entry and
     * every header row again.
     */
    private void loadData2(){
        // Every tag is empty, and repeated names stay as separate entries, so the strip shows one
        // cell per add, 16 in all.
        categories.add(createCategory("", "配件"));
        categories.add(createCategory("", "坐垫"));
        categories.add(createCategory("", "脚垫"));
        categories.add(createCategory("", "轮胎"));
        categories.add(createCategory("", "美容"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        categories.add(createCategory("", "精品"));
        // Needed because the items were added after the adapter was set; without it the strip
        // stays empty.
        categoryAdapter.notifyDataSetChanged();

        // Arguments are id, name, comment, price and address. The empty comment makes each row
        // show the no_comment string, and the address 120 is shown as ￥120, struck through.
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        goods.add(createGoods("", "美光坐垫", "", "300", "120"));
        // Same reason as for the categories: the 20 goods were added after setAdapter in
        // initViews, so the list must be told to redraw.
        goodsAdapter.notifyDataSetChanged();

        // One floor entry with five image addresses, so addFloors builds a single row and only its
        // index 0 title applies.
        floors.add(createFloor("http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img2.imgtn.bdimg.com/it/u=858279863,3351909273&fm=21&gp=0.jpg",
                "http://img2.imgtn.bdimg.com/it/u=858279863,3351909273&fm=21&gp=0.jpg",
                "http://img2.imgtn.bdimg.com/it/u=858279863,3351909273&fm=21&gp=0.jpg",
                "http://img2.imgtn.bdimg.com/it/u=858279863,3351909273&fm=21&gp=0.jpg"));

        // Two banner entries, so addBanners gives the first and second rows their two titles.
        banners.add(createBanner("http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg"));

        banners.add(createBanner("http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg"));

        // Floors go first, so their rows sit above the banner rows in floorContainer.
        addFloors(floors);
        addBanners(banners);
    }

    private FloorItem createFloor(String image1, String image2, String image3,
                                  String image4, String image5) {
        FloorItem item = new FloorItem();
        item.setImage1(image1);
        item.setImage2(image2);
        item.setImage3(image3);
        item.setImage4(image4);
        item.setImage5(image5);

        return item;
    }

    private BannerItem createBanner(String image1, String image2, String image3,
                                    String image4) {
        BannerItem item = new BannerItem();
        item.setImage1(image1);
        item.setImage2(image2);
        item.setImage3(image3);
        item.setImage4(image4);

        return item;
    }

    /**
     * The parameter order differs from the setter order; callers such as loadData2 depend only on
     * the parameter positions.
     */
    private GoodsItem createGoods(String id, String name, String comment, String price, String address) {
        GoodsItem item = new GoodsItem();

        item.setAddress(address);
        item.setComment(comment);
        item.setName(name);
        item.setPrice(price);
        item.setId(id);

        return item;
    }

    /**
     * Inflates shop_add once per floor, sizes its image area from the screen width, titles it by
     * position, loads its five images with Glide and appends the row to floorContainer. Indexes 0,
     * 1 and 2 get a fixed title and color, and any later row keeps whatever the layout gives it.
     */
    private void addFloors(List<FloorItem> items) {
        for (int i = 0; i < items.size(); i++) {
            FloorItem item = items.get(i);

            // Inflated with no parent because addView below attaches it; addLayout is an inner
            // view, so it still has layout params to resize.
            View layout = LayoutInflater.from(activity).inflate(R.layout.shop_add, null);

            LinearLayout addLayout = (LinearLayout) layout.findViewById(R.id.ll_addlayout);
            TextView nameView = (TextView) layout.findViewById(R.id.tv_title);
            nameView.getPaint().setFakeBoldText(true);

            ImageView image1 = (ImageView) layout.findViewById(R.id.iv_img1);
            ImageView image2 = (ImageView) layout.findViewById(R.id.iv_img2);
            ImageView image3 = (ImageView) layout.findViewById(R.id.iv_img3);
            ImageView image4 = (ImageView) layout.findViewById(R.id.iv_img4);
            ImageView image5 = (ImageView) layout.findViewById(R.id.iv_img5);

            // The height is the width left after subtracting 20dp, scaled by 240/600. The product
            // is taken before dividing because 240 / 600 alone is 0 in integer math. If totalPage
            // is 1080 and dpToPx returns 60, the result is (1080 - 60) * 240 / 600 = 408.
            addLayout.getLayoutParams().height = (AppConfig.totalPage - DensityUtil.dpToPx(activity, 20.0F)) * 240 / 600;

            if (i == 0) {
                nameView.setText("特惠");
                nameView.setTextColor(getResources().getColor(R.color.mall_yellow_color));
            } else if (i == 1) {
                nameView.setText("精品");
                nameView.setTextColor(getResources().getColor(R.color.mall_green_color));
            } else if (i == 2) {
                nameView.setText("热卖");
                nameView.setTextColor(getResources().getColor(R.color.mall_red_color));
            }

            // dontAnimate shows each image as soon as it loads, without Glide's fade-in.
            Glide.with(activity).load(item.getImage1()).dontAnimate().into(image1);
            Glide.with(activity).load(item.getImage2()).dontAnimate().into(image2);
            Glide.with(activity).load(item.getImage3()).dontAnimate().into(image3);
            Glide.with(activity).load(item.getImage4()).dontAnimate().into(image4);
            Glide.with(activity).load(item.getImage5()).dontAnimate().into(image5);

            floorContainer.addView(layout);
        }
    }

    /**
     * Follows the same steps as addFloors, but with shop_add2 and four images. Only indexes 0 and
     * 1 set a title, so a third banner would keep the layout's own title and color.
     */
    private void addBanners(List<BannerItem> items) {
        for (int i = 0; i < items.size(); i++) {
            BannerItem item = items.get(i);

            View layout = LayoutInflater.from(activity).inflate(R.layout.shop_add2, null);

            LinearLayout addLayout = (LinearLayout) layout.findViewById(R.id.ll_addlayout);
            TextView nameView = (TextView) layout.findViewById(R.id.tv_title);
            nameView.getPaint().setFakeBoldText(true);

            ImageView image1 = (ImageView) layout.findViewById(R.id.iv_img1);
            ImageView image2 = (ImageView) layout.findViewById(R.id.iv_img2);
            ImageView image3 = (ImageView) layout.findViewById(R.id.iv_img3);
            ImageView image4 = (ImageView) layout.findViewById(R.id.iv_img4);

            // Banners use 590 where floors use 600, so banner rows come out slightly taller from
            // the same width. If totalPage is 1080 and dpToPx returns 60, the result is 1020 * 240
            // / 590 = 414, with the remainder dropped.
            addLayout.getLayoutParams().height = (AppConfig.totalPage - DensityUtil.dpToPx(activity, 20.0F)) * 240 / 590;

            if (i == 0) {
                nameView.setText("精品");
                nameView.setTextColor(getResources().getColor(R.color.mall_green_color));
            } else if (i == 1) {
                nameView.setText("热卖");
                nameView.setTextColor(getResources().getColor(R.color.mall_red_color));
            }

            Glide.with(activity).load(item.getImage1()).dontAnimate().into(image1);
            Glide.with(activity).load(item.getImage2()).dontAnimate().into(image2);
            Glide.with(activity).load(item.getImage3()).dontAnimate().into(image3);
            Glide.with(activity).load(item.getImage4()).dontAnimate().into(image4);

            floorContainer.addView(layout);
        }
    }

    /**
     * Holds one goods row as strings. The price and address are shown as they are after a currency
     * sign, with no number formatting.
     */
    private class GoodsItem {
        String id;
        String name;
        String comment;
        String price;
        String address;

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment() {
            return comment;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAddress() {
            return address;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }




    /**
     * Reads the fragment's goods list directly rather than a copy, so changes show only after
     * goods changes and notifyDataSetChanged is called.
     */
    class GoodsAdapter extends BaseAdapter {
        /**
         * Caches the row's views on convertView's tag, so recycled rows skip findViewById.
         */
        class GoodsViewHolder {
            LinearLayout goodsLayout;
            ImageView image;
            TextView nameView;
            RatingBar ratingBar;
            TextView commentView;
            TextView priceView;
            TextView addressView;
            View divider;
        }

        final MallFragment fragment = MallFragment.this;

        private GoodsAdapter() {
        }

        public GoodsItem getGoods(int position) {
            // Throws IndexOutOfBoundsException for a position outside 0 to goods.size() - 1.
            return (GoodsItem) goods.get(position);
        }

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return getGoods(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an item's id changes if the list is reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            GoodsViewHolder viewHolder = null;

            // Only a new row runs the lookups and the paint setup; a recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {
                viewHolder = new GoodsViewHolder();

                convertView = LayoutInflater.from(activity).inflate(R.layout.ordergood_item, parent, false);

                viewHolder.goodsLayout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.nameView.getPaint().setFakeBoldText(true);

                viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);
                viewHolder.commentView = (TextView) convertView.findViewById(R.id.tv_comment);
                viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
                viewHolder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
                // The strike-through is OR-ed into the existing paint flags so other flags are
                // kept; it is set once per new row and stays when the row is recycled.
                viewHolder.addressView.getPaint().setFlags(viewHolder.addressView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.divider = convertView.findViewById(R.id.v_line);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GoodsViewHolder) convertView.getTag();

            }

            final GoodsItem item = (GoodsItem) goods.get(position);

            Glide.with(activity).load("http://img5.imgtn.bdimg.com/it/u=2781142658,224405631&fm=21&gp=0.jpg").dontAnimate().into(viewHolder.image);
            viewHolder.nameView.setText(item.getName());

            // TextUtils.isEmpty covers both null and an empty string, so either case shows the
            // no_comment text.
            if (TextUtils.isEmpty(item.getComment())) {
                viewHolder.commentView.setText(getString(R.string.no_comment));
            } else {
                viewHolder.commentView.setText(item.getComment());
            }

            viewHolder.priceView.setText("￥" + item.getPrice());
            // Carries the currency sign and the strike-through set when the row was created, so an
            // address of 120 appears as ￥120, struck out.
            viewHolder.addressView.setText("￥" + item.getAddress());

            // A new listener is set on each bind, replacing the one left from the row's previous
            // position.
            viewHolder.goodsLayout.setOnClickListener(new GoodDetailClickListener(this));

            return convertView;
        }
    }

    /**
     * Five image addresses for one floor row, loaded in order into iv_img1 to iv_img5 by
     * addFloors.
     */
    private class FloorItem {
        String image1;
        String image2;
        String image3;
        String image4;
        String image5;

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public String getImage5() {
            return image5;
        }

        public void setImage5(String image5) {
            this.image5 = image5;
        }
    }

    /**
     * Four image addresses for one banner row, loaded in order into iv_img1 to iv_img4 by
     * addBanners.
     */
    private class BannerItem {
        String image1;
        String image2;
        String image3;
        String image4;

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }
    }

    /**
     * Only name is read. bindHolder matches it against fixed strings to choose the icon.
     */
    private class CategoryItem {
        String tag;
        String name;

        public String getName() {
            return name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Extends the raw RecyclerView.Adapter, so onCreateViewHolder and onBindViewHolder take the
     * base holder type and forward to createHolder and bindHolder. The cast to CategoryHolder
     * holds because every holder this adapter binds comes from createHolder.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        final MallFragment fragment = MallFragment.this;

        public class CategoryHolder extends RecyclerView.ViewHolder {
            LinearLayout layout;
            ImageView imageView;
            TextView titleView;

            public CategoryHolder(View view) {
                super(view);

                layout = (LinearLayout) view.findViewById(R.id.ll_layout);
                imageView = (ImageView) view.findViewById(R.id.iv_img);
                titleView = (TextView) view.findViewById(R.id.tv_parts);
            }
        }

        /**
         * Holds the list reference passed in, not a copy, so getItemCount and bindHolder always
         * read its current contents.
         */
        private List<CategoryItem> categories;

        public CategoryAdapter(List<CategoryItem> categories) {
            this.categories = categories;
        }

        public CategoryHolder createHolder(final ViewGroup parent, final int viewType) {
                // Inflated against parent without attaching it, because RecyclerView attaches
                // holder views itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mallheader_item, parent, false);
                return new CategoryHolder(v);
        }

        /**
         * Sets the label and matches the name to one of six icons. A name that matches none leaves
         * the image view as it was.
         */
        public void bindHolder(CategoryHolder holder, final int position) {
            CategoryItem item = categories.get(position);

            holder.titleView.setText(item.getName());
            if ("配件".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.parts);
            } else if ("坐垫".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.cushion);
            } else if ("脚垫".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.mat);
            } else if ("轮胎".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.tyre);
            } else if ("美容".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.beauty);
            } else if ("精品".equals(item.getName())) {
                holder.imageView.setImageResource(R.drawable.boutique);
            }

            // A fresh listener is built from the adapter on each bind.
            holder.layout.setOnClickListener(new ShopItemClickListener(this));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((CategoryHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

}
