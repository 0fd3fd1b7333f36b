/*
 * Shows one store's goods in two linked lists: top-level categories on the left, and on the right
 * goods grouped under sticky second-level headers, with add and remove buttons that keep a
 * per-store cart in the application. Category ids carry their level in their last digit, so
 * splitCategories sorts the fetched categories by that digit and getParentId moves an id up one
 * level. splitCategories starts loadGoodsByCategory for the first top-level category, and
 * arrangeGoods turns a goods list and the selected index into lv1Lists and lv2Lists, which both
 * adapters read directly. EventBus events switch the store, reload the cars or re-arrange the
 * goods with fresh cart counts; registration runs from onCreate to onDestroy.
 */
package com.app.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.adapter.CategoryAdapter2;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Item;
import com.rd.event.Price;
import com.rd.event.Stock;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.GoodByCategoryData;
import com.rd.netdata.bean.GoodCategoryData;
import com.rd.netdata.bean.GoodLv1List;
import com.rd.netdata.bean.GoodLv2List;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.GoodCategoryRequest;
import com.rd.request.GoodsByCategoryRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.home.GoodDetail2Activity;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;
import org.zakariya.stickyheaders.SectioningAdapter;

public class StoreGoodFragment2 extends BaseFragment {

    @InjectView(R.id.tv_nogood)
    TextView mTvNoGood;
    @InjectView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    @InjectView(R.id.rv_sort)
    RecyclerView mRvLeft;
    @InjectView(R.id.rv_good)
    RecyclerView mRvRight;

    /**
     * Set in onAttach, so it is ready before createView builds the handler and before any click or
     * load uses it as context.
     */
    BaseActivity mActivity;
    private StoreNearData store;
    /**
     * True once categories may be fetched: initViews sets it from the login state, and onResume
     * turns it on and loads when the user has logged in since.
     */
    private boolean needLoadStore = false;
    /**
     * Cart key and request store id, refreshed from store by both loading methods: the store's erp
     * id, or its plain ID when that is 0.
     */
    private int storeId;
    private EmptyView emptyView;
    /**
     * Flat category list for the store; splitCategories reads it and sorts each entry by the last
     * digit of its id.
     */
    List<GoodCategoryData> categories = new ArrayList<GoodCategoryData>();
    /**
     * One entry per top-level category, shared with the left adapter, so it is changed in place
     * and the adapter is then notified.
     */
    List<GoodLv1List> lv1Lists = new ArrayList<GoodLv1List>();
    /**
     * Sections on the right; the right adapter and the click handlers index this same list, so
     * arrangeGoods clears and refills it rather than replacing it.
     */
    List<GoodLv2List> lv2Lists = new ArrayList<GoodLv2List>();
    private List<GoodCategoryData> lv2Categories = new ArrayList<GoodCategoryData>();
    private List<String> categoryNames = new ArrayList<String>();
    /**
     * Index of the top-level category whose goods are shown; the Price handler re-arranges with it
     * and a store switch resets it to 0.
     */
    int selectedIndex = 0;

    private GoodCategoryRequest storeCategoryRequest;
    private GoodsByCategoryRequest goodsRequest;
    private GoodsSectionAdapter goodsAdapter;
    CategoryAdapter2 categoryAdapter;
    private Handler handler;
    /**
     * Cart of the current store, re-read from the application before every change and written back
     * after it.
     */
    private MyCart2Data cart;
    private List<CartGoodsData> cartGoods = new ArrayList<CartGoodsData>();
    private List<CarData> cars;
    private boolean hasPrimaryCar = false;
    /**
     * Index into cars of the member's primary car, or 0 when none matches; the add button checks
     * this car's model id.
     */
    private int primaryCarIndex = 0;
    String carNo = "";

    /**
     * The system re-creates fragments through this constructor; onCreate then takes the store
     * back from the arguments.
     */
    public StoreGoodFragment2(){}

    public StoreGoodFragment2(StoreNearData store){
        this.store = store;
        // Also kept in the arguments, which the system hands on to the fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putSerializable("store", store);
        setArguments(arguments);
    }

