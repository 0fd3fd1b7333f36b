/*
 * Screen that lists the orders passed in by intent and takes them through payment. getIntentData
 * reads the orders and joins their ids into orderIds. initView adds a footer with payment controls
 * to the list, and loadData asks for usable cards and coupons when the orders qualify. The commit
 * button sends a pre-pay request built from each order's card and exchange ids. EventBus Amount
 * events then choose the pay type and start payment, and Sku events report the result. Each
 * network request is kept in a field so onDestroy can cancel it.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.AlipayManager;
import com.rd.animation.WechatPayManager;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Amount;
import com.rd.event.Note;
import com.rd.event.Sku;
import com.rd.request.AppointSerialRequest;
import com.rd.request.ContextualRequest;
import com.rd.request.DefaultRequest;
import com.rd.request.MemberCardRequest;
import com.rd.request.MyStoreListRequest;
import com.rd.request.OrderRollbackRequest;
import com.rd.request.PaySettleRequest;
import com.rd.request.PayWayRequest;
import com.rd.request.PrePayInfoRequest;
import com.rd.request.StoreMemberSearch;
import com.rd.netdata.bean.CardUseData;
import com.rd.netdata.bean.MembCardData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.netdata.bean.UserMember;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;
import com.rd.views.WheelImgStrDialog;
import com.rd.widget.TitleBarHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写订单信息
 *
 */
public class BillCommitActivity extends BaseActivity {

    private OrderAdapter orderAdapter;
    private AppointSerialRequest memberListRequest;

    private MyStoreListRequest memberInfoRequest;
    private MemberCardRequest pendingRequest;
    private StoreMemberSearch cancelRequest;
    private PaySettleRequest createOrderRequest;//支付
    private PayWayRequest couponRequest;
    private DefaultRequest orderDetailRequest;
    private ContextualRequest memberRequest;
    private OrderRollbackRequest payQueryRequest;
    private PrePayInfoRequest payRequest;//多个订单支付
    private TitleBarHelper titleBar;
    /**
     * Built once in getIntentData, e.g. orders with ids 12 and 15 give "12,15". It is sent by both
     * the coupon query and the pre-pay request, and stays "" when there are no orders.
     */
    private String orderIds = "";
    private  List<MembCardData> memberCards = new ArrayList<MembCardData>();
    /** The cards and coupons each order may use, keyed by order id (CardUseCallback fills it). */
    Map<Integer, CardUseData> payWays = new HashMap<Integer, CardUseData>();
    private LinearLayout payContainer;//线上线下支付choose父容器
    private LinearLayout onlinePayLayout;//线上支付
    private LinearLayout storePayLayout;//线下支付
    private ImageView onlineSelectIcon;//线上支付选中按钮
    private ImageView storeSelectIcon;//线下支付选中按钮
    TextView payTypeText;//支付方式
    private Button commitButton;
    List<MyOrderListData> orderList;
    /**
     * Set to -1 by the in-store option or by an Amount that starts no payment. Otherwise it is the
     * Amount value minus one, so 1, 2 and 4 give 0, 1 and 3. Only 1 triggers the WeChat check in
     * submitPayment.
     */
    int payType=0;
    @InjectView(R.id.listview)
    ListView mListView;
    boolean isMember=false;
    private String totalMoneyText="";
    private int counter = 0;
    String remark ="";
    /**
     * getView copies this into the exchange id of every row it binds, and payOrders later reads
     * those exchange ids; 0 means none.
     */
    private int couponId=0;//优惠券选中的 id
    private String couponText="【未选择】";//优惠券显示
    String carNo="";
    boolean autoWorkCar=false;//自动开单
    String orderType="";//订单类型


