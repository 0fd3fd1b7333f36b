/*
 * Shows the detail page of one good in one store and lets the user share it, add it to the stored
 * cart, buy it at once, open its comments or go to the store. Cart totals come from the cart saved
 * for the store and drive the cart badge and the stock check. loadData starts two requests
 * together, for the good's detail and for its comment summary, while add-to-cart and the refresh
 * requests are started by clicks and EventBus events. Fields such as the comment counts and the
 * image list are shared between the click handler, the image adapter and bindGoodDetail, and the
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Code;
import com.rd.event.Tag;
import com.rd.netdata.bean.CartData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.GoodDetailData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.CartAddRequest;
import com.rd.request.CartListRequest;
import com.rd.request.CartRequest;
import com.rd.request.DefaultNetRequest;
import com.rd.request.GoodDetailRequest;
import com.rd.request.RemarkBriefRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.my.CartActivity2;
import com.rd.views.GoodDetailSimpleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one good in one store. getIntentData reads the intent and the stored cart for that store,
 * then views are bound, then requests run. The extras "store" and "goodid" are needed, because the
 * cart key and every request use store.getID() and goodId.
 */
public class GoodDetail2Activity extends BaseActivity {

    /**
     * Injected fields are package-visible because the injector assigns them directly; they stay
     * null until ButterKnife.inject runs in initView.
     */
    @InjectView(R.id.tv_store)
    TextView mTvGotoStore;
    @InjectView(R.id.tv_addtocart)
    TextView mTvAddCart;
    @InjectView(R.id.tv_buy)
    TextView mTvBuy;
    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.ll_cart)
    LinearLayout mLlCart;
    @InjectView(R.id.tv_cartnum)
    TextView mTvCartNum;
    @InjectView(R.id.iv_share)
    ImageView mIvShare;
    @InjectView(R.id.vp_viewpage)
    ViewPager mImageVp;
    @InjectView(R.id.ll_point)
    LinearLayout mPointContainLi;
    @InjectView(R.id.rl_vpparent)
    RelativeLayout mVpParent;
    @InjectView(R.id.tv_goodname)
    TextView mTvGoodName;
    @InjectView(R.id.tv_price)
    TextView mTvGoodPrice;
    @InjectView(R.id.tv_origion)
    TextView mTvGoodOrigion;
    @InjectView(R.id.ll_select)
    LinearLayout mLlSelect;
    @InjectView(R.id.tv_commentnum)
    TextView mTvCommentNum;
    @InjectView(R.id.tv_goodcomment)
    TextView mTvGoodComment;
    @InjectView(R.id.tv_middlecomment)
    TextView mTvMiddleComment;
    @InjectView(R.id.tv_badcomment)
    TextView mTvBadComment;
    @InjectView(R.id.ll_commment)
    LinearLayout mLlComment;
    @InjectView(R.id.llyt_good_detail_test_comment)
    LinearLayout mLlGoodComment;
    @InjectView(R.id.iv_userimg)
    ImageView mIvUserImg;
    @InjectView(R.id.tv_username)
    TextView mTvUserName;
    @InjectView(R.id.rb_userstar)
    RatingBar mRbUserStar;
    @InjectView(R.id.tv_usercontent)
    TextView mTvUserContent;
    @InjectView(R.id.tv_usertime)
    TextView mTvUserTime;
    @InjectView(R.id.btn_more)
    Button mBtnFMore;
    @InjectView(R.id.tv_small_addr)
    TextView mTvSmallAddr;

    /**
     * Reused by loadStores and refreshStores; each call replaces the earlier request object.
     */
    private CartRequest storeNearRequest;
    private GoodDetailRequest goodDetailRequest;

    private RemarkBriefRequest commentListRequest;
    private DefaultNetRequest extraRequest;
    private CartListRequest userInfoRequest;
    private MyCart2Data cartData;
    /**
     * Stock limit read from the "goodamount" extra; when the extra is absent it is 0, so the
     * add-to-cart check always refuses.
     */
    private double goodAmount;
    /**
     * Quantity of this good already in the stored cart; add-to-cart sends selectedCount + 1 as the
     * quantity.
     */
    int selectedCount;
    private CartAddRequest addToCartRequest;
    StoreNearData store;
    private final com.umeng.socialize.controller.UMSocialService shareController = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.rd.customer");
    /**
     * Set by bindGoodDetail and read by the buy branch, so buying before the detail arrives sends
     * a price of 0.0.
     */
    private double sellPrice = 0.0;
    /**
     * Becomes true only at the end of bindGoodDetail, after the share content is set; the share
     * button does nothing until then.
     */
    private boolean goodLoaded = false;
    /**
     * Read by the comment click branches; a zero count shows a toast instead of opening
     * CommentActivity.
     */
    int goodCommentCount = 0;
    int badCommentCount = 0;
    int middleCommentCount = 0;
    List<CartData> cartList = new ArrayList<CartData>();
    /**
     * Sum of good quantities plus the number of service entries; shown on the badge and gating the
     * cart button.
     */
    int cartCount = 0;
    int goodId;
    private List<CartGoodsData> cartGoods = new ArrayList<CartGoodsData>();
    private double latitude = 0;
    private double longitude = 0;
    private String goodUrl;
    private boolean fromStore = false;
    /**
     * Created in initData and filled by bindGoodDetail, so bindGoodDetail must run after initData
     * or it throws on a null list.
     */
    private List<String> imagePaths;
    private String color;
    private String subUnit;
    private String unit;
    AutoScrollBanner pointIndicator;

    /**
     * Reads the good id, store, share url, stock and origin flag, then totals the saved cart; a
     * missing "store" extra or null extras bundle throws here.
     */
    @Override
    protected void getIntentData() {
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs
                .getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs
                .getString("LONGITUDE", ""));
        goodId = getIntent().getIntExtra("goodid", 0);
        store = (StoreNearData) getIntent().getExtras().getSerializable("store");
        goodUrl = getIntent().getStringExtra("GOOD_URL");
        goodAmount = getIntent().getDoubleExtra("goodamount", 0);
        fromStore = getIntent().getBooleanExtra("ISSTORE", false);

        // The saved cart is looked up by the store id as a string; with none saved an empty
        // MyCart2Data stands in.
        cartData = RdApplication.getInstance().loadMyCart(store.getID() + "");
        if (cartData == null) {
            cartData = new MyCart2Data();
        }

        if (cartData != null) {
            if (cartData.getListOfGoods() != null && cartData.getListOfGoods().size() > 0) {
                int count = cartData.getListOfGoods().size();
                cartGoods.addAll(cartData.getListOfGoods());
                // For example goods with counts 2 (id 5) and 3 (id 7), goodId 7 and one service
                // give cartCount 6 and selectedCount 3; if goodId occurs twice, the last entry's
                // count wins.
                for (int i = 0; i < cartGoods.size(); i++) {
                    cartCount += cartGoods.get(i).getCount();
                    if (cartGoods.get(i).getGoods_id() == goodId) {
                        selectedCount = cartGoods.get(i).getCount();
                    }
                }
            }
            // Services add one each regardless of their quantity.
            if (cartData.getListOfService() != null && cartData.getListOfService().size() > 0) {
                int count = cartData.getListOfService().size();
                cartCount += count;
            }
        }

    }

    @Override
    protected void initView() {
        // The layout must be set before inject, because the injector looks views up in it.
        setContentView(R.layout.good_detail_test);
        ButterKnife.inject(this);
        // OR-ing the strike-through flag keeps the paint's existing flags, such as anti-aliasing.
        mTvGoodOrigion.getPaint().setFlags(mTvGoodOrigion.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initData() {
        // Scales the pager height to 400/640 of AppConfig.totalPage, multiplying first so integer
        // division loses less; a value of 1080 gives 675.
        mVpParent.getLayoutParams().height = 400 * AppConfig.totalPage / 640;
        // The banner must exist before bindImages, which calls initPoints, refresh and
        // startAutoScroll on it.
        pointIndicator = new AutoScrollBanner(this, mImageVp, mPointContainLi);
        imagePaths = new ArrayList<>();
        // cartCount is the total from getIntentData; the badge hides at zero or below.
        if (cartCount <= 0) {
            mTvCartNum.setVisibility(View.GONE);
        } else {
            mTvCartNum.setText(cartCount + "");
            mTvCartNum.setVisibility(View.VISIBLE);
        }
        afterInitView();

    }

    @Override
    protected void initListener() {
        mImageVp.setOnPageChangeListener(new GoodDetail2PageChangeListener(this));
        // One listener serves every button and switches on the clicked view's id.
        ButtonClickListener mListener = new ButtonClickListener();
        mIvBack.setOnClickListener(mListener);
        mLlSelect.setOnClickListener(mListener);
        mTvGoodComment.setOnClickListener(mListener);
        mTvMiddleComment.setOnClickListener(mListener);
        mTvBadComment.setOnClickListener(mListener);
        mBtnFMore.setOnClickListener(mListener);
        mIvShare.setOnClickListener(mListener);
        mLlCart.setOnClickListener(mListener);
        mTvAddCart.setOnClickListener(mListener);
        mTvGotoStore.setOnClickListener(mListener);
        mTvBuy.setOnClickListener(mListener);
        mLlGoodComment.setOnClickListener(mListener);
    }

    @Override
    protected void loadData() {
        // The two requests run independently; neither waits for the other's result.
        loadGoodDetail();
        loadComments();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registration makes the two onEventMainThread methods receive Tag and Code events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.iv_back:// 后退按钮
                    finish();
                    break;
                case R.id.iv_share:// 分享按钮
                    // The share content is set in bindGoodDetail, so the panel opens only once
                    // goodLoaded is true.
                    if (goodLoaded) {
                        shareController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
                        shareController.openShare(context, false);
                    }
                    break;
                case R.id.ll_cart:// 购物车
                    if (cartCount > 0) {
                        intent = new Intent(context, CartActivity2.class);
                        intent.putExtra("STOREID", store.getID());
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_addtocart:// 加入购物车
                    // With goodAmount 5 and selectedCount 5, 6 > 5 shows the stock toast; with
                    // selectedCount 4 the request adds up to 5.
                    if (selectedCount + 1 > goodAmount) {
                        ToastUtils.showLongToast(context, "库存不足");
                    } else {
                        addToCart();
                    }
                    break;
                case R.id.ll_select:
                    // color, subUnit and unit are null until bindGoodDetail has run.
                    GoodDetailSimpleDialog goodD = new GoodDetailSimpleDialog(context, true, color, subUnit, unit);
                    goodD.show();
                    break;
                // btn_more and the comment row fall through to one branch, which opens type 0 when
                // the three counts sum above zero.
                case R.id.btn_more:
                case R.id.llyt_good_detail_test_comment:// 查看全部评论
                    if (badCommentCount + goodCommentCount + middleCommentCount > 0) {
                        intent = new Intent(GoodDetail2Activity.this, CommentActivity.class);
                        intent.putExtra("COMMENT_TYPE", 0);
                        intent.putExtra("GOOD_ID", goodId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShortToast(context, "暂无更多评论");
                    }
                    break;
                case R.id.tv_goodcomment:// 好评
                    if (goodCommentCount > 0) {
                        intent = new Intent(GoodDetail2Activity.this, CommentActivity.class);
                        intent.putExtra("COMMENT_TYPE", 1);
                        intent.putExtra("GOOD_ID", goodId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShortToast(context, "暂无好评");
                    }
                    break;
                case R.id.tv_middlecomment:// 中评
                    if (middleCommentCount > 0) {
                        intent = new Intent(GoodDetail2Activity.this, CommentActivity.class);
                        intent.putExtra("COMMENT_TYPE", 2);
                        intent.putExtra("GOOD_ID", goodId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShortToast(context, "暂无中评");
                    }
                    break;
                case R.id.tv_badcomment:// 差评
                    if (badCommentCount > 0) {
                        intent = new Intent(GoodDetail2Activity.this, CommentActivity.class);
                        intent.putExtra("COMMENT_TYPE", 3);
                        intent.putExtra("GOOD_ID", goodId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShortToast(context, "暂无差评");
                    }
                    break;
                case R.id.tv_store:
                    // When opened from the store page, finishing returns there instead of stacking
                    // another store screen.
                    if (fromStore) {
                        finish();
                    } else {
                        intent = new Intent(context, StoreDetailActivity2.class);
                        intent.putExtra("store", store);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_buy:
                    // Buys one unit at once: a single CartData with count 1 and the id set to
                    // goodId is passed to PayActivity with BUY_IMMEDIATELY true; the local
                    // cartData hides the field of the same name.
                    intent = new Intent(context, PayActivity.class);
                    List<CartData> cartDataList = new ArrayList<CartData>();
                    CartData cartData = new CartData();
                    cartData.setGoods_id(goodId);
                    cartData.setID(goodId);
                    cartData.setGoodsName(mTvGoodName.getText().toString());
                    cartData.setCount(1);
                    cartData.setUnit(unit);
                    cartData.setSell_price(sellPrice);
                    cartData.setErp_store_id(store.getID());
                    cartData.setGoodamount(goodAmount);
                    cartDataList.add(cartData);
                    // The cast selects the Serializable overload of putExtra; ArrayList is
                    // serializable.
                    intent.putExtra("CART_LIST", (Serializable) cartDataList);
                    intent.putExtra("BUY_IMMEDIATELY", true);
                    intent.putExtra("CART_STOREID", store.getID());
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each pending request is cancelled only if it was created, since a null field means it
        // never started.
        if (goodDetailRequest != null)
            goodDetailRequest.cancel();
        if (userInfoRequest != null)
            userInfoRequest.cancel();
        if (extraRequest != null)
            extraRequest.cancel();
        if (commentListRequest != null)
            commentListRequest.cancel();
    }


    /**
     * Pages each image path into a new ImageView, wrapping positions so the pager can scroll
     * around.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private List<String> imagePaths;

        public ImagePagerAdapter(List<String> imagePaths) {
            this.imagePaths = imagePaths;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            // 由于要实现无限循环，所以返回一个很大的数值
            return imagePaths.size() != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // url starts as an empty string, so only a null entry in the list reaches the
            // default-image branch.
            String url = new String();
            if (imagePaths != null && imagePaths.size() != 0) {
                // Positions wrap by modulo: with 3 paths, position 7 shows path 1.
                url = imagePaths.get(position % imagePaths.size());
            }
            ImageView imageView = new ImageView(context);
            // 设置填充方式
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (url != null) {
                // 加载图片
                Glide.with(context).load(ApiUrls.getDataUrlFor(url)).placeholder(R.drawable.default_store).dontAnimate().into(imageView);
            } else {
                // 如果图片地址为空，直接设置默认图片，省去一次请求
                imageView.setImageResource(R.drawable.default_store);
            }
            // The page view is added and returned as its own key, which is what isViewFromObject
            // compares.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    /**
     * Shows the store's address under the goods, as the older detail page does.
     */
    private void afterInitView() {
        // store is non-null here, since getIntentData already used it.
        mTvSmallAddr.setText(store.getAddr());
    }

    private void loadGoodDetail() {
        loadingDialog.show();
        goodDetailRequest = new GoodDetailRequest(this);
        goodDetailRequest.queryGoodDetail(store.getID(), goodId, new GoodDetail2DataCallback(GoodDetail2Activity.this));
    }

    /**
     * Copies price, name, units and images from the loaded detail into the views and fields, then
     * enables sharing.
     */
    void bindGoodDetail(GoodDetailData verticalGood) {
        sellPrice = verticalGood.getSell_price();
        mTvGoodName.setText(verticalGood.getGoodsName());
        mTvGoodPrice.setText(getString(R.string.rmb_sign)
                + NumberUtils.formatSmart(verticalGood.getSell_price()));
        // The struck-through original price shows the same sell price as the main price.
        mTvGoodOrigion.setText("原价"
                + NumberUtils.formatSmart(verticalGood.getSell_price()) + "元");
        color = verticalGood.getColor();
        subUnit = verticalGood.getSunit();
        unit = verticalGood.getUnit();
        // Images are taken only when the list has exactly five entries; the fifth is split on
        // commas, so "a,b" yields two paths and other sizes leave the pager on its placeholder.
        if ((verticalGood.getImagePathList().size() == 5)) {// 第五项为逗号分隔的图片地址
            for (String path : (verticalGood.getImagePathList().get(4))
                    .split(",")) {
                imagePaths.add(path);
            }
        }
        bindImages(imagePaths);
        setShareContent(shareController, verticalGood.getGoodsName(), verticalGood.getSell_price() + "",
                app.getShareUrl(goodUrl), null, null);
        goodLoaded = true;
    }

    private void bindImages(List<String> imageUrl) {
        // A non-empty list gets the looping adapter and auto-scrolling points; the point container
        // is shown only in this case.
        if (imageUrl != null && imageUrl.size() > 0) {
            ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrl);
            mImageVp.setAdapter(adapter);
            mPointContainLi.setVisibility(View.VISIBLE);
            pointIndicator.initPoints(10, imageUrl.size(), R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            pointIndicator.refresh();
            pointIndicator.startAutoScroll();
        } else {
            mPointContainLi.setVisibility(View.INVISIBLE);
            // A one-entry list makes getCount return 1, so a single page shows with no points and
            // no auto-scroll.
            List<String> urls = new ArrayList<>();
            urls.add("ddddd");
            ImagePagerAdapter adapter = new ImagePagerAdapter(urls);
            mImageVp.setAdapter(adapter);
        }
    }

    private void loadComments() {
        commentListRequest = new RemarkBriefRequest(context);
        // The first argument is passed as null and the good id as a string.
        commentListRequest.requestRemarkBrief(null, goodId + "", new GoodDetail2CommentStatCallback(GoodDetail2Activity.this));
    }

    private void addToCart() {
        loadingDialog.show();
        addToCartRequest = new CartAddRequest(context);
        // The quantity sent is the new total for this good, one more than selectedCount.
        addToCartRequest.addToCart(store.getID() + "", goodId + "", "2", (selectedCount + 1) + "", "", "", new GoodDetail2AddCartCallback(GoodDetail2Activity.this));
    }

    /**
     * Shows the loading dialog and queries the store's cart with the stored coordinates, replacing
     * storeNearRequest.
     */
    final void loadStores() {
        loadingDialog.show();
        storeNearRequest = new CartRequest(context);
        storeNearRequest.queryCart(store.getID() + "", latitude + "", longitude + "", new GoodDetail2CartCallback(GoodDetail2Activity.this));
    }

    private void loadUserInfo() {
        userInfoRequest = new CartListRequest(context);
        // app.loadMember() must return a member here, or getID throws.
        userInfoRequest.requestCartList(app.loadMember()
                .getID() + "", new GoodDetail2CartListCallback(GoodDetail2Activity.this));
    }

    /**
     * A Tag event reloads the store's cart through refreshStores.
     */
    public void onEventMainThread(Tag msg) {
        refreshStores();
    }

    private void refreshStores() {
        // The null check guards a dialog that might not exist yet when the event arrives.
        if(loadingDialog!=null) {
            loadingDialog.show();
        }
        storeNearRequest = new CartRequest(context);
        storeNearRequest.queryCart(store.getID() + "", "" + latitude, "" + longitude, new GoodDetail2MyCartCallback(GoodDetail2Activity.this));
    }

    /**
     * A Code event clears the cart totals and list before reloading, so stale counts are not added
     * to the new ones.
     */
    public void onEventMainThread(Code msg) {
        selectedCount = 0;
        cartCount = 0;
        cartList.clear();
        loadUserInfo();
    }

    @Override
    protected void onResume() {
        // No extra work on resume; the base class handles it.
        super.onResume();
    }
}
