/*
 * Shows one membership card from data passed in the launching Intent: store name, card name and
 * number, expiry, balance with the opening price, and the items on the card. getIntentData copies
 * the extras into fields, and initView sets the layout and injects the views. initData builds the
 * title bar and calls bindCardInfo, which relies on both of those steps. bindCardInfo decides the
 * action button's text, colour and enabled state: an expired deadline or a non-zero card state
 * greys it out, and otherwise updateRechargeButton styles it from the card colour.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.DateUtils;
import com.rd.util.NumberUtils;
import com.rd.util.ViewUtils;
import com.rd.customer.R;
import com.rd.animation.OrderSummaryRenderer;
import com.rd.netdata.bean.ItemListBean;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.Date;
import java.util.List;

public class CardDetailActivity extends BaseActivity {

    @InjectView(R.id.ll_titlelayout)
    LinearLayout mLlTitle;
    @InjectView(R.id.tv_storename)
    TextView mTvStoreName;
    @InjectView(R.id.tv_deadline)
    TextView mTvDeadline;
    @InjectView(R.id.tv_price)
    TextView mTvMoney;
    @InjectView(R.id.ll_addlayout)
    LinearLayout mLlAddLayout;
    @InjectView(R.id.tv_card_item_cardname)
    TextView mTvCardName;
    @InjectView(R.id.tv_card_item_recharge)
    TextView mTvRecharge;
    @InjectView(R.id.tv_card_item_cardnumber)
    TextView mTvCardno;
    private List<ItemListBean> cardList;
    private TitleBarHelper titleBar;
    String cardName;
    int cardId;
    int storeId;
    boolean isPay;
    private String cardColor;
    private final String projectLabel = "项目", goodsLabel = "商品";
    private final String discountLabel = "优惠信息";
    String cardPrice;
    private String cardState;
    private String deadline = "";

    @Override
    protected void getIntentData() {
        cardList = (List<ItemListBean>) getIntent().getExtras().getSerializable("CARD_LIST");
        cardName = getIntent().getStringExtra("MY_CARD_NAME");
        // Integer.valueOf throws NumberFormatException when an id extra is missing or is not a
        // plain integer, so both ids must be sent as numeric strings.
        cardId = Integer.valueOf(getIntent().getStringExtra("MY_CARD_ID"));
        storeId = Integer.valueOf(getIntent().getStringExtra("CARD_STORE_ID"));
        isPay = getIntent().getBooleanExtra("ispay", false);
        cardColor = getIntent().getStringExtra("CARD_COLOR");
        // This can set deadline to null even though the field starts as an empty string, which is
        // why bindCardInfo checks for both null and empty.
        deadline = getIntent().getStringExtra("DEADLINE");
        cardState = getIntent().getStringExtra("CARD_STATE");
        cardPrice = getIntent().getStringExtra("CARD_PRICE");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.card_detail);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("会员卡详情");
        titleBar.setBackButton(this);
        bindCardInfo();
    }

    private void bindCardInfo() {
        OrderSummaryRenderer builder = new OrderSummaryRenderer(context, true);
        builder.showItems(cardList, mLlAddLayout);
        ViewUtils.setTextIfValid(mTvStoreName, getIntent().getStringExtra("STORE_NAME"));
        // Without a deadline the row is hidden instead of showing an empty label.
        if (deadline == null || deadline.equals("")) {
            mTvDeadline.setVisibility(View.GONE);
        } else {
            ViewUtils.setTextIfValid(mTvDeadline, DateUtils.toDateTime(deadline));
        }

        mTvCardno.setText("NO." + cardId);
        // BALANCE must be a numeric string, because Double.valueOf throws on null or bad text; the
        // same holds for cardPrice below.
        String mBalanceStr = NumberUtils.formatSmart(Double.valueOf(getIntent().getStringExtra("BALANCE")));
        if (isPay) {
            mTvMoney.setText(builder.buildSpannable("卡内金额: ", getString(R.string.rmb_sign) + mBalanceStr, 1,
                    "(开卡金额：" + getString(R.string.rmb_sign) + NumberUtils.formatSmart(Double.valueOf(cardPrice))
                            + ")", 13));
        } else {
            mTvMoney.setText(builder.buildSpannable("余额: ", getString(R.string.rmb_sign) + mBalanceStr, 1,
                    "(开卡金额：" + getString(R.string.rmb_sign) + NumberUtils.formatSmart(Double.valueOf(cardPrice))
                            + ")", 13));
        }
        mTvCardName.setText(cardName);
        if (deadline != null && !deadline.equals("")) {
            // Both values are parsed with the same pattern, so the current time is compared with
            // the deadline at second precision. A deadline strictly earlier than now counts as
            // expired, and an equal one does not.
            Date deadlineData = DateUtils.parseDate(deadline, "yyyy-MM-dd HH:mm:ss");
            Date nowDate = DateUtils.parseDate(DateUtils.nowDateTime(), "yyyy-MM-dd HH:mm:ss");
            if (deadlineData.getTime() < nowDate.getTime()) {
                mLlTitle.setBackgroundResource(R.drawable.cardgry_shape);
                mTvRecharge.setBackgroundResource(R.drawable.grey_shape);
                mTvRecharge.setText("已过期");
                mTvRecharge.setEnabled(false);
            } else {
                updateRechargeButton();
            }
        } else {
            updateRechargeButton();
        }

        // This check runs last so that any non-zero state overrides both the expired styling and
        // the colour set by updateRechargeButton. For example, a state of "1" shows the paused
        // text even on a valid card, while "0" leaves the earlier result. Integer.valueOf also
        // throws if CARD_STATE is missing.
        if (Integer.valueOf(cardState) != 0) {
            mLlTitle.setBackgroundResource(R.drawable.cardgry_shape);
            mTvRecharge.setBackgroundResource(R.drawable.grey_shape);
            mTvRecharge.setText("暂停办理");
            mTvRecharge.setEnabled(false);
        }
    }

    /**
     * Enables the button, sets its text by mode and picks matching header and button shapes from
     * the colour code. A null colour leaves the backgrounds untouched. A colour other than the
     * five listed falls through to the orange shapes, so "fa557f" gives red while "123456" gives
     * orange.
     */
    private void updateRechargeButton() {
        mTvRecharge.setEnabled(true);
        if (isPay) {
            mTvRecharge.setText("购买");
        } else {
            mTvRecharge.setText("充值");
        }
        if (null != cardColor) {
            if (cardColor.equals("56adf9")) {
                mLlTitle.setBackgroundResource(R.drawable.cardblue_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardblue_coner_shape);
            } else if (cardColor.equals("fa557f")) {
                mLlTitle.setBackgroundResource(R.drawable.cardred_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardred_coner_shape);
            } else if (cardColor.equals("27be92")) {
                mLlTitle.setBackgroundResource(R.drawable.cardgreen_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardgreen_coner_shape);
            } else if (cardColor.equals("bc52c3")) {
                mLlTitle.setBackgroundResource(R.drawable.cardpurple_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardpurple_coner_shape);
            } else if (cardColor.equals("050404")) {
                mLlTitle.setBackgroundResource(R.drawable.cardblack_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardblack_coner_shape);
            } else {
                mLlTitle.setBackgroundResource(R.drawable.cardorange_shape);
                mTvRecharge.setBackgroundResource(R.drawable.cardorange_coner_shape);
            }
        }
    }

    @Override
    protected void initListener() {
        mTvRecharge.setOnClickListener(new OpenPayCardListener(this));
    }

    @Override
    protected void loadData() {

    }
}