    /**
     * Shows the loading dialog, builds a subject line from the orders and sends a pay request for
     * the logged-in member. The subject is the first item name of the first order, with 等 appended
     * when that order has more than one item or there is more than one order. For example, two
     * orders whose first item is named X give "X等".
     */
    private void submitPayment(int type) {
        loadingDialog.show();
        //payType为1时需先确认支付客户端可用
        if (payType == 1 && !new WechatPayManager(context).isSupported()) {
            // The dialog was already shown above, so this early exit must dismiss it or it would
            // stay on screen.
            loadingDialog.dismiss();
            return;
        }
        memberRequest = new ContextualRequest(context);
        final UserMember member = app.loadMember();
        String subj="商品订单";
        // The default subject is kept when there are no orders or the first order has no item
        // list.
        if (orderList.size()>0&&orderList.get(0).getResItems()!=null){
            MyOrderListData myOrderListData=orderList.get(0);
            carNo=myOrderListData.getCarNo();
            if (myOrderListData.getResItems().size()>0){
                String itemName=((ResItems) myOrderListData.getResItems().get(0)).getName();
                if (!StringUtils.isBlank(itemName)){
                    subj=itemName;
                }
            }
            if (myOrderListData.getResItems().size()>1||orderList.size()>1){
                subj=subj+"等";
            }
        }
        createOrderRequest = new PaySettleRequest(context);
        // Falls back to the mobile number when the member name is null or empty.
        String mobile = ((member.getName()==null||"".equals(member.getName())) ? member.getMobile() : member.getName()); // 显示用名字
        int paytype = type ;
        // Pay type 4 is sent to the server as 1; every other type is passed through unchanged.
        if (type == 4) {
            paytype = 1;
        }
        createOrderRequest.requestPay(member.getID()+"", mobile, subj, remark, paytype, new PayResultCallback(BillCommitActivity.this));
    }

    /**
     * Starts an Alipay payment with the given info and registers BillPayCallback to receive its
     * result.
     */
    void showMessage(String info) {
        AlipayManager alipayManager = new AlipayManager(context);
        alipayManager.pay(info);
        alipayManager.setListener(new BillPayCallback(BillCommitActivity.this));
    }

