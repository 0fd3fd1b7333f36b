/*
 * Shows the member's cart as a pull-to-refresh list with per-row selection, edit-mode quantity
 * controls and a running total of the selected rows. An optional cart list and a goods id come
 * from the intent. initData then builds the title bar, empty view and adapter on the views bound
 * in initView, and loadData starts a refresh. Listeners for the rows and the title bar share
 * cartList, editMode and the adapter with the activity, and use updateTotal, deleteItem and
 * loadCart. On each pause, the count of the intent's goods is posted on the EventBus and every row
 * is sent to the server as one encoded string.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.customer.R;
import com.rd.event.Code;
import com.rd.netdata.bean.CartData;
import com.rd.request.AppointRemoveRequest;
import com.rd.request.CartAmountRequest;
import com.rd.request.CartListRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.NumberUtils;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表页.
 */
public class CartActivity extends BaseActivity {

    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.ll_select)
    LinearLayout mLlAllSelect;
    @InjectView(R.id.iv_select)
    ImageView mIvAllSelect;
    @InjectView(R.id.tv_settle)
    TextView mTvSettle;
    @InjectView(R.id.llyt_cart_total)
    LinearLayout mLlytTotal;
    @InjectView(R.id.tv_total)
    TextView mTvTotal;
    @InjectView(R.id.tv_type)
    TextView mTvType;

    TitleBarHelper titleBar;
    EmptyView emptyView;
    in.srain.cube.views.ptr.Refresh ptrHandler;
    CartAdapter cartAdapter;

    /**
     * Filled from the "CART_LIST" extra and may be null until initData replaces a missing list
     * with an empty one. After that the adapter and totals never see null.
     */
    List<CartData> cartList;

    /**
     * Read by getView for every row to choose the quantity controls or the info block; a change
     * shows only after the adapter is notified.
     */
    boolean editMode = false;

    private CartAmountRequest syncCartRequest;
    private AppointRemoveRequest deleteCartRequest;
    /**
     * Goods id from the CART_GOODID extra, 0 when the extra is absent; updateGoodCount looks for
     * rows with this id.
     */
    private int goodId = 0;
    /**
     * Keeps its previous value when no row matches goodId, so onPause can post a count left over
     * from an earlier pause.
     */
    private int goodCount = 0;

    /**
     * 删除某一项购物车项.
     */
    void deleteItem(String ids) {
        // Each call replaces deleteCartRequest, so onDestroy can cancel only the most recent
        // removal.
        deleteCartRequest = new AppointRemoveRequest(this);
        deleteCartRequest.requestRemove(ids, new CartAppointCallback(this));
    }

    /**
     * 同步购物车信息到服务器.
     */
    private void syncCart(String cartIds) {
        syncCartRequest = new CartAmountRequest(this);
        // cartIds is the pipe-joined string built by collectCartChanges, and the member id comes
        // from the application's stored member.
        syncCartRequest.changeCartAmounts(RdApplication.getInstance().loadMember().getID(),
                cartIds, new CartAppointEmptyCallback(this));
    }

    /** 购物车列表请求. */
    private CartListRequest loadCartRequest;

    /**
     * 重置购物车合计.
     */
    private void resetSummary() {
        // Writes a fixed zero total and the pickup label instead of computing them from cartList.
        mTvTotal.setText("￥ 0.00");
        mTvType.setText("到店自取");
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 更新选中项的合计价格.
     */
    final void updateTotal() {
        // Only selected rows count, and a row is skipped when its count parses below zero. For
        // example, selected rows priced 12.5 x 2 and 30 x 1 give 55.0.
        double price = 0;
        for (int i = 0 ; i < cartList.size(); i ++) {
            if (cartList.get(i).isselect()) {
                if (NumberUtils.parseDouble("" + cartList.get(i).getCount()) >= 0) {
                    price += cartList.get(i).getSell_price() * cartList.get(i).getCount();
                }
            }
        }
        // The sum is formatted with thousands separators, the commas are stripped, and the text is
        // parsed back to a double for formatSmart. The shown amount therefore has the precision
        // that formatThousands keeps.
        mTvTotal.setText(getString(R.string.rmb_sign) + " "
                + NumberUtils.formatSmart(Double.valueOf(
                        NumberUtils.formatThousands(price).replace(",", ""))));
        // Run after every total change so the select-all icon follows the rows.
        updateSelectAll();
    }

    /**
     * 全选框状态根据子项更新.
     */
    private void updateSelectAll() {
        // The icon is set to selected for each selected row, and the loop stops at the first
        // unselected row after clearing it. With an empty list, the icon keeps whatever state it
        // had.
        for (int i = 0; i < cartList.size(); i++) {
            if (!cartList.get(i).isselect()) {
                mIvAllSelect.setSelected(false);
                break;
            }
            mIvAllSelect.setSelected(true);
        }
    }

    private void collectCartChanges() {
        // Nothing is sent for a null or empty list, which also keeps the substring below from
        // running on an empty string.
        if (cartList != null && cartList.size() > 0) {

            String ids = "";
            for (int i = 0; i < cartList.size(); i++) {
                CartData cart = cartList.get(i);
                // Each row becomes id,store,goods,count, followed by a pipe. For example, rows
                // (5,2,88,3) and (6,2,90,1) build "5,2,88,3|6,2,90,1|", and the trailing pipe is
                // cut before sending.
                ids = ids + cart.getID() + "," + cart.getErp_store_id() + ","
                        + cart.getGoods_id() + "," + cart.getCount() + "|";
            }
            syncCart(ids.substring(0, ids.length() - 1));
        }
    }

    private void updateGoodCount() {
        if (cartList != null && cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                // The loop does not break, so when several rows share goodId the last one's count
                // wins.
                if (cartList.get(i).getGoods_id() == goodId) {
                    goodCount = cartList.get(i).getCount();
                }
            }
        }
    }

    /**
     * 加载服务器上购物车.
     */
    final void loadCart() {
        loadingDialog.show();
        loadCartRequest = new CartListRequest(this);
        // The member id is sent as a string. Each call replaces loadCartRequest, so onDestroy can
        // cancel only the latest load.
        loadCartRequest.requestCartList(
                "" + RdApplication.getInstance().loadMember().getID(), new CartLoadCallback(this));
    }

    @Override
    protected void getIntentData() {
        // 初始化数据
        cartList = (ArrayList<CartData>) getIntent().getSerializableExtra("CART_LIST");
        // The cast assumes the extra is an ArrayList. A missing extra leaves cartList null until
        // initData runs.
        goodId = getIntent().getIntExtra("CART_GOODID", 0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.cart);
        // Injection has to follow setContentView so the views exist. ptrHandler needs the
        // mPtrFrameLayout that injection sets.
        ButterKnife.inject(this);
        ptrHandler = new in.srain.cube.views.ptr.Refresh(this, mPtrFrameLayout);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_shopping_cart, R.string.no_goods);
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("我的购物车");
        titleBar.setBackButton(this);
        titleBar.setRightText("编辑");
        titleBar.setRightClickListener(new CartEditClickListener(this));
        // Replaces a missing list before the adapter is built, since getCount and updateTotal call
        // size() on it.
        if (cartList == null) {
            cartList = new ArrayList<CartData>();
        }

        // 处理界面逻辑
        cartAdapter = new CartAdapter();
        mListView.setAdapter(cartAdapter);
        // resetSummary notifies cartAdapter, so it has to run after the adapter is created.
        resetSummary();
    }

    @Override
    protected void initListener() {
        // The refresh listener, the select-all listener and the settle listener all receive the
        // activity, which gives them access to its shared state.
        ptrHandler.setRefreshing(mListView, new CartRefreshListener(this));
        mLlAllSelect.setOnClickListener(new CartSelectAllClickListener(this));
        mTvSettle.setOnClickListener(new CartSettleClickListener(this));
    }

    @Override
    protected void loadData() {
        // Starts a refresh on the handler built in initView, with the listener attached in
        // initListener.
        ptrHandler.refreshing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1020 returning 1021 triggers a reload. The select-all icon and the total
        // are cleared while the reload runs, and this total has no space after the sign, unlike
        // the text from updateTotal.
        if (requestCode == 1020) {
            if (resultCode == 1021) {
                loadCart();
                mIvAllSelect.setSelected(false);
                mTvTotal.setText(getString(R.string.rmb_sign) + "0.0");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request is null if its action never ran. The sync reference is also nulled in
        // onPause.
        if (syncCartRequest != null) {
            syncCartRequest.cancel();
        }
        if (deleteCartRequest != null) {
            deleteCartRequest.cancel();
        }
        if (loadCartRequest != null) {
            loadCartRequest.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // goodCount must be refreshed before it is posted. The full cart is synced on every pause,
        // not only when leaving the page. The sync outlives the screen, so onDestroy does not
        // cancel it.
        updateGoodCount();
        EventBus.getDefault().post(new Code(goodCount));
        // Sends every row, selected or not, with its current count.
        collectCartChanges();
        syncCartRequest = null;
    }

    /**
     * 购物车列表适配器.
     */
    class CartAdapter extends BaseAdapter {
        final CartActivity cartActivity = CartActivity.this;
        public CartData getItemData(int position) {
            // Reads cartList at call time, so a changed or replaced list shows up after
            // notifyDataSetChanged.
            return cartList.get(position);
        }

        @Override
        public int getCount() {
            return cartList.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemData(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when rows are removed or
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            CartAdapter.ViewHolder viewHolder;
            // A recycled view reuses the holder stored in its tag, so the findViewById calls and
            // the watcher setup run only once per row view.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = getLayoutInflater().inflate(R.layout.cart_item, parent, false);
                viewHolder.layout = (LinearLayout) view.findViewById(R.id.ll_layout);
                viewHolder.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
                viewHolder.image = (ImageView) view.findViewById(R.id.iv_img);
                viewHolder.name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.name.getPaint().setFakeBoldText(true);
                viewHolder.comment = (TextView) view.findViewById(R.id.tv_comment);
                viewHolder.price = (TextView) view.findViewById(R.id.tv_price);
                viewHolder.amount = (TextView) view.findViewById(R.id.tv_amounts);
                viewHolder.addButton = (TextView) view.findViewById(R.id.tv_good_add);
                viewHolder.minusButton = (TextView) view.findViewById(R.id.tv_good_jian);
                viewHolder.numberText = (TextView) view.findViewById(R.id.tv_good_num);
                viewHolder.numberLayout = (LinearLayout) view
                        .findViewById(R.id.llyt_cart_item_number);
                viewHolder.infoLayout = (LinearLayout) view.findViewById(R.id.llyt_cart_item_info);
                // The watcher only depends on the holder, so it is added once per row view.
                viewHolder.numberText.addTextChangedListener(new CartCountTextWatcher(this, viewHolder));
                view.setTag(viewHolder);
            } else {
                viewHolder = (CartAdapter.ViewHolder) view.getTag();
            }

            CartData cart = cartList.get(position);
            viewHolder.selectIcon.setSelected(cart.isselect());

            String goodsImageUrl = null;
            // Rows with no goods image fall back to a picture for their category id; otherwise the
            // stored path is resolved against the base url.
            if (TextUtils.isEmpty(cart.getGoodsImage())) {
                goodsImageUrl = RdApplication.getInstance().getPicUrl2x("" + cart.getGoodsCategoryId());
            } else {
                goodsImageUrl = RdApplication.getInstance().resolveBaseUrl(cart.getGoodsImage());
            }
            Glide.with(context).load(goodsImageUrl).placeholder(R.drawable.no_cart).into(viewHolder.image);
            viewHolder.name.setText(cart.getGoodsName());
            viewHolder.comment.setText(cart.getStoreName());
            viewHolder.price.setText(getString(R.string.rmb_sign)
                    + NumberUtils.formatSmart(cart.getSell_price()));
            viewHolder.amount.setText("X" + cart.getCount());
            // Setting numberText triggers the row's text watcher on every bind, including binds of
            // recycled rows.
            viewHolder.numberText.setText("" + cart.getCount());

            // 编辑模式下显示数量调整
            if (editMode) {
                viewHolder.numberLayout.setVisibility(View.VISIBLE);
                viewHolder.infoLayout.setVisibility(View.GONE);
            } else {
                viewHolder.numberLayout.setVisibility(View.GONE);
                viewHolder.infoLayout.setVisibility(View.VISIBLE);
            }

            // Listeners are rebuilt on every bind, so a recycled row acts on the cart item it
            // shows now rather than the one it first showed.
            viewHolder.selectIcon.setOnClickListener(new CartItemCheckListener(this, cart));
            viewHolder.layout.setOnClickListener(new CartItemCheckAltListener(this, cart));
            viewHolder.addButton.setOnClickListener(
                    new CartCountIncreaseListener(this, viewHolder, cart));
            viewHolder.minusButton.setOnClickListener(
                    new CartCountDecreaseListener(this, viewHolder, cart));
            return view;
        }

        /**
         * 购物车项控件.
         */
        class ViewHolder {
            LinearLayout layout;
            ImageView selectIcon;
            ImageView image;
            TextView name;
            TextView comment;
            TextView price;
            TextView amount;
            TextView addButton;
            TextView numberText;
            TextView minusButton;
            LinearLayout numberLayout;
            LinearLayout infoLayout;
        }
    }
}
