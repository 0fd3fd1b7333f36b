/*
 * Lets a member either buy a membership card or recharge one, depending on the ispay extra.
 * initData switches the title, row label, arrow and type-row state by mode, fills the labels
 * through bindView, and then builds the type picker from the options bindView just added. loadData
 * requests the store's staff. submitPay and submitAppointment send their requests with callbacks
 * that receive this activity, and onDestroy cancels whichever of the three requests were created.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.customer.R;
import com.rd.request.AppointRequest;
import com.rd.request.BuyCardRequest;
import com.rd.request.StaffByStoreRequest;
import com.rd.netdata.bean.SalesData;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PayCardActivity extends BaseActivity {

    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_number)
    TextView mTvNumber;
    @InjectView(R.id.tv_price)
    EditText mTvPrice;
    @InjectView(R.id.btn_confirm)
    TextView mBtnSure;
    @InjectView(R.id.ll_paycard_type)
    LinearLayout mLlytType;
    @InjectView(R.id.tv_paycard_title)
    TextView mTvTitle;//如果是购买，就显示数量，如果是充值，就显示充值方式
    @InjectView(R.id.iv_paycard_jiantou)
    ImageView mIvJianTou;//充值的时候，数量后面要有个剪头
    @InjectView(R.id.ll_paycard_sales)
    LinearLayout mLlytSales;

    @InjectView(R.id.tv_sales)
    TextView mTvSales;
    @InjectView(R.id.lv_listview)
    ListView mLvSales;
    @InjectView(R.id.iv_img)
    ImageView mIv;

    HeaderListAdapter salesAdapter;
    OptionsPickerView typePicker;
    ArrayList<String> typeOptions = new ArrayList<>();
    boolean isTypeChosen = false;
    /**
     * A value of -1 means no salesperson is selected yet; it is passed to the sales adapter as its
     * selected row.
     */
    int selectedIndex = -1;

    ArrayList<String> salesNames = new ArrayList<>();
    ArrayList<String> saleOptions = new ArrayList<>();
    List<SalesData> salesList = new ArrayList<>();
    private AppointRequest rechargeRequest;
    private long cardId;
    private String cardName;
    private int storeId;
    private StaffByStoreRequest salesRequest;
    private BuyCardRequest payRequest;
    boolean isPay;
    /**
     * Sent as the note in submitPay; it starts empty.
     */
    String payNote = "";
    private String cardType;
    String cardPrice;
    private TitleBarHelper titleBar;

    @Override
    protected void getIntentData() {
        cardType = getIntent().getExtras().getString("cardtype");
        cardId = getIntent().getExtras().getLong("cardid");
        cardName = getIntent().getExtras().getString("cardname");
        cardPrice = getIntent().getExtras().getString("cardprice");
        storeId = getIntent().getExtras().getInt("storeid");
        isPay = getIntent().getExtras().getBoolean("ispay");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.paycard);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        if (isPay) {
            titleBar.setTitle("购买会员卡");
            mTvTitle.setText("数量");
            mIvJianTou.setVisibility(View.GONE);
            // The type row is disabled when buying, so its click listener does not run; a purchase
            // always shows a fixed quantity of one.
            mLlytType.setEnabled(false);
            mLlytSales.setVisibility(View.VISIBLE);
        } else {
            titleBar.setTitle("充值会员卡");
            mTvTitle.setText("充值方式");
            mIvJianTou.setVisibility(View.VISIBLE);
            mLlytType.setEnabled(true);
            mLlytSales.setVisibility(View.GONE);
        }
        titleBar.setBackButton(this);
        salesNames = new ArrayList<>();
        salesAdapter = new HeaderListAdapter(context, salesNames, true);
        salesAdapter.setSelectedPosition(selectedIndex);
        mLvSales.setAdapter(salesAdapter);
        // Must run before setPicker below, because bindView adds the two recharge options that the
        // picker shows and that the quantity label reads at index 0.
        bindView();

        typePicker = new OptionsPickerView<String>(this);
        typePicker.setPicker(typeOptions);
        typePicker.setCyclic(false);
        typePicker.setCancelable(true);
        // Preselects the first option, which matches the text that bindView put in the number
        // label in recharge mode.
        typePicker.setSelectOptions(0, 0, 0);
        typePicker.setOnOptionsSelectListener(new CardNumberPickerListener(this));
    }

    @Override
    protected void initListener() {
        mBtnSure.setOnClickListener(new RechargeClickListener(this));
        mLlytType.setOnClickListener(new ShowSalesClickListener(this));
        mLlytSales.setOnClickListener(new ShowSalesListListener(this));
        mLvSales.setOnItemClickListener(new SalesItemClickListener2(this));
        mIv.setOnClickListener(new HideSalesListListener(this));
    }

    @Override
    protected void loadData() {
        loadSales();
    }

    private void bindView() {
        // These two options are appended on each call, so calling bindView more than once would
        // list them twice.
        typeOptions.add("余额充值");
        typeOptions.add("套餐充值");
        mTvType.setText("会员卡");
        mTvName.setText(cardName);
        if (isPay) {
            titleBar.setTitle("购买会员卡");
            // In buy mode the price is fixed to the card price and the field cannot be focused or
            // edited. In recharge mode the same field is editable so that an amount can be typed.
            mTvPrice.setText("￥" + cardPrice);
            mTvNumber.setText("1件");
            mTvPrice.setFocusable(false);
            mTvPrice.setEnabled(false);
        } else {
            mTvNumber.setText(typeOptions.get(0));
            mTvPrice.setFocusable(true);
            mTvPrice.setEnabled(true);
        }
    }

    /**
     * Shows the loading dialog and submits the purchase with the card id turned into a decimal
     * string, so 42 becomes "42", along with payNote.
     */
    final void submitPay() {
        loadingDialog.show();
        if ("1".equals(cardType)) {

        } else if ("2".equals(cardType)) {

        } else if ("3".equals(cardType)) {

        }
        payRequest = new BuyCardRequest(this);
        payRequest.submit(cardId + "", payNote, new AppointOrderCallback(this));
    }

    /**
     * Uses the loading dialog reached through context, then sends the chosen time, the card id as
     * a string and the note in an appointment request.
     */
    void submitAppointment(String appointTime, String appointNote) {
        context.loadingDialog.show();
        rechargeRequest = new AppointRequest(context);
        rechargeRequest.requestAppointment(appointTime, cardId + "", appointNote, new AppointSubmitCallback(this));
    }

    private void loadSales() {
        loadingDialog.show();
        salesRequest = new StaffByStoreRequest(context);
        salesRequest.queryStaff(storeId + "", new SalesCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
        // Each request field becomes non-null only after its method has run, so only requests that
        // were actually started are cancelled.
        super.onDestroy();
        if (payRequest != null) {
            payRequest.cancel();
        }

        if (rechargeRequest != null) {
            rechargeRequest.cancel();
        }
        if (salesRequest != null) {
            salesRequest.cancel();
        }
    }
}
