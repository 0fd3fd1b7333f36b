/*
 * Lists a store's membership cards. loadData queries the members of storeId, and loadMemberCards
 * queries the user's own cards. StoreMembAdapter binds each member to a row: a card colour code
 * chooses the backgrounds, and the status and hasCard values choose the text, state and visibility
 * of the buttons. A StoreInfo event switches the store, clears both lists and reloads them.
 * onResume loads the cards after a new login, and onActivityResult marks a member as owning a
 * card.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.MembCardData;
import com.rd.netdata.bean.StoreMembData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.AppointRequest;
import com.rd.request.MemberCardRequest;
import com.rd.request.StoreMemberSearch;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.views.LoadingDialog;
import com.rd.views.TipListViewDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreMembFragment extends BaseFragment {

	
	 @InjectView(R.id.recyclerview)
	 RecyclerView mRecyclerView;
	

	BaseActivity activity;
	
	 StoreNearData store;
	

	private StoreMemberSearch storeRequest;
	private MemberCardRequest cardRequest;
	private AppointRequest pendingRequest;

	EmptyView emptyState;
	 
	StoreMembAdapter adapter;

	TipListViewDialog tipDialog;
	
	/**
	 * The adapter reads this field on every bind and count, so any list assigned here is what it
	 * shows.
	 */
	List<StoreMembData> members;
	List<MembCardData> memberCards;
	
	 /**
	  * Uses the ERP store id, falling back to getID when that is 0. If store is null, the previous
	  * value is kept.
	  */
	 private int storeId;
	 

	 public StoreMembFragment(){
		 
	 }

	public StoreMembFragment(StoreNearData store) {
		this.store = store;
		// Also kept in the arguments, which the system hands on to the fragment it recreates.
		Bundle arguments = new Bundle();
		arguments.putSerializable("store", store);
		setArguments(arguments);
	}
	
	
	public LoadingDialog loadingDialog;
	/**
	 * Unlike loadMemberCards, this load shows no loading dialog.
	 */
	private void loadMembers() {
		if (store != null) {
			storeId = store.getErp_store_id();
		}
		if(storeId  == 0 && store != null)
			storeId = store.getID();
		storeRequest = new StoreMemberSearch(activity);
		storeRequest.queryMembersByStore(storeId, new StoreMembCallback(this));
	}
	final void loadMemberCards() {
		// The dialog exists only after createView. It is not shown while the activity is
		// finishing, to avoid showing a dialog over an activity that is closing.
		if (loadingDialog != null) {
			if (!activity.isFinishing()) {
				loadingDialog.show();
			}
		}
		cardRequest = new MemberCardRequest(activity);
		cardRequest.queryByMember(new MembCardCallback(this));
	}
	
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recyclerview, container,
				false);
		ButterKnife.inject(this, view);
		// Needs the activity set in onAttach, which Android runs before the view is created.
		loadingDialog = new LoadingDialog(activity, true);
		return view;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews(View view) {
		loggedIn = RdApplication.getInstance().isLoggedIn();
		emptyState = new EmptyView(activity.getWindow(), view);
		emptyState.setEmptyContent(R.drawable.no_membership_card, R.string.no_memb);
		// StoreInfo events clear these lists, so they must exist before such an event arrives.
		members = new ArrayList<StoreMembData>();
		memberCards = new ArrayList<MembCardData>();
		mRecyclerView.setHasFixedSize(true);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(manager);
		adapter = new StoreMembAdapter();
		mRecyclerView.setAdapter(adapter);
	}
	

	@Override
	protected void setListeners() {
		
	}
	
	@Override
	protected void loadData() {
		loadMembers();
	}

	/**
	 * Row whose card purchase result is awaited. It is checked against members.size() before use,
	 * so an index past the end of a shrunken list is ignored.
	 */
	int selectedPosition;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only this request and result code pair is handled, and the row changes only when
		// HAS_CARD is true.
		if (requestCode == 1015
				&& resultCode == 1016) {
			boolean cardSuccess = data.getBooleanExtra("HAS_CARD", false);
			if (cardSuccess) {
				if (selectedPosition < members.size()) {
					members.get(selectedPosition).setHasCard(cardSuccess);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * @Description:门店会员适配器
	 */
	
	class StoreMembAdapter extends RecyclerView.Adapter<StoreMembAdapter.StoreMembViewHolder> {

		/**
		 * Gives listeners built with this adapter a handle on the enclosing fragment.
		 */
		final StoreMembFragment fragment = StoreMembFragment.this;
		private StoreMembAdapter() {
		}

		@Override
		public StoreMembViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return inflateHolder(parent, viewType);
		}
		
		public StoreMembViewHolder inflateHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.ordermemb_item, parent, false);
			StoreMembViewHolder holder = new StoreMembViewHolder(itemView);
			return holder;
		}

		@Override
		public void onBindViewHolder(StoreMembViewHolder holder, int position) {
			bindHolder(holder, position);
		}
		
		
		/**
		 * Even rows mark dealButton as selected. Example: row 0 gets 10 dp padding on all sides,
		 * while row 1 gets no top padding, so rows are spaced by the previous row's bottom
		 * padding.
		 */
		public void bindHolder(StoreMembViewHolder holder, final int position) {
			final StoreMembData items = members.get(position);
			
			if (position % 2 == 0) {
				holder.dealButton.setSelected(true);
			} else {
				holder.dealButton.setSelected(false);
			}
			
			String color = items.getCardColor();
			// Only these six colour codes set backgrounds. With any other value or null, nothing
			// is set, and a reused row keeps its last backgrounds.
			if (color != null) {
				if (color.equals("f7ba44")) {
					holder.cardName.setBackgroundResource(R.drawable.card_orange);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_yellow_shape);
				} else if (color.equals("56adf9")){
					holder.cardName.setBackgroundResource(R.drawable.card_blue);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_blue_shape);
				} else if (color.equals("fa557f")){
					holder.cardName.setBackgroundResource(R.drawable.card_red);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_pink_shape);
				} else if (color.equals("27be92")){
					holder.cardName.setBackgroundResource(R.drawable.card_green);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_green_shape);
				} else if (color.equals("bc52c3")){
					holder.cardName.setBackgroundResource(R.drawable.card_purple);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_rose_shape);
				} else if (color.equals("050404")){
					holder.cardName.setBackgroundResource(R.drawable.card_black);
					holder.purchaseButton.setBackgroundResource(R.drawable.gry_blackshape);
				}
			}
			
			// Holders are reused, so useMoney is made visible first and the branches below hide it
			// again when there is no card.
			holder.useMoney.setVisibility(View.VISIBLE);
			// Integer.valueOf throws NumberFormatException if the status text is not a number. A
			// nonzero status disables the button with a grey "暂停办理" label. Status 0 enables it,
			// showing "充值" for card holders and "购买" otherwise.
			if (Integer.valueOf(items.getStatus()) != 0) {
				holder.dealButton.setText("暂停办理");
				holder.dealButton.setBackgroundResource(R.drawable.grey_shape);
				holder.dealButton.setEnabled(false);
				
				if (items.isHasCard()) {
					holder.purchaseButton.setVisibility(View.VISIBLE);
				} else {
					holder.purchaseButton.setVisibility(View.GONE);
					holder.useMoney.setVisibility(View.GONE);
				}
			} else {
				holder.dealButton.setBackgroundResource(R.drawable.blue_shape);
				holder.dealButton.setEnabled(true);
				
				if (items.isHasCard()) {
					holder.dealButton.setText("充值");
					holder.purchaseButton.setVisibility(View.VISIBLE);
				} else {
					holder.dealButton.setText("购买");
					holder.purchaseButton.setVisibility(View.GONE);
					holder.useMoney.setVisibility(View.GONE);
				}
			}
			
			holder.dealButton.setOnClickListener(new PayCardClickListener(this,items,position));
			holder.layout.setOnClickListener(new CardDetailClickListener(this,items));
			// The price view shows the card name, and the deadline view shows the price: the
			// currency sign plus NumberUtils.formatSmart of the parsed price string.
			holder.price.setText(items.getName());
			holder.deadline.setText(getString(R.string.rmb_sign)
					+ NumberUtils.formatSmart(Double.valueOf(items.getPrice())));
			
			int padding = DensityUtil.dpToPx(activity, 10);
			if (position == 0) {
				holder.layout.setPadding(padding, padding, padding, padding);
			} else {
				holder.layout.setPadding(padding, 0, padding, padding);
			}
		}

		@Override
		public int getItemCount() {
			return members.size();
		}
		 
		 class StoreMembViewHolder extends RecyclerView.ViewHolder {
			  LinearLayout layout;
			  TextView cardName;
			  TextView price;
              TextView originalPrice;
              TextView deadline;
              TextView dealButton;
              TextView useMoney;
              TextView purchaseButton;
		        /**
		         * The strike-through flag is OR-ed into the existing paint flags so the other
		         * flags stay set; the price text is drawn fake-bold.
		         */
		        public StoreMembViewHolder(View itemView) {
		            super(itemView);
		            layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
		            cardName = (TextView) itemView.findViewById(R.id.tv_card_name);
		            price = (TextView) itemView.findViewById(R.id.tv_price);
		            price.getPaint().setFakeBoldText(true);
		            originalPrice = (TextView) itemView.findViewById(R.id.tv_origion);
	                deadline = (TextView) itemView.findViewById(R.id.tv_deadline);
	                dealButton = (TextView) itemView.findViewById(R.id.tv_deal);
	                originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	                useMoney = (TextView) itemView.findViewById(R.id.tv_use_money);
	                purchaseButton = (TextView) itemView.findViewById(R.id.tv_purchase);
		        }
		    }

	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (BaseActivity) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with unregister in onDestroy. The arguments supply the store when the no-argument
		// constructor was used.
		EventBus.getDefault().register(this);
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
		// Cancels whatever requests these fields last held once the view goes.
		super.onDestroyView();
		if (storeRequest != null) {
			storeRequest.cancel();
		}

		if (cardRequest != null) {
			cardRequest.cancel();
		}

		if (pendingRequest != null) {
			pendingRequest.cancel();
		}
	}
	
	
	/**
	 * Clears both lists before loading, so the old store's rows are not shown beside the new
	 * store's.
	 */
	public void onEventMainThread(final StoreInfo event) {
		// 更换门店的操作广播到fragment
		store =  event.getStore();
		memberCards.clear();
		members.clear();
		loadMembers();
		loadMemberCards();
	}
	
	
	boolean loggedIn = false;
	@Override
	public void onResume() {
		super.onResume();
		// Runs only on the first resume that sees a login that initViews did not see; loggedIn
		// then stays true.
		if (!loggedIn && RdApplication.getInstance().isLoggedIn()) {
			loggedIn = true;
			loadMemberCards();
		}
	}

}