    /**
     * Starts a WeChat payment with the given info; no toast is shown.
     */
    final void showToast(String info) {
        WechatPayManager wxManager = new WechatPayManager(context);
        wxManager.pay(info);
    }
    /**
     * Queries the cards and coupons usable by all orders in orderIds; CardUseCallback handles the
     * reply.
     */
    private void loadCoupons() {
        loadingDialog.show();
        couponRequest = new PayWayRequest(context);
        couponRequest.queryPayWay(orderIds, new CardUseCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair carries a coupon choice. The label becomes
        // "type-name", and redrawing the list makes getView write the new couponId into each bound
        // order.
        if (requestCode == 1018 && resultCode == 1019) {
            int id = data.getIntExtra("COUPONS_ID", 0);
            String name = data.getStringExtra("COUPONS_NAME");
            String type = data.getStringExtra("COUPONS_TYPE");
            couponId = id;
            couponText = type + "-" + name;
            orderAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; the onEventMainThread methods below
        // receive the Amount and Sku events.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds one comma-separated entry per order for its card id, coupon id and exchange id, using
     * 0 when an id is zero or negative. It then submits the order ids with the card and exchange
     * lists.
     */
    private void payOrders() {
        loadingDialog.show();
        payRequest = new PrePayInfoRequest(context);
        String couponIds = "";//优惠id(多个用逗号隔开)
        String cardUserIds = "";//会员服务卡卡用Id(多个用逗号隔开)
        String exchangeIds = "";//优惠劵用户ID（多个用逗号隔开）
        for (int i = 0; i < orderList.size(); i++) {
            MyOrderListData myOrderListData = orderList.get(i);
            orderType=orderList.get(0).getOrderType();
            // Example: orders with card ids 5 and -1 give "5,0," before trimming and "5,0" after.
            if (myOrderListData.getCardId() <= 0) {
                cardUserIds += "0,";
            } else {
                cardUserIds += myOrderListData.getCardId() + ",";
            }
            if (myOrderListData.getCouponId() <= 0) {
                couponIds += "0,";
            } else {
                couponIds += myOrderListData.getCouponId() + ",";
            }
            if (myOrderListData.getExchangeId() <= 0) {
                exchangeIds += "0,";
            } else {
                exchangeIds += myOrderListData.getExchangeId() + ",";
            }

        }
        // Drops the trailing comma; an empty order list leaves "" untouched.
        if (cardUserIds.endsWith(",")) {
            cardUserIds = cardUserIds.substring(0, cardUserIds.length() - 1);
        }
        if (couponIds.endsWith(",")) {
            couponIds = couponIds.substring(0, couponIds.length() - 1);
        }
        if (exchangeIds.endsWith(",")) {
            exchangeIds = exchangeIds.substring(0, exchangeIds.length() - 1);
        }
        payRequest.submit(orderIds, cardUserIds, exchangeIds, new PrePayCallback(BillCommitActivity.this));
    }

    /**
     * Unregistering first keeps EventBus from delivering events to a destroyed screen. Each
     * request field is null until its method has run, hence the checks before cancel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        if (couponRequest != null) {
            couponRequest.cancel();
        }

        if (memberListRequest != null) {
            memberListRequest.cancel();
        }

        if (cancelRequest != null) {
            cancelRequest.cancel();
        }
        if (memberInfoRequest != null) {
            memberInfoRequest.cancel();
        }
        if (createOrderRequest != null) {
            createOrderRequest.cancel();
        }
        if (memberRequest != null) {
            memberRequest.cancel();
        }
        if (orderDetailRequest != null) {
            orderDetailRequest.cancel();
        }
        if (payRequest != null) {
            payRequest.cancel();
        }
        if (payQueryRequest != null) {
            payQueryRequest.cancel();
        }
    }

    /**
     * 选择支付方式
     */
    class ButtonClickListener implements View.OnClickListener {
        final BillCommitActivity activity = BillCommitActivity.this;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Marks online payment as chosen and opens a wheel dialog. PayTypeSelectListener
                // handles the pick; the dialog is given no pay list.
                case R.id.ll_payonline:
                    onlineSelectIcon.setSelected(true);
                    storeSelectIcon.setSelected(false);
                    WheelImgStrDialog dialog = new WheelImgStrDialog(context, true);
                    dialog.setPayList(null);
                    dialog.setOnSelectListener(new PayTypeSelectListener(this));
                    dialog.show();
                    break;
                case R.id.ll_paystore:
                    // -1 marks in-store payment, and the pay type label is cleared.
                    payType = -1;
                    payTypeText.setText("");
                    storeSelectIcon.setSelected(true);
                    onlineSelectIcon.setSelected(false);
                    break;
                case R.id.btn_commit:
                    // payOrders does not read payType; only the Amount handler uses it.
                    payOrders();//支付一个或多个订单
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void getIntentData() {
        // Unchecked cast of the serialized extra; a missing list is replaced by an empty one below
        // so later size calls do not fail.
        orderList = (List<MyOrderListData>) getIntent().getSerializableExtra("CART_LIST");
        isMember = getIntent().getBooleanExtra("isMember",false);
        autoWorkCar=getIntent().getBooleanExtra("AUTOWORKCAR",false);//自动开单状态
        if (orderList == null) {
            orderList = new ArrayList<MyOrderListData>();
        }
        int size = orderList.size();
        for (int i = 0; i < size; i++) {
            orderIds += orderList.get(i).getiD() + ",";
        }
        if (orderIds.endsWith(",")) {
            orderIds = orderIds.substring(0, orderIds.length() - 1);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.bill_commit);
        ButterKnife.inject(this);
        // Passing mListView as parent with attachToRoot false gives the footer list layout params
        // without attaching it here.
        View view = getLayoutInflater().inflate(R.layout.bill_commot_footer, mListView, false);
        payContainer = (LinearLayout) view.findViewById(R.id.ll_pay);
        onlinePayLayout = (LinearLayout) view.findViewById(R.id.ll_payonline);
        storePayLayout = (LinearLayout) view.findViewById(R.id.ll_paystore);
        onlineSelectIcon = (ImageView) view.findViewById(R.id.iv_onlineselect);
        storeSelectIcon = (ImageView) view.findViewById(R.id.iv_storeselect);
        payTypeText = (TextView) view.findViewById(R.id.pay_type);
        commitButton = (Button) view.findViewById(R.id.btn_commit);
        // The footer is added here, before initData sets the adapter. Older ListView versions
        // require that order. initData also needs payContainer, which is set here.
        mListView.addFooterView(view);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("支付");
        titleBar.setBackButton(context);
        orderAdapter = new OrderAdapter();
        mListView.setAdapter(orderAdapter);
        // Hides the block that holds the online and in-store payment choices.
        payContainer.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        ButtonClickListener clickListener = new ButtonClickListener();
        onlinePayLayout.setOnClickListener(clickListener);
        storePayLayout.setOnClickListener(clickListener);
        commitButton.setOnClickListener(clickListener);
    }

    @Override
    protected void loadData() {
        // Same condition as the card and voucher visibility in getView: coupons are fetched only
        // when those rows are shown, that is for non-members whose first order type is neither "3"
        // nor "4".
        if (!isMember&&!orderList.get(0).getOrderType().equals("3")&&!orderList.get(0).getOrderType().equals("4")){
            loadCoupons();
        }
    }

    class OrderAdapter extends BaseAdapter {
        final BillCommitActivity activity = BillCommitActivity.this;

        private OrderAdapter() {
        }

        public MyOrderListData getOrderAt(int position) {
            return orderList.get(position);
        }

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public Object getItem(int position) {
            return getOrderAt(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position is used.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches child views only for a new row; recycled rows reuse the cached
            // ViewHolder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.bill_pay_item, parent, false);
                holder.orderNoText =(TextView) convertView.findViewById(R.id.tv_no);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
                holder.voucherLayout = (LinearLayout) convertView.findViewById(R.id.ll_voucher);
                holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.ll_card);
                holder.couponText = (TextView) convertView.findViewById(R.id.tv_coupon);
                holder.cardText = (TextView) convertView.findViewById(R.id.tv_card);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (isMember||orderList.get(0).getOrderType().equals("3")||orderList.get(0).getOrderType().equals("4")){
                holder.cardLayout.setVisibility(View.GONE);//会员：服务卡隐藏
                holder.voucherLayout.setVisibility(View.GONE);//抵用卷
            }else{
                holder.cardLayout.setVisibility(View.VISIBLE);
                holder.voucherLayout.setVisibility(View.VISIBLE);//抵用卷
            }

            MyOrderListData data = orderList.get(position);
            holder.orderNoText.setText(data.getOrderNo());
            holder.priceText.setText(getString(R.string.rmb_sign) + data.getTotalMoney());
            // Overwritten for each bound row, so it ends up holding the total of the last row
            // drawn.
            totalMoneyText = data.getTotalMoney() + "";
            // Binding a row overwrites its exchange id with the current couponId, so a coupon
            // chosen in onActivityResult reaches every drawn order.
            data.setExchangeId(couponId);//初始化兑换券状态
            holder.couponText.setText(couponText);
            holder.voucherLayout.setOnClickListener(new ExchangeCouponsClickListener(this, data));

            // A new listener is made on every bind, so it always points at the order now shown in
            // this recycled row.
            holder.cardLayout.setOnClickListener(new CardSelectClickListener(this, data, holder));
            return convertView;
        }

        class ViewHolder {
            TextView orderNoText,priceText,couponText,cardText;
            LinearLayout voucherLayout,cardLayout;
        }
    }

    final void loadMemberInfo() {
        loadingDialog.show();
        memberInfoRequest = new MyStoreListRequest(context);
        // Looks up the stores of the logged-in member; StoreListCallback handles the reply.
        memberInfoRequest.queryStoresByMember(RdApplication.getInstance().loadMember().getID() + "", new StoreListCallback(BillCommitActivity.this));
    }

    /**
     * 查看订单支付状态
     */
    final void queryPayStatus() {
        payQueryRequest = new OrderRollbackRequest(context);
        // Sends remark to the rollback request; AlipaySuccessCallback handles the reply.
        payQueryRequest.submit(remark, new AlipaySuccessCallback(BillCommitActivity.this));
    }

    public void onEventMainThread(Amount amount) {
        if (amount != null) {
            // Values 1, 2 and 4 start payment right away. Any other value shows a notice that the
            // order was submitted and must be paid at the store within 24 hours, and confirming it
            // goes through FinishToMainListener.
            if (amount.getValue()==1||amount.getValue()==2||amount.getValue()==4){
                payType=amount.getValue()-1;
                submitPayment(amount.getValue());
            }else {
                payType=-1;
                TipSimpleDialog dialog = new TipSimpleDialog(context, true, "提示", "您的订单已提交,请在24小时内联系门店并完成支付");
                dialog.show();
                dialog.setConfirmListener(new FinishToMainListener(BillCommitActivity.this,dialog));
            }

        }
    }

    public void onEventMainThread(Sku sku) {
        // Only the sku "0" counts as success. It posts a Note event, reloads the member's stores
        // and shows a success dialog. A null or any other sku shows a failure toast and then
        // queries the payment status.
        if (sku != null && "0".equals(sku.getSku())) {
            EventBus.getDefault().post(new Note());
            loadMemberInfo();
            final TipSimpleDialog dialog = new TipSimpleDialog(context, true, "支付结果", "支付成功!");
            dialog.show();
            dialog.setConfirmListener(new BillCommitNavigateListener(BillCommitActivity.this,dialog));
        } else {
            ToastUtils.showShortToast(context,
                    "支付失败");
            queryPayStatus();
        }

    }
}
