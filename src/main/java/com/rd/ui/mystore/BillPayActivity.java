/*
 * Payment screen with text fields and three payment channel rows. Tapping a row clears all three
 * selection icons and then selects that row's icon, so at most one channel is marked at a time.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class BillPayActivity extends BaseActivity{

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_needpay)
    TextView mTvNeed;
    @InjectView(R.id.tv_discount)
    TextView mTvDiscont;
    @InjectView(R.id.ll_weixin)
    LinearLayout mLlWeixin;
    @InjectView(R.id.ll_unin)
    LinearLayout mLlUnin;
    @InjectView(R.id.ll_zfb)
    LinearLayout mLlZfb;
    @InjectView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @InjectView(R.id.iv_unin)
    ImageView mIvUnin;
    @InjectView(R.id.iv_zfb)
    ImageView mIvZfb;
    @InjectView(R.id.btn_commit)
    Button mBtnPay;
    

    private TitleBarHelper titleBar;



    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.bill_pay);
        // Must follow setContentView so that the annotated fields can be found in the inflated
        // layout.
        ButterKnife.inject(this);

    }

    @Override
    protected void initData() {
        titleBar=new TitleBarHelper(getWindow());
        titleBar.setTitle("支付订单");
        titleBar.setBackButton(context);
    }
    /**
     * Handles clicks on the three channel rows and the pay button. A button id that matches no
     * case falls to the default branch and changes nothing.
     */
    class PayChannelListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_weixin:
                    // Clearing all icons before selecting one keeps a single channel marked.
                    resetPayChannels();
                    mIvWeixin.setSelected(true);
                    break;
                case R.id.ll_unin:
                    resetPayChannels();
                    mIvUnin.setSelected(true);
                    break;
                case R.id.ll_zfb:
                    resetPayChannels();
                    mIvZfb.setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Clears the selected state on all three channel icons.
     */
    private void resetPayChannels(){
        mIvWeixin.setSelected(false);
        mIvUnin.setSelected(false);
        mIvZfb.setSelected(false);
    }

    @Override
    protected void initListener() {
        // One listener is shared by all four views and tells them apart by view id.
        PayChannelListener listener = new PayChannelListener();
        mLlWeixin.setOnClickListener(listener);
        mLlUnin.setOnClickListener(listener);
        mLlZfb.setOnClickListener(listener);
        mBtnPay.setOnClickListener(listener);
    }

    @Override
    protected void loadData() {

    }
}