    /**
     * 根据分类id得到上一级分类id
     */
    private Long getParentId(Long id){
        // Zero padding whose tail supplies the digits that clear the lower levels of an id.
        String input = "000000";
        Long result = 0L;
        // An id of 0 only prints a message and returns 0.
        if(id==0){
            System.out.println("error");
        }else {
            String idStr = id.toString();
            StringBuilder idBuilder = new StringBuilder(idStr);
            // The last digit of an id is its level, for example 3 for 123456783.
            int level = (int) id.longValue() % 10;
            if(level==1){
                // A top-level category has no parent, so 0 is returned.
                result = 0L;
            }else{
                // Clears the digits between the parent's level and the last digit: for 123456783
                // (level 3) indexes 4 to 7 become "0000", giving 123400003, and a level 2 id
                // 123456782 becomes 120000002.
                idBuilder.replace((level-1)*2, 8, input.substring((level-2)*2));//替换0字符串
                long levelNum = level-1;//replace level
                // The last digit then drops by one to name the parent level, so 123400003 becomes
                // 123400002 and 120000002 becomes 120000001.
                idBuilder.replace(idStr.length()-1, idStr.length(), (new Long(levelNum)).toString());
                result = Long.parseLong(idBuilder.toString());
            }
        }
        return result;
    }

    /**
     * Adds v to mRlLayout at start_location, a window position from getLocationInWindow, and moves
     * it to the cart counter found by id in the activity over 800 ms, x at a steady rate and y
     * accelerating, so the path curves downward.
     */
    private void flyToCart(View v, int[] start_location) {
        int x = start_location[0];
        int y = start_location[1];

        int[] cartlocation = new int[2];

        int[] locations = new int[2];
        // The layout's window top is subtracted from every y so window positions become positions
        // inside the layout; x is used unchanged.
        mRlLayout.getLocationInWindow(locations);

        v.setX(x);
        v.setY(y - locations[1]);

        mRlLayout.addView(v);

        // The end y is lifted by 10 dp so the icon stops a little above the counter's top edge.
        int radius = DensityUtil.dpToPx(mActivity, 10);
        mActivity.findViewById(R.id.tv_cartnum).getLocationInWindow(cartlocation);
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(v, "translationX", new float[]{start_location[0], cartlocation[0]});
        mAnimator.setDuration(800);
        mAnimator.setInterpolator(new LinearInterpolator());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationY", new float[]{start_location[1] - locations[1], cartlocation[1] - locations[1] - radius});
        objectAnimator.setDuration(800);
        objectAnimator.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(mAnimator).with(objectAnimator);
        // The listener gets this fragment and the icon, so it can act on the icon through the
        // set's callbacks.
        animatorSet.addListener(new RemoveViewAnimatorListener(this, v));
        animatorSet.start();
    }

