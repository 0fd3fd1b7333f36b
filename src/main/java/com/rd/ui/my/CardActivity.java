/*
 * Shows the member's membership cards in a cycling card view and opens a detail screen for the
 * chosen card. The hooks set up the title bar, card spacing, a summary renderer and an empty view,
 * and loadData then queries the cards through MembCardRequestCallback. cards is shared by
 * showCardDetail and MemberCardAdapter, and both map any position onto it modulo its size because
 * the adapter reports an effectively endless count. Card taps and back-item taps go to separate
 * listener classes, and each card's recharge button gets a PayCardClickListener bound to that
 * card.
 */
package com.rd.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.OrderSummaryRenderer;
import com.rd.customer.R;
import com.rd.netdata.bean.MembCardData;
import com.rd.request.MemberCardRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.mystore.CardDetailActivity;
import com.rd.util.DateUtils;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.cardview.CardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardActivity extends BaseActivity{
	private TitleBarHelper titleBar;
	@InjectView(R.id.cardview) CardView mCardView;
	
	List<MembCardData> cards;
	MemberCardAdapter cardAdapter;
	private OrderSummaryRenderer cardHelper;
	private final String firstLabel = "项目";
	private final String secondLabel = "商品";
	private final String thirdLabel = "优惠信息";
	private boolean valid = true;
	private MemberCardRequest cardRequest;
	EmptyView emptyView;
	
	@Override
	protected void getIntentData() {}

	@Override
	protected void initView() {
		setContentView(R.layout.card);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("我的会员卡");
		titleBar.setBackButton(this);
		
		// The 38 dp gap between cards is converted to pixels for the current screen density.
		mCardView.setItemSpace(DensityUtil.dpToPx(this, 38.0f));
		cards = new ArrayList<MembCardData>();
		cardHelper = new OrderSummaryRenderer(context, false);
		emptyView = new EmptyView(getWindow());
		// The empty view is prepared with the no-card image and message.
		emptyView.setEmptyContent(R.drawable.no_membership_card, R.string.no_memb);
	}

	@Override
	protected void initListener() {
		mCardView.setOnCardClickListener(new CardItemClickListener(this));
		mCardView.setBackItemClickListener(new CardSelectListener(this));
	}

	@Override
	protected void loadData() {
		requestCards();
	}
	
	void showCardDetail(int position){
		// Precondition: cards is not empty, because the index is taken modulo its size. With 3
		// cards, position 7 gives 7 % 3 = 1, the second card.
		MembCardData data = cards.get(position % cards.size());
		Intent intent = new Intent(context, CardDetailActivity.class);
		intent.putExtra("STORE_NAME",  data.getStoreName());
		intent.putExtra("DEADLINE", data.getExpireTime());
		intent.putExtra("BALANCE", data.getBalance());
		// Ids, store id and price are passed as strings by concatenating them with "".
		intent.putExtra("MY_CARD_ID", "" + data.getID());
		intent.putExtra("MY_CARD_NAME", data.getCardName());
		intent.putExtra("CARD_STORE_ID", "" + data.getStoreId());
		intent.putExtra("CARD_COLOR", data.getCardColor());
		intent.putExtra("CARD_STATE", data.getStatus());
		intent.putExtra("CARD_PRICE", "" + data.getPrice());
		intent.putExtra("ispay", false);
		// The cast lets the list travel as a Serializable extra; a runtime list class that is not
		// Serializable throws ClassCastException here.
		intent.putExtra("CARD_LIST", (Serializable)data.getMemberCardInfoList());
		startActivity(intent);
	}

	private void requestCards(){
		// The loading dialog is shown before the query starts, and the request is kept so
		// onDestroy can cancel it.
		loadingDialog.show();
		cardRequest = new MemberCardRequest(context);
		cardRequest.queryByMember(new MembCardRequestCallback(this));
	}
	
	public class MemberCardAdapter extends com.rd.widget.cardview.CardAdapter<String>{

		final CardActivity activity = CardActivity.this;

		public MemberCardAdapter(Context context) {
			super(context);
		}
		
		class CardHolder{
			LinearLayout titleLayout;
			TextView storeNameView, deadlineView, priceView, cardNameView, rechargeView, cardNumberView;
			LinearLayout addLayout;
		}
		@Override
		protected View createItemView(int position, View convertView,
				ViewGroup parent) {
			CardHolder holder = null;
			// Each inflated card view gets one holder, stored in its tag and reused when the view
			// is recycled.
			if(convertView == null){
				holder = new CardHolder();
				convertView = getLayoutInflater().inflate(R.layout.card_item, parent, false);
				holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_titlelayout);
				holder.storeNameView = (TextView) convertView.findViewById(R.id.tv_storename);
				holder.deadlineView = (TextView) convertView.findViewById(R.id.tv_deadline);
				holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
				holder.addLayout = (LinearLayout) convertView.findViewById(R.id.ll_addlayout);
				holder.cardNameView = (TextView) convertView.findViewById(R.id.tv_card_item_cardname);
				holder.rechargeView = (TextView) convertView.findViewById(R.id.tv_card_item_recharge);
				holder.cardNumberView = (TextView) convertView.findViewById(R.id.tv_card_item_cardnumber);
				
				convertView.setTag(holder);
			}else{
				holder = (CardHolder) convertView.getTag();
			}
			// The same modulo mapping as showCardDetail turns the endless adapter position into a
			// real card.
			final MembCardData data = cards.get(position % cards.size());
			// The price line combines the current balance with the opening amount in parentheses,
			// each formatted by NumberUtils.formatSmart after the currency sign.
			holder.priceView.setText(cardHelper.buildSpannable("余额: ", getString(R.string.rmb_sign)+NumberUtils.formatSmart(Double.valueOf(data.getBalance())), 1, "(开卡金额："+""
					+ getString(R.string.rmb_sign)+""+NumberUtils.formatSmart(data.getPrice())+")", 13));
			holder.storeNameView.setText(data.getStoreName());
			holder.cardNameView.setText(data.getCardName());
			holder.cardNumberView.setText("NO."+data.getID());
			// The expiry time and the current time are parsed with the same pattern so that their
			// millisecond values can be compared below.
			Date date = DateUtils.parseDate(data.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
			holder.deadlineView.setText("有效期: "+DateUtils.toDateTime(data.getExpireTime()));
			Date currDate = DateUtils.parseDate(DateUtils.nowDateTime(), "yyyy-MM-dd HH:mm:ss"); 
			int items = data.getMemberCardInfoList().size();
			if(items == 0){
				cardHelper.showItems(data.getMemberCardInfoList(), holder.addLayout);
			}else{
				for (int i = 0; i < items; i++) {
					cardHelper.showItems(data.getMemberCardInfoList(), holder.addLayout);
				}
			}
            
        	String color = data.getCardColor();
        	// An expired card gets grey shapes and a disabled "已过期" button, and its colour is
        	// ignored. valid holds the result for the most recently bound card only.
        	if (date.getTime() < currDate.getTime()) {
            	holder.titleLayout.setBackgroundResource(R.drawable.cardgry_shape);
            	holder.rechargeView.setText("已过期");
            	holder.rechargeView.setEnabled(false);
            	holder.rechargeView.setBackgroundResource(R.drawable.grey_shape);
            	valid = false;
    		}else{
    			valid = true;
    			holder.rechargeView.setText("充值");
            	holder.rechargeView.setEnabled(true);
            	// A null colour leaves both backgrounds unset, so a recycled view keeps the shapes
            	// of the card it showed before.
            	if (color != null) {
                	// Each listed hex string selects its own title and button shape pair, and any
                	// other non-null value falls back to the orange pair.
                	if (color.equals("56adf9")) {
                		holder.titleLayout.setBackgroundResource(R.drawable.cardblue_shape);
                		holder.rechargeView.setBackgroundResource(R.drawable.cardblue_coner_shape);
    				}else if (color.equals("fa557f")) {
    					holder.titleLayout.setBackgroundResource(R.drawable.cardred_shape);
    					holder.rechargeView.setBackgroundResource(R.drawable.cardred_coner_shape);
    				}else if (color.equals("27be92")) {
    					holder.titleLayout.setBackgroundResource(R.drawable.cardgreen_shape);
    					holder.rechargeView.setBackgroundResource(R.drawable.cardgreen_coner_shape);
    				} else if (color.equals("bc52c3")) {
    					holder.titleLayout.setBackgroundResource(R.drawable.cardpurple_shape);
    					holder.rechargeView.setBackgroundResource(R.drawable.cardpurple_coner_shape);
    				} else if (color.equals("050404")) {
    					holder.titleLayout.setBackgroundResource(R.drawable.cardblack_shape);
    					holder.rechargeView.setBackgroundResource(R.drawable.cardblack_coner_shape);
    				} else {
    					holder.titleLayout.setBackgroundResource(R.drawable.cardorange_shape);
    					holder.rechargeView.setBackgroundResource(R.drawable.cardorange_coner_shape);
    				}
            	}
    		}
        	// The listener captures this card's data, so recharge acts on the card the view
        	// currently shows.
        	holder.rechargeView.setOnClickListener(new PayCardClickListener(this, data));
			
			return convertView;
		}

		// Practically endless while there are cards, so the card view can cycle through them
		@Override
		public int getCount() {
			// With no cards the count is 0, so the card view has nothing to lay out.
			return cards.size()>0?Integer.MAX_VALUE:0;
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cardRequest is null if loadData never ran.
		if(cardRequest != null){
			cardRequest.cancel();
		}
	}
}
