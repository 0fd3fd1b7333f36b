/*
 * Shows a card summary dialog with a store name, a deadline, a balance line and a list of items
 * rendered into a container. onCreate inflates card_dialog and binds its views through
 * ButterKnife. It then widens the window and fills the views from the stored fields, using an
 * OrderSummaryRenderer for the items and the balance text.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.OrderSummaryRenderer;
import com.rd.config.AppConfig;
import com.rd.util.ViewUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ItemListBean;

import java.util.List;

public class CardDailog extends Dialog {


    private Context context;
    private String money;
    private String storeName;
    private String deadline;
    private boolean cancelable;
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
    private List<ItemListBean> itemList;

    protected CardDailog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        // Must come after setContentView so the ids resolve; every injected view field used below
        // is null before this call.
        ButterKnife.inject(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is taken from AppConfig.totalPage; the other window attributes are written
        // back unchanged.
        params.width = AppConfig.totalPage;
        window.setAttributes(params);

        OrderSummaryRenderer renderer = new OrderSummaryRenderer(context,true);


        renderer.showItems(itemList, mLlAddLayout);

        ViewUtils.setTextIfValid(mTvStoreName, storeName);
        ViewUtils.setTextIfValid(mTvDeadline, deadline);
        // The value part is the rmb_sign string concatenated with money, so Java string
        // concatenation renders a null money as the text null after the sign.
        mTvMoney.setText(renderer.buildSpannable("余额: ", context.getString(R.string.rmb_sign)+money  ,1, null,13));

        renderer.showItems(itemList, mLlAddLayout);
    }

}
