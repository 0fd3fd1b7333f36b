/*
 * Shows a checkout summary for cart items and sends the order and payment requests. getIntentData
 * reads the cart list, store id and buy flag from the intent, and picks a car plate from the saved
 * car list. initView then binds the views. initData lists the items and the totals, so it needs
 * both the carts and the bound views. The confirm listener lives in a separate class. createOrder
 * and payOrder send their results to callback objects, and onDestroy cancels any request still
 * held.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.AppointSerialRequest;
import com.rd.request.AppointmentRequest2;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    @InjectView(R.id.ll_paytype)
    LinearLayout mLlPayType;
    @InjectView(R.id.tv_paytype)
    TextView mTvPayType;
    @InjectView(R.id.ll_addlayout)
    LinearLayout mLlAddLayout;
    @InjectView(R.id.tv_num)
    TextView mTvNum;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * 商品总价
     */
    private double total=0;
    /**
     * 商品列表
     */
    List<CartData> carts;

    /**
     * Taken from CART_STOREID, then replaced by the first cart item's ERP store id, but only when
     * a positive id was passed and the cart is not empty.
     */
    int storeId;


    boolean buyImmediately=false;



    private List<CarData> cars;

    private AppointSerialRequest orderRequest;
    private AppointmentRequest2 payRequest;
    private ArrayList<String> selectedItems = new ArrayList<String>();

    /**
     * Plate of the member's primary car, or of the first saved car when no car matches. It stays
     * empty when no cars are stored, and it is sent with both the order request and the payment
     * request.
     */
    String carNo="";
    private boolean hasPrimaryCar=false;

    /**
     * Inflates a pay_item row without attaching it (false), so that addView attaches it once. This
     * tv_price is looked up inside the new row, so it is not the activity's mTvPrice.
     */
    private void addItem(String name,String price){
        View v= getLayoutInflater().inflate(R.layout.pay_item,mLlAddLayout,false);
        TextView txtName=(TextView) v.findViewById(R.id.tv_name);
        TextView txtPrice=(TextView) v.findViewById(R.id.tv_price);
        txtName.setText(name);
        txtPrice.setText(price);
        mLlAddLayout.addView(v);

    }

    /**
     * Joins every cart ID into a comma list and requests a serial for it, with the member id and
     * plate; CreateOrderCallback gets the result. For example, IDs 3 and 7 give "3,7", and an
     * empty cart sends "".
     */
    final void createOrder() {
        orderRequest = new AppointSerialRequest(PayActivity.this);
        String cartIds="";
        for(int i=0;i<carts.size();i++){
            cartIds=cartIds+carts.get(i).getID()+",";
        }
        // Drops the comma that the loop leaves after the last ID.
        if(cartIds.endsWith(",")){
            cartIds=cartIds.substring(0,cartIds.length()-1);
        }
        UserMember uM= app.loadMember();
        orderRequest.requestAppointmentSerial(uM.getID(), carNo, cartIds, new CreateOrderCallback(this));
    }

    /**
     * Pays for the first cart item only, encoded as "2,<id>,1,<sell price>"; item 5 at 30.0 gives
     * "2,5,1,30.0". It needs a non-empty cart, and the loading dialog shows until PayOrderCallback
     * handles the reply.
     */
    final void payOrder() {
        loadingDialog.show();

        payRequest = new AppointmentRequest2(PayActivity.this);

        //提交数据
        String amount="";
        CartData cartData=carts.get(0);
        amount="2,"+cartData.getID()+",1,"+cartData.getSell_price();

        UserMember uM= app.loadMember();
        payRequest.makeAppointment(storeId, uM.getID(), carNo, amount, "0", "", new PayOrderCallback(this));
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();

        storeId = intent.getIntExtra("CART_STOREID", 0);
        carts = (List<CartData>) getIntent().getSerializableExtra("CART_LIST");


        //直接购买
        buyImmediately=getIntent().getBooleanExtra("BUY_IMMEDIATELY",false);
        // A missing extra becomes an empty list, so initData and createOrder can loop over it
        // without null checks.
        if(carts==null){
            carts=new ArrayList<CartData>();
        }else if(carts.size()>0){
            if(storeId>0)
            storeId=carts.get(0).getErp_store_id();
        }
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            cars = new ArrayList<CarData>();
        }
        // Every car is checked, so if more than one matches the primary car, the last match wins.
        if (cars != null && cars.size() > 0) {
            for (int i = 0; i < cars.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars
                        .get(i).getId()) {
                    carNo = cars.get(i).getCar_no();
                    hasPrimaryCar = true;
                }
            }
            if (!hasPrimaryCar) {
                carNo = cars.get(0).getCar_no();
            }
        }

    }

    @Override
    protected void initView() {
        setContentView(R.layout.pay);
        ButterKnife.inject(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("商品订单");
        titleBar.setBackButton(this);
        int total_unm=0;
        String unit="";
        int skuNum=carts.size();
        mLlAddLayout.removeAllViews();//先清除再添加
        // A single item shows its goods name under the good_name label, with its own unit. Several
        // items each get a "name X count+unit" row with the unit price, and the count uses 件. For
        // example, 2 items at 10 and 1 at 5 give 3件 and 25.00.
        if(skuNum==1){
                total_unm=carts.get(0).getCount();
                unit = carts.get(0).getUnit();
                total=carts.get(0).getSell_price()*total_unm;
             addItem(getString(R.string.good_name),carts.get(0).getGoodsName());
        }else{
                for(int i=0;i<skuNum;i++){
                    CartData cd=carts.get(i);
                    String itemName=cd.getGoodsName()+" X "+cd.getCount()+cd.getUnit();
                    addItem(itemName,getString(R.string.rmb_sign)+cd.getSell_price());
                    total_unm=total_unm+cd.getCount();
                    total=total+cd.getCount()*cd.getSell_price();//累加总价
                 }
            unit = "件";
        }
        mTvNum.setText(total_unm+unit);
        mTvPrice.setText(getString(R.string.rmb_sign)+ NumberUtils.formatTwoDecimals(total));

    }

    @Override
    protected void initListener() {
        // The confirm action is handled by ConfirmClickListener, which is given this activity.
        mBtnConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Each request field stays null until its method first runs, so only requests that were
     * actually started get cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderRequest != null) {
            orderRequest.cancel();
        }
        if(payRequest!=null){
            payRequest.cancel();;
        }
    }
}