    /**
     * Entrance for the remove button over 500 ms: two full turns about its centre while it slides
     * in from two of its own widths to the right and fades in; the set shares one interpolator.
     */
    private Animation createShowAnimation() {
        AnimationSet set = new AnimationSet(true);

        RotateAnimation rotate = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);

        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);

        set.setDuration(500);

        return set;
    }

    /**
     * Reverse of createShowAnimation: the same two turns while sliding out two widths to the right
     * and fading from opaque to invisible.
     */
    private Animation createHideAnimation() {
        AnimationSet set = new AnimationSet(true);

        RotateAnimation rotate = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);

        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        set.addAnimation(alpha);
        set.setDuration(500);

        return set;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_good_layout, container, false);

        // Views are bound before anything touches them; the handler uses the activity's main
        // looper, which needs mActivity from onAttach.
        ButterKnife.inject(this, view);
        handler = new Handler(mActivity.getMainLooper());
        return view;
    }

    /**
     * Reloads the saved cars and picks the one whose id equals the member's primary car, keeping
     * its index and number; with no match the index stays 0 and the first car's number is used,
     * and an empty list leaves carNo as it was.
     */
    @Override
    protected void initData() {
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            // A null list becomes an empty one, so the add button sees no cars rather than null.
            cars = new ArrayList<CarData>();
        }
        if (cars != null && cars.size() > 0) {
            hasPrimaryCar = false;
            primaryCarIndex = 0;
            // Every car is checked, so if several match, the last one wins.
            for (int i = 0; i < cars.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
                    hasPrimaryCar = true;
                    primaryCarIndex = i;
                    carNo = cars.get(i).getCar_no();
                }
            }
            if (!hasPrimaryCar) {
                carNo = cars.get(0).getCar_no();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // Categories are loaded only for a logged-in user; otherwise onResume loads them after
        // login.
        needLoadStore = RdApplication.getInstance().isLoggedIn();
        emptyView = new EmptyView(mActivity.getWindow(), view);
        emptyView.setEmptyContent(R.drawable.no_shopping_cart, R.string.no_goods);
        mRvLeft.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRvLeft.setLayoutManager(manager);
        // Both adapters get the fragment's own lists, so later in-place changes show after a
        // notify.
        categoryAdapter = new CategoryAdapter2(mActivity, lv1Lists);
        mRvLeft.setAdapter(categoryAdapter);

        goodsAdapter = new GoodsSectionAdapter(mActivity, lv2Lists);
        // The sticky-header manager keeps the current section's header pinned while its goods
        // scroll.
        mRvRight.setLayoutManager(new StickyHeaderLayoutManager());
        mRvRight.setAdapter(goodsAdapter);

        //select a new lv1 category
        categoryAdapter.setOnSelectListener(new GoodLv1SelectListener(this));
    }

    /**
     * Builds a fresh icon for each call, since flyToCart adds the view it is given to the layout.
     */
    public void addIconToCart(final int[] start_location) {
        ImageView iconView = new ImageView(mActivity);
        iconView.setImageResource(R.drawable.add_item);
        flyToCart(iconView, start_location);
    }

    /**
     * Sectioned adapter over lv2Lists: each section is one second-level category with a header,
     * its goods are the items, and no section has a footer.
     */
    public class GoodsSectionAdapter extends SectioningAdapter {
        final StoreGoodFragment2 fragment = StoreGoodFragment2.this;

        private Context context;
        private List<GoodLv2List> sections;

        public GoodsSectionAdapter(Context context, List<GoodLv2List> sections) {
            this.context = context;
            this.sections = sections;
        }

        public GoodItemHolder createItemHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.category_good_lv2_layout, parent, false);
            return new GoodItemHolder(v);
        }

        public SectionHeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.good_lv2_header_layout, parent, false);
            return new SectionHeaderHolder(v);
        }

        @Override
        public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            return createHeaderHolder(parent, viewType);
        }

        /**
         * The adapter's create callbacks delegate to the typed creators above.
         */
        @Override
        public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int section, int index) {
            SectionHeaderHolder holder = (SectionHeaderHolder) viewHolder;
            // The catch-all section, made with ID 0 in arrangeGoods, hides its header when it is
            // the only section, so a category with only direct goods shows no header.
            if (sections.get(section).getGoodLv2().getID()==0 ) {
                if(sections.size()>1){
                    holder.title.setVisibility(View.VISIBLE);
                }else{
                    holder.title.setVisibility(View.GONE);
                }
            } else {
                holder.title.setVisibility(View.VISIBLE);
            }
            holder.title.setText(sections.get(section).getGoodLv2().getName());
        }

        @Override
        public boolean doesSectionHaveFooter(int section) {
            return false;
        }

        @Override
        public boolean doesSectionHaveHeader(int section) {
            return true;
        }

        @Override
        public int getNumberOfSections() {
            return sections.size();
        }

        @Override
        public int getNumberOfItemsInSection(int section) {
            // A section's list must be non-null here; arrangeGoods drops sections with a null or
            // empty list before they are shown.
            return sections.get(section).getList().size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, int section, int index, int itemIndex) {
            // Items are looked up by their index within the section, not by the overall itemIndex.
            List<GoodByCategoryData> goodList = sections.get(section).getList();
            GoodItemHolder viewHolder = (GoodItemHolder) holder;
            GoodByCategoryData good = goodList.get(index);
            String picUrl = "";
            // Goods without an image fall back to a picture url built from the good's category id.
            if(TextUtils.isEmpty(good.getImage())){
                picUrl= RdApplication.getInstance().getPicUrl2x(good.getErp_goods_category_id()+"");
            }else{
                picUrl= RdApplication.getInstance().resolveBaseUrl(good.getImage());
            }
            Glide.with(context)
                    .load(picUrl)
                    .placeholder(R.drawable.good_default)
                    .into(viewHolder.image);
            viewHolder.name.setText(good.getName());
            viewHolder.price.setText("￥"+ NumberUtils.formatSmart(good.getSell_price()));
            // Goods with getOnAppShelf() equal to 0 show a fixed notice instead of the stock and
            // lose the add button.
            if(good.getOnAppShelf()==0){
                viewHolder.stock.setText("该商品已下架");
                viewHolder.addButton.setVisibility(View.GONE);
            }else{
                viewHolder.stock.setText("库存："+ NumberUtils.formatSmart(good.getAmount()));
                viewHolder.addButton.setVisibility(View.VISIBLE);
            }
            // The count and remove button appear only once at least one unit is in the cart; rows
            // are recycled, so both branches set visibility.
            if(good.getNum()<1) {
                viewHolder.numberText.setVisibility(View.GONE);
                viewHolder.removeButton.setVisibility(View.GONE);
            }else{
                viewHolder.numberText.setVisibility(View.VISIBLE);
                viewHolder.removeButton.setVisibility(View.VISIBLE);
            }
            int num = good.getNum();
            viewHolder.numberText.setText(String.valueOf(num));
        }

        public class SectionHeaderHolder extends SectioningAdapter.HeaderViewHolder {
            TextView title;

            public SectionHeaderHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_header);
            }
        }


        /**
         * Item row whose single click handler serves the row body, the add button and the remove
         * button, telling them apart by the clicked view.
         */
        public class GoodItemHolder extends SectioningAdapter.ItemViewHolder implements View.OnClickListener {
            final GoodsSectionAdapter adapter = GoodsSectionAdapter.this;
            ImageView image;
            TextView name;
            TextView price;
            TextView stock;
            LinearLayout container;
            ImageView addButton;
            ImageView removeButton;
            TextView numberText;

            public GoodItemHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.iv_img);
                name = (TextView) itemView.findViewById(R.id.tv_name);
                price = (TextView) itemView.findViewById(R.id.tv_price);
                stock = (TextView) itemView.findViewById(R.id.tv_stock);
                container = (LinearLayout) itemView.findViewById(R.id.llyt);
                addButton = (ImageView) itemView.findViewById(R.id.iv_add);
                removeButton = (ImageView)itemView.findViewById(R.id.iv_remove);
                numberText = (TextView)itemView.findViewById(R.id.tv_number);
                container.setOnClickListener(this);
                addButton.setOnClickListener(this);
                removeButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The adapter position becomes a section and an item index within it, which then
                // index lv2Lists, the list the adapter shows.
                int position = getAdapterPosition();
                int sectionIndex = GoodsSectionAdapter.this.getSectionForAdapterPosition(position);
                int itemPointIndex = GoodsSectionAdapter.this.getPositionOfItemInSection(sectionIndex, position);
                if (v == container) {
                    GoodByCategoryData goodData = lv2Lists.get(sectionIndex).getList().get(itemPointIndex);
                    // Off-shelf goods open nothing.
                    if(goodData.getOnAppShelf()==0){
                        return;
                    }
                    // The detail screen gets the good's id, stock amount, image and this store,
                    // flagged as opened from a store.
                    Intent good = new Intent(mActivity, GoodDetail2Activity.class);
                    good.putExtra("goodid", goodData.getID());
                    good.putExtra("goodamount", goodData.getAmount());
                    good.putExtra("store",store);
                    good.putExtra("ISSTORE",true);
                    good.putExtra("GOOD_URL",goodData.getImage());
                    startActivity(good);
                }else if (v == addButton) {
                    GoodByCategoryData good = lv2Lists.get(sectionIndex).getList().get(itemPointIndex);
                    // Adding needs at least one car, and the primary car needs a positive model
                    // id; otherwise a prompt dialog is shown and nothing changes.
                    if (cars != null && cars.size() > 0) {
                        if (cars.get(primaryCarIndex).getErp_car_model_id() == null || cars.get(primaryCarIndex).getErp_car_model_id() <= 0) {
                            final TipSimpleDialog dialog = new TipSimpleDialog(mActivity, false, "提示", "请完善您的车辆信息后再进行预约!");
                            dialog.show();
                            dialog.setConfirmListener(new PerfectInfoOkListener(this, dialog));
                        } else {
                            // The cart is re-read for this store, so changes made elsewhere are
                            // seen before this one is applied.
                            cart = RdApplication.getInstance().loadMyCart(storeId + "");
                            if (cart == null) {
                                cart = new MyCart2Data();
                            }
                            if (null != cart.getListOfGoods()) {
                                cartGoods = cart.getListOfGoods();
                            }

                            int num  = good.getNum();
                            // Stock check on the next count: with an amount of 3 and 3 already
                            // added, 4 > 3 shows a toast and stops.
                            if ((num+1) > good.getAmount()) {
                                ToastUtils.showLongToast(mActivity, "超过库存数量！");
                                return;
                            }else{
                                // Going from zero to one unit reveals the count and animates the
                                // remove button in.
                                if (num< 1) {
                                    removeButton.setAnimation(createShowAnimation());
                                    removeButton.setVisibility(View.VISIBLE);
                                    numberText.setVisibility(View.VISIBLE);
                                }
                                num += 1;
                                good.setNum(num);
                                numberText.setText(String.valueOf(num));
                                // The button's window position is where the flying icon starts.
                                int[] start_location = new int[2];
                                v.getLocationInWindow(start_location);
                                addIconToCart(start_location);

                                // Cart lines are indexed by goods id: an existing line gets the
                                // new count and current price, and a missing one is made with
                                // count 1.
                                Map<Integer, CartGoodsData> cartGoodList = new HashMap<Integer, CartGoodsData>();
                                for (int i = 0; i < cartGoods.size(); i++) {
                                    cartGoodList.put(cartGoods.get(i).getGoods_id(), cartGoods.get(i));
                                }
                                if (cartGoodList.containsKey(good.getID())) {
                                    cartGoodList.get(good.getID()).setCount(num);
                                    cartGoodList.get(good.getID()).setSell_price(good.getSell_price());
                                } else {
                                    CartGoodsData carGoodData = new CartGoodsData();
                                    carGoodData.setGoods_id(good.getID());
                                    carGoodData.setErp_store_id(storeId);
                                    carGoodData.setGoodsName(good.getName());
                                    carGoodData.setSell_price(good.getSell_price());
                                    carGoodData.setStockCount(good.getAmount());
                                    carGoodData.setGoodsCategoryId(good.getErp_goods_category_id());
                                    carGoodData.setGoodsImage(good.getImage());
                                    carGoodData.setCount(1);
                                    cartGoodList.put(good.getID(), carGoodData);
                                }
                                // The list is refilled in place from the map values, so the order
                                // of cart lines follows the HashMap rather than the earlier order.
                                cartGoods.clear();
                                Collection<CartGoodsData> collection = cartGoodList.values();
                                cartGoods.addAll(collection);
                                // Only this store's cart, keyed by storeId as text, goes into the
                                // map handed to saveMyCarts, and a Stock event follows.
                                Map<String, MyCart2Data> orderMap = new HashMap<String, MyCart2Data>();
                                if (null != cart) {
                                    cart.setListOfGoods(cartGoods);
                                    orderMap.put(storeId + "", cart);
                                }
                                RdApplication.getInstance().saveMyCarts(orderMap);
                                EventBus.getDefault().post(new Stock());
                            }
                        }
                    } else {
                        // With no cars the same prompt is shown, with a different confirm
                        // listener.
                        final TipSimpleDialog dialog = new TipSimpleDialog(mActivity, false, "提示", "请完善您的车辆信息后再进行预约!");
                        dialog.show();
                        dialog.setConfirmListener(new PerfectInfoCancelListener(this, dialog));
                    }

                }else if(v==removeButton){
                    GoodByCategoryData good = lv2Lists.get(sectionIndex).getList().get(itemPointIndex);
                    cart = RdApplication.getInstance().loadMyCart(storeId + "");
                    if (cart == null) {
                        cart = new MyCart2Data();
                    }
                    if (null != cart.getListOfGoods()) {
                        cartGoods = cart.getListOfGoods();
                    }
                    // A count below 2 means this removal ends at zero, so the count and remove
                    // button are hidden with the reverse animation.
                    int num = good.getNum();
                    if(num<2){
                        removeButton.setAnimation(createHideAnimation());
                        removeButton.setVisibility(View.GONE);
                        numberText.setVisibility(View.GONE);
                    }
                    num -= 1;
                    good.setNum(num);
                    numberText.setText(String.valueOf(num));

                    // Every cart line with this goods id gets the new count; a line that reaches 0
                    // stays in the list with count 0.
                    for(int i=0;i<cartGoods.size();i++){
                        if(cartGoods.get(i).getGoods_id()==good.getID()){
                            cartGoods.get(i).setCount(num);
                        }
                    }

                    // Saved and announced the same way as an addition.
                    Map<String, MyCart2Data> orderMap = new HashMap<String, MyCart2Data>();
                    if (null != cart) {
                        cart.setListOfGoods(cartGoods);
                        orderMap.put(storeId + "", cart);
                    }
                    RdApplication.getInstance().saveMyCarts(orderMap);
                    EventBus.getDefault().post(new Stock());

                }
            }
        }
    }

    /**
     * Nothing is registered here; the category listener is set in initViews.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        // Loads only for a logged-in user; onResume covers a later login.
        if (needLoadStore) {
            loadStoreCategories();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity, or the cast throws; its loadingDialog is used by both
        // loads.
        mActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets EventBus deliver events to the onEventMainThread methods below on the
        // main thread; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // When the system recreated the fragment through the empty constructor, store comes back
        // from the arguments.
        if (store == null && getArguments() != null) {
            store = (StoreNearData) getArguments().getSerializable("store");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending category and goods requests are cancelled together with the views, so no load
        // carries on for views this fragment no longer shows.
        if (storeCategoryRequest != null) {
            storeCategoryRequest.cancel();
        }
        if (goodsRequest != null) {
            goodsRequest.cancel();
        }
    }


    /**
     * An Item event re-reads the car list and the primary car.
     */
    public void onEventMainThread(Item event){
        initData();
    }

    /**
     * A store switch drops the old top-level categories and selection before loading;
     * splitCategories only appends, so without the clear the old entries would stay.
     */
    public void onEventMainThread(StoreInfo event){
        store = event.getStore();
        lv1Lists.clear();
        selectedIndex = 0;
        loadStoreCategories();
    }

    /**
     * A Price event redoes the sections from the last goods list with the current selection, which
     * also re-reads the cart counts.
     */
    public void onEventMainThread(Price event){
        arrangeGoods(goodsList, selectedIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads once the user has logged in after initViews; the flag stops it repeating on every
        // resume.
        if (!needLoadStore && RdApplication.getInstance().isLoggedIn()) {
            needLoadStore = true;
            loadStoreCategories();
        }
    }


    /**
     * Last goods list for the shown category; the Price handler arranges it again.
     */
    List<GoodByCategoryData> goodsList = new ArrayList<GoodByCategoryData>();
    /**
     * Fetches the goods of one top-level category for this store; clickIndex goes to the result
     * listener along with this fragment.
     */
    void loadGoodsByCategory(String categoryid, final int clickIndex) {
        if (mActivity.loadingDialog != null) {
            mActivity.loadingDialog.show();
        }
        goodsRequest = new GoodsByCategoryRequest(mActivity);
        // storeId is the store's erp id, or its plain ID when that is 0; without a store the
        // previous value is kept.
        if (store != null) {
            storeId = store.getErp_store_id();
            if(storeId ==0){
                storeId = store.getID();
            }
        }
        goodsRequest.submit(categoryid, storeId + "", new GoodByCategoryLoadListener(this, clickIndex));

    }

    /**
     * Builds the right list for top-level category clickIndex from result: sets counts from the
     * cart, gives each top-level category its sections plus a trailing catch-all with ID 0, fills
     * the chosen category's sections, sends leftover goods to the catch-all, then shows the
     * non-empty sections.
     */
    void arrangeGoods(List<GoodByCategoryData> result, int clickIndex){
        lv2Lists.clear();
        // Counts come from this store's saved cart by goods id; with an empty cart every count is
        // reset to 0.
        cart = RdApplication.getInstance().loadMyCart(storeId + "");
        if (cart == null) {
            cart = new MyCart2Data();
        }
        if (null != cart.getListOfGoods()) {
            cartGoods = cart.getListOfGoods();
        }else{
            cartGoods = new ArrayList<CartGoodsData>();
        }
        if (null != cartGoods && cartGoods.size()>0) {
            for (int i = 0; i < cart.getListOfGoods().size(); i++) {
                for (int j = 0; j < result.size(); j++) {
                    if (cart.getListOfGoods().get(i).getGoods_id() == result.get(j).getID()) {
                        result.get(j).setNum(cart.getListOfGoods().get(i).getCount());
                    }
                }
            }
        }else{   //no item in cart
            for (int j = 0; j < result.size(); j++) {
                result.get(j).setNum(0);
            }
        }

        // Sections are rebuilt for every top-level category, and each list ends with the catch-all
        // added last.
        for (GoodLv1List lv1:lv1Lists) {
            String parentId =  String.valueOf(lv1.getGoodLv1().getID());
            List<GoodLv2List> list = new ArrayList<GoodLv2List>();
            for (GoodCategoryData lv2: lv2Categories) {
                // A second-level category belongs here when getParentId of its id equals the
                // top-level id, for example 120000002 under 120000001.
                String id = String.valueOf(getParentId(Long.parseLong(lv2.getID()+"")));
                GoodLv2List item = new GoodLv2List();
                if(parentId.equals(id)){
                    item.setGoodLv2(lv2);
                    list.add(item);
                }
            }
            GoodLv2List item = new GoodLv2List();
            GoodCategoryData category = new GoodCategoryData();
            category.setName("直属一级分类商品");
            category.setID(0L);
            item.setGoodLv2(category);
            item.setList(new ArrayList<GoodByCategoryData>());
            list.add(item);
            lv1.setList(list);
        }

        if (lv1Lists.size() > clickIndex) {
            List<GoodLv2List> lv1Items = new ArrayList<GoodLv2List>();
            lv1Items.addAll(lv1Lists.get(clickIndex).getList());
            List<GoodByCategoryData> lv1Goods = new ArrayList<GoodByCategoryData>();
            List<GoodByCategoryData> allTreeGoods = new ArrayList<GoodByCategoryData>();
            for (int i = 0; i < lv1Items.size(); i++) {
                String lv2Id = String.valueOf(lv1Items.get(i).getGoodLv2().getID());
                if(lv2Id.length()>0) {
                    List<GoodByCategoryData> goods = new ArrayList<GoodByCategoryData>();
                    for (GoodByCategoryData item:result) {
                        if(("" + item.getErp_goods_category_id()).length() >0){
                            // Goods on a second-level category (id ending in 2) join the section
                            // with that id; goods on a third-level one (ending in 3) join the
                            // section of its parent, for example 123400003 into 123400002.
                            if((item.getErp_goods_category_id()+"").endsWith("2")){
                                if (lv2Id.equals(item.getErp_goods_category_id()+"")) {
                                    goods.add(item);
                                    allTreeGoods.add(item);
                                }
                            }else if((item.getErp_goods_category_id()+"").endsWith("3")){
                                String parentIds = String.valueOf(getParentId(Long.parseLong(item.getErp_goods_category_id()+"")));
                                if (lv2Id.equals(parentIds)) {
                                    goods.add(item);
                                    allTreeGoods.add(item);
                                }
                            }
                        }
                    }
                    lv1Lists.get(clickIndex).getList().get(i).setList(goods);
                }

            }
            // Category ids of goods already placed in a section; a good whose category id is not
            // among them, such as one filed directly under the top-level category, goes into
            // lv1Goods.
            Map<String, GoodByCategoryData> goodMap = new HashMap<String, GoodByCategoryData>();
            for(int k=0;k<allTreeGoods.size();k++){
                GoodByCategoryData item = allTreeGoods.get(k);
                if(item != null){
                        GoodByCategoryData goodData = goodMap.get(item.getErp_goods_category_id()+"");
                        if(goodData == null){
                            goodMap.put(item.getErp_goods_category_id()+"",item);
                        }
                }
            }
            for (int i=0;i<result.size();i++){
                GoodByCategoryData item = result.get(i);
                if(item != null){
                    GoodByCategoryData goodData = goodMap.get(item.getErp_goods_category_id()+"");
                    if(goodData == null){
                        lv1Goods.add(item);
                    }
                }
            }
            // The last section is the catch-all added above, so it receives lv1Goods.
            lv1Lists.get(clickIndex).getList().get(lv1Items.size()-1).setList(lv1Goods);
        }
        if(lv1Lists.size()>0){
            // lv2Lists receives the chosen category's sections in their built order.
            lv2Lists.addAll(lv1Lists.get(clickIndex).getList());
        }
        // Empty sections are dropped, walking backwards so each removal leaves the indexes still
        // to visit unchanged.
        for(int k=lv2Lists.size()-1; k>=0;k--){
            GoodLv2List item = lv2Lists.get(k);
            if(item.getList()==null || item.getList().size()==0){
                lv2Lists.remove(k);
            }
        }
        // Sections are keyed by category id so each id appears once; the shown order then follows
        // the HashMap's iteration.
        Map<Long, GoodLv2List> goodMap = new HashMap<Long,GoodLv2List>();
        for(int i=0;i<lv2Lists.size();i++){
            GoodLv2List item = lv2Lists.get(i);
            if(item != null){
                goodMap.put(item.getGoodLv2().getID(),item);
            }
        }
        Collection collection = goodMap.values();
        lv2Lists.clear();
        lv2Lists.addAll(collection);
        // The no-goods text replaces the right list when the chosen category has no sections.
        if(lv1Lists.size() > clickIndex){
            GoodLv1List lv1Good = lv1Lists.get(clickIndex);
            if(lv1Good.getList() == null || lv1Good.getList().size()==0){
                mTvNoGood.setVisibility(View.VISIBLE);
                mRvRight.setVisibility(View.GONE);
            }else{
                mTvNoGood.setVisibility(View.GONE);
                mRvRight.setVisibility(View.VISIBLE);
            }
        }
        // The adapter recounts sections and items from lv2Lists.
        goodsAdapter.notifyAllSectionsDataSetChanged();
    }


    /**
     * Sorts categories by the last digit of the id: 1 makes a new top-level entry, 2 joins
     * lv2Categories, anything else is skipped; lv1Lists is appended to, not cleared.
     */
    final void splitCategories() {
        lv2Categories.clear();
        for (GoodCategoryData item : categories) {
            String lv1Id = item.getID() + "";

            if (lv1Id.endsWith("1")) {
                GoodLv1List lv1 = new GoodLv1List();
                lv1.setGoodLv1(item);
                lv1Lists.add(lv1);
            } else if (lv1Id.endsWith("2")) {
                lv2Categories.add(item);
            }
        }
        // With any top-level category, goods for the first one are fetched at index 0 and the
        // layout is shown; otherwise the layout is hidden and the empty view is told there is no
        // data.
        if (null != lv1Lists && lv1Lists.size() > 0) {//网络获取到分类数据
            loadGoodsByCategory(lv1Lists.get(0).getGoodLv1().getID() + "", 0);
            mRlLayout.setVisibility(View.VISIBLE);
        } else {
            mRlLayout.setVisibility(View.GONE);
        }
        emptyView.setHasData(lv1Lists.size() > 0);

        // Both lists refresh at once with the new categories, before the goods request returns.
        categoryAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();


    }

    //打开界面先加载门店分类信息
    private void loadStoreCategories() {
        mActivity.loadingDialog.show();
        storeCategoryRequest = new GoodCategoryRequest(mActivity);
        // Same store id rule as loadGoodsByCategory; the id is sent as text with a listener
        // holding this fragment.
        if (store != null) {
            storeId = store.getErp_store_id();
            if(storeId ==0){
                storeId = store.getID();
            }
        }

        storeCategoryRequest.queryGoodCategories(storeId + "", new GoodCategoryLoadListener(this));

    }

}
