/*
 * Shows one cart in a popup as up to three pinned-header sections: construction services, self
 * services and goods. bindData() splits the cart into three lists, adds up the header total and
 * count, and adds an empty placeholder to each list that the adapter draws as that section's
 * footer. The rows and footers hand clicks to listener objects that receive the adapter or this
 * window, together with the section title and positions. checkout() removes the placeholders,
 * saves the cart, encodes every remaining entry into one parameter string and sends it as a batch
 * update. release() saves through saveCart() and cancels pending requests, and the submitted flag
 * keeps saveCart() from removing the placeholders a second time.
 */
package com.rd.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.event.Price;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.CartStoreData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.request.AppointmentRequest;
import com.rd.request.CartBatchUpdateRequest;
import com.rd.request.CartRequest;
import com.rd.request.ClearCartRequest;
import com.rd.ui.RdApplication;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPopupWindow extends PopupWindow {

	
	/**
	 * Set only by bindData(): each goods line adds sell price times count, and each service adds
	 * its price or hourly rate once. refreshView() shows it with two decimals.
	 */
	double totalPrice = 0.00;
	/**
	 * Sum of goods counts and service amounts from the last bind. When it is zero, refreshView()
	 * disables checkout and dismisses the popup.
	 */
	int totalCount = 0;
	
	private PinnedHeaderListView listView;
	
	Activity activity;

	TextView cartCountView;
	TextView totalView;
	TextView removeAllView;
	LinearLayout checkoutLayout;

	CartAdapter adapter;

	/**
	 * The cart passed to the last bindData() call, which may be null.
	 */
	MyCart2Data cartData;
	/**
	 * Sections in display order: work, then self, then goods. A section is present only if its
	 * list has at least one real entry besides the placeholder.
	 */
	List<CartSection> sections = new ArrayList<CartSection>();
	
	/**
	 * These three lists are shared by reference with the CartSection objects, so adding or
	 * removing entries here changes what the adapter shows.
	 */
	List<CartItemData> workServiceItems = new ArrayList<CartItemData>();
	List<CartItemData> selfServiceItems = new ArrayList<CartItemData>();
	List<CartGoodsData> goodsItems = new ArrayList<CartGoodsData>();
	private List<CartStoreData> storeInfos = new ArrayList<CartStoreData>();

	List<CartItemData> pendingWorkItems = new ArrayList<CartItemData>();
	List<CartItemData> pendingServiceItems = new ArrayList<CartItemData>();
	List<CartGoodsData> pendingGoods = new ArrayList<CartGoodsData>();


	boolean dirty = false;

	
	/**
	 * Converted to a string for every request and used as the key under which saveCart() and
	 * checkout() store the cart.
	 */
	int cartId = 0;
	double fee = 0;
	String orderType = "";
	/**
	 * Set to true by checkout() and reset by bindData(). It tells saveCart() that the placeholders
	 * are already gone.
	 */
	private boolean submitted = false;

	/**
	 * Stored but not read by any method of this class.
	 */
	String extraInfo = "";

	private AppointmentRequest submitTask;
	private CartRequest locationTask;
	private ClearCartRequest loadTask;
	private CartBatchUpdateRequest removeTask;
	TipDialog tipDialog;

	private double latitude = 0.00;
	private double longitude = 0.00;

	View contentView;
	
	/**
	 * Public so code outside this class can show or hide it. The request methods show it before
	 * they send.
	 */
	public LoadingDialog loadingDialog;

	/**
	 * The calling Activity supplies the inflater, the request context and the Glide context. The
	 * order type and fee go into every service entry that checkout() encodes.
	 */
	public CartPopupWindow(Activity activity, int cartId, String orderType,
			double fee, String extraInfo, double latitude, double longitude) {
		super(activity);

		this.activity = activity;
		this.cartId = cartId;
		this.orderType = orderType;
		this.fee = fee;
		this.extraInfo = extraInfo;
		this.latitude = latitude;
		this.longitude = longitude;

		// The layout is inflated with no parent, so the popup's own width and height settings
		// below decide its size.
		contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.cart2_layout, null);

		this.listView = (PinnedHeaderListView) contentView.findViewById(R.id.lv_list);
		this.cartCountView = (TextView) contentView.findViewById(R.id.tv_cartnum);
		this.totalView = (TextView) contentView.findViewById(R.id.tv_amounts);
		this.removeAllView = (TextView) contentView.findViewById(R.id.tv_remove_all);
		this.checkoutLayout = (LinearLayout)contentView.findViewById(R.id.llyt_cart);
		// The second argument is passed as true.
		this.loadingDialog = new LoadingDialog(this.activity,true);
		adapter = new CartAdapter();
		listView.setAdapter(adapter);
		
		// The popup fills the width, wraps its height and takes focus, so it receives touch and
		// key events while it is shown.
		setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// This is an ARGB colour with partial alpha, so the area behind the list shows through
		// darkened.
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		
		// Touches on the content view, clear-all clicks and checkout-bar clicks are handled by
		// listener objects that are given this window.
		contentView.setOnTouchListener(new TipTouchListener(this));
		removeAllView.setOnClickListener(new ClearCartClickListener(this));
		checkoutLayout.setOnClickListener(new SheetCloseListener(this));
	}

	

	/**
	 * Returns the total of the selected entries of one kind: 1 for work services, 2 for self
	 * services, 3 for goods. Any other index returns 0. Every section is scanned, but each kind's
	 * list is attached to only one section, so in practice the result is that section's total. The
	 * adapter stores the result in the section, and the footer displays it.
	 */
	double calcTotal(int index) {

		double total = 0.00;

		// For work services, price type "2" adds the hourly rate of the level object once, and it
		// adds nothing if that object is null. Every other type adds getPrice(). Neither is
		// multiplied by the amount.
		if (index == 1){	
		   for (int i = 0;i < sections.size();i++){
			   if (sections.get(i).getWorkItems() != null && sections.get(i).getWorkItems().size() > 0){
				   for (int j = 0; j < sections.get(i).getWorkItems().size(); j++) {
					  if (sections.get(i).getWorkItems().get(j).getAmount() > 0 
							  && sections.get(i).getWorkItems().get(j).isselect()){
						  if ("2".equals(sections.get(i).getWorkItems().get(j).getPrice_type())){
							  if(sections.get(i).getWorkItems().get(j).getWorkHourLevelDTO() != null ){
								  total+=sections.get(i).getWorkItems().get(j).getWorkHourLevelDTO().getYuanPerHour();
							  }
						  }else{
							  total+=sections.get(i).getWorkItems().get(j).getPrice();
						  }
						  
					  }
				   }
			   }
		   }
		}else if(index == 2){
			// A self service counts only if it is selected and its amount is positive. Its price
			// is added once, not multiplied by the amount.
			for(int i=0;i<sections.size();i++){
				if(sections.get(i).getSelfItems()!=null && sections.get(i).getSelfItems().size()>0){
					for(int j=0;j<sections.get(i).getSelfItems().size();j++){
						if (sections.get(i).getSelfItems().get(j).isselect() && sections.get(i).getSelfItems().get(j).getAmount() > 0){
							total+=sections.get(i).getSelfItems().get(j).getPrice();
						}						
					}
				}
			}
		}else if(index == 3){
			// Goods are priced per unit. For example, a selected line with a sell price of 12.5
			// and count 2 adds 25.0.
			for(int i=0;i<sections.size();i++){
				if(sections.get(i).getGoods()!=null && sections.get(i).getGoods().size()>0){
					for(int j=0;j<sections.get(i).getGoods().size();j++){
						if (sections.get(i).getGoods().get(j).isselect() && sections.get(i).getGoods().get(j).getCount() > 0){
						    total += sections.get(i).getGoods().get(j).getSell_price() *sections.get(i).getGoods().get(j).getCount();
						}
					}
				}
			}
		}
		
		return total;
	}
	

	/**
	 * Sends the encoded entries as a batch update for this cart. The result, with the tip text,
	 * goes to OrderErrorCallback.
	 */
	private void removeItems(String params,String tip) {
		loadingDialog.show();

		removeTask = new CartBatchUpdateRequest(activity);
		String cartIdString = "" + cartId;
		removeTask.batchUpdateCart(params, cartIdString,
				new OrderErrorCallback(this,tip));
	}

	/**
	 * Unlike the other request methods, this one checks loadingDialog for null before showing it.
	 */
	final void submitOrder(String orderParam,String userLocationId,String orderType,String orderTip) {
		if (loadingDialog != null)
			loadingDialog.show();

		submitTask = new AppointmentRequest(activity);		
		submitTask.submit(orderParam, userLocationId,orderType,new OrderSubmitCallback(this,orderTip));
		
	}

	/**
	 * Queries the cart with the stored coordinates converted to strings. For example, latitude 0.0
	 * is sent as "0.0". CartLoadCallback receives the reply along with the tip text.
	 */
	final void queryLocation(String orderTip) {
		loadingDialog.show();

		locationTask = new CartRequest(activity);
		String cartIdString = "" + cartId;
		locationTask.queryCart(cartIdString, "" + latitude, "" + longitude,
				new CartLoadCallback(this,orderTip));

	}

	/**
	 * Writes the current lists back to the application's cart store under cartId, then posts a
	 * Price event on the default EventBus so subscribers can react.
	 */
	private void saveCart() {
			MyCart2Data cart = new MyCart2Data();
			// checkout() strips the trailing placeholders and sets submitted first, so
			// placeholders are removed here only when checkout has not run since the last bind. Removing them a second
			// time would drop a real item.
			if (!submitted){
				if (goodsItems != null && goodsItems.size() >0) goodsItems.remove(goodsItems.size() - 1);
				if (workServiceItems != null && workServiceItems.size() >0) workServiceItems.remove(workServiceItems.size() - 1);
				if (selfServiceItems != null && selfServiceItems.size() >0) selfServiceItems.remove(selfServiceItems.size() - 1);
			}
			// Work services come before self services in the combined list, which is the reverse
			// of the split bindData() performs.
			List<CartItemData> listOfService = new ArrayList<CartItemData>();
			listOfService.addAll(workServiceItems);
			listOfService.addAll(selfServiceItems);
			
			cart.setListOfGoods(goodsItems);
			cart.setListOfService(listOfService);
			cart.setListOfStoreInfos(storeInfos);

			Map<String, MyCart2Data> carts = new HashMap<String, MyCart2Data>();
			if (cart != null) {
				String cartIdString = "" + cartId;
				carts.put(cartIdString, cart);
			}

			// The map holds only this cart, keyed by the cartId string.
			RdApplication.getInstance().saveMyCarts(carts);

			Price evt = new Price();
			EventBus.getDefault().post(evt);
		
	}

	/**
	 * Sends ClearCartRequest for this cart and passes the result to CartUpdateFallbackCallback.
	 */
	final void loadCart() {
		loadingDialog.show();

		loadTask = new ClearCartRequest(activity);
		String cartIdString = "" + cartId;
		loadTask.requestClearCart(cartIdString, new CartUpdateFallbackCallback(
				this));
	}

	/**
	 * Updates the header from totalCount and totalPrice. It does not recompute them, so call it
	 * after bindData() has added them up.
	 */
	public void refreshView() {

		// The checkout bar accepts clicks only while the cart holds at least one counted unit.
		if (totalCount > 0) {
			cartCountView.setVisibility(View.VISIBLE);
			cartCountView.setVisibility(View.VISIBLE);
			checkoutLayout.setEnabled(true);
			checkoutLayout.setFocusable(true);
		} else {
			cartCountView.setVisibility(View.GONE);
			cartCountView.setVisibility(View.GONE);
			checkoutLayout.setEnabled(false);
			checkoutLayout.setFocusable(false);
			// An empty cart closes the popup. The texts below are still set, so the header reads 0
			// if the window is shown again.
			dismiss();
		}
	
		cartCountView.setText(totalCount + "");
		totalView.setText("￥"+NumberUtils.formatTwoDecimals(this.totalPrice));
	}

	/**
	 * Rebuilds all state from the cart, then refreshes the header and the list. A null cart leaves
	 * only the placeholders, so there are no sections, totalCount is 0 and refreshView() dismisses
	 * the popup.
	 */
	public void bindData(MyCart2Data data) {

		this.cartData = data;

		// Totals, lists and storeInfos are rebuilt from scratch on every bind.
		totalPrice = 0.00;
		totalCount = 0;
		// A new bind brings back the placeholders, so saveCart() must remove them again.
		submitted = false;

		sections.clear();
		storeInfos.clear();
		goodsItems.clear();
		workServiceItems.clear();
		selfServiceItems.clear();
		
		if (data != null) {
			if (data.getListOfGoods() != null
					&& data.getListOfGoods().size() > 0) {

				// Every goods line is marked selected and adds count times sell price. For
				// example, 2 units at 10.0 add 20.0 to the total and 2 to the count.
				goodsItems.addAll(data.getListOfGoods());
				CartGoodsData tempData = null;
				for (int i = 0; i < goodsItems.size(); i++) {
					tempData = goodsItems.get(i);
					totalPrice += tempData.getSell_price() * tempData.getCount();
					totalCount += tempData.getCount();
					tempData.setIsselect(true);
				}
			}

			if (data.getListOfService() != null
					&& data.getListOfService().size() > 0) {

				// Services are split by autowork type: "0" goes to the work list and "1" to the
				// self list. A service of any other type is in neither list, yet its amount still
				// adds to totalCount.
				for (int i = 0; i < data.getListOfService().size(); i++) {
					if ("0".equals(data.getListOfService().get(i).getAutowork_type())){
						workServiceItems.add(data.getListOfService().get(i));
						// As in calcTotal(), any price type other than "2" adds getPrice() here.
						if ("2".equals(data.getListOfService().get(i).getPrice_type())){
							if(data.getListOfService().get(i).getWorkHourLevelDTO() != null ){
								totalPrice+=data.getListOfService().get(i).getWorkHourLevelDTO().getYuanPerHour();
							}
							
						}else{
							totalPrice+=data.getListOfService().get(i).getPrice();
						}
						
					}else if ("1".equals(data.getListOfService().get(i).getAutowork_type())){
						// Only the first self service is marked selected on each pass. Later self
						// services keep the selection state they arrived with.
						selfServiceItems.add(data.getListOfService().get(i));
						if ( selfServiceItems != null && selfServiceItems.size() > 0){
							selfServiceItems.get(0).setIsselect(true);
						}
						totalPrice+=data.getListOfService().get(i).getPrice();
					}
					// This runs for every service whatever its type, so totalCount can be positive
					// even when no section is built.
					totalCount += data.getListOfService().get(i).getAmount();
				}
			}
			
			if (data.getListOfStoreInfos() != null 
					&& data.getListOfStoreInfos().size() > 0){
				
				// Store info is not shown, but saveCart() and checkout() write it back with the
				// lists.
				storeInfos.addAll(data.getListOfStoreInfos());
			}
			
		}
		
		// each list gets a trailing placeholder that is shown as the section footer
		workServiceItems.add(new CartItemData());
		selfServiceItems.add(new CartItemData());
		goodsItems.add(new CartGoodsData());
		
		// The adapter picks a section's list and its footer text by comparing these title strings,
		// so the three titles must stay in step with the literals in CartAdapter.
		CartSection cartSection2 = new CartSection();
		cartSection2.setTitle("施工服务");
		cartSection2.setWorkItems(workServiceItems);
		
		CartSection cartSection3 = new CartSection();
		cartSection3.setTitle("自助服务");
		cartSection3.setSelfItems(selfServiceItems);
		
		CartSection cartSection = new CartSection();
		cartSection.setTitle("商品服务");
		cartSection.setGoods(goodsItems);

		// A size above 1 means at least one real entry besides the placeholder.
		if (cartSection2.getWorkItems() != null && cartSection2.getWorkItems().size() > 1){
			sections.add(cartSection2);
		}
		if (cartSection3.getSelfItems() != null && cartSection3.getSelfItems().size() > 1){
			sections.add(cartSection3);
		}
		
		if (cartSection.getGoods() != null && cartSection.getGoods().size() > 1){
			sections.add(cartSection);
		}
		
		// refreshView() may dismiss the popup first, and the adapter is notified afterwards.
		refreshView();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Encodes every remaining entry, whether selected or not and in all three lists, not just the
	 * section that was clicked. Each goods entry becomes "store,goods,2,count". Each service
	 * becomes "store,service,1,amount,orderType,fee". Entries are joined with '|'. For example,
	 * one goods line (store 5, goods 9, count 2) and one work service (store 5, service 3, amount
	 * 1, orderType "t", fee 0.0) give "5,9,2,2|5,3,1,1,t,0.0".
	 */
	public void checkout(String orderTip) {

		MyCart2Data cart = new MyCart2Data();
		// This removes the last element of each list, which is the placeholder only if bindData()
		// has run since the previous removal.
		if (goodsItems != null && goodsItems.size() >0) goodsItems.remove(goodsItems.size() - 1);
		if (workServiceItems != null && workServiceItems.size() >0) workServiceItems.remove(workServiceItems.size() - 1);
		if (selfServiceItems != null && selfServiceItems.size() >0) selfServiceItems.remove(selfServiceItems.size() - 1);
		
		// Set before the lists are saved, so a later saveCart() does not remove the last real
		// entry.
		submitted = true;
		List<CartItemData> listOfService = new ArrayList<CartItemData>();
		listOfService.addAll(workServiceItems);
		listOfService.addAll(selfServiceItems);
		
		cart.setListOfGoods(goodsItems);
		cart.setListOfService(listOfService);
		cart.setListOfStoreInfos(storeInfos);

		Map<String, MyCart2Data> carts = new HashMap<String, MyCart2Data>();
		if (cart != null) {
			String cartIdString = "" + cartId;
			carts.put(cartIdString, cart);
		}

		// This saves the cart without posting the Price event that saveCart() posts.
		RdApplication.getInstance().saveMyCarts(carts);

		String params = "";

		// The literal "2" marks a goods entry, and "1" below marks a service entry.
		if (goodsItems != null && goodsItems.size() > 0) {
			for (int i = 0; i < goodsItems.size(); i++) {
				CartGoodsData item = goodsItems.get(i);
	
				params += item.getErp_store_id() + "," + item.getGoods_id() + "," + "2"
						+ "," + item.getCount() + "|";
			}
		}
		
		if (workServiceItems != null && workServiceItems.size() > 0) {
			for (int i = 0; i < workServiceItems.size(); i++) {
				CartItemData item = workServiceItems.get(i);
					
				// The fee is a double, so string concatenation writes it with at least one decimal
				// place, for example 0.0.
				params += item.getErp_store_id() + "," + item.getService_id()
						+ "," + "1" + "," + item.getAmount() + ","+ orderType + ","+ fee+"|";
			}
		}
		
		if (selfServiceItems != null && selfServiceItems.size() > 0) {
			for (int i = 0; i < selfServiceItems.size(); i++) {
				CartItemData item = selfServiceItems.get(i);
					
				params += item.getErp_store_id() + "," + item.getService_id()
						+ "," + "1" + "," + item.getAmount() + ","+ orderType + ","+ fee+"|";
			}
		}

		// The trailing '|' is cut off. If all lists are empty, params is blank and no request is
		// sent.
		if (!StringUtils.isBlank(params)) {
			removeItems(params.substring(0, params.length() - 1), orderTip);
		}
	}

	/**
	 * Saves the cart before cancelling requests, so the cart is stored even if a load or batch
	 * update is still in flight.
	 */
	public void release() {
		saveCart();

		// Only the clear-cart and batch-update requests are cancelled here.
		if (loadTask != null) {
			loadTask.cancel();
		}

		if (removeTask != null) {
			removeTask.cancel();
		}
	}

	/**
	 * Holds one titled section. Only the list that matches its title is set, and the title decides
	 * which getter the adapter calls. total is written by the adapter while rows are drawn.
	 */
	class CartSection {
		
		String title;
		List<CartItemData> workItems;
		List<CartItemData> selfItems;
		List<CartGoodsData> goods;
		/**
		 * Set from calcTotal() each time a row of this section is drawn. The footer shows whatever
		 * value was stored last.
		 */
		double total;
		
		public String getTitle() {
			return title;
		}

		public void setTotal(double total){
			this.total = total;
		}
	
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setWorkItems(List<CartItemData> workServiceItems)
		{
			this.workItems = workServiceItems;
		}
		public List<CartItemData> getWorkItems()
		{
			return workItems;
		}
		public void setSelfItems(List<CartItemData> selfItems){
			this.selfItems = selfItems;
		}
		
		public List<CartItemData> getSelfItems() {
			return selfItems;
		}
		
		public void setGoods(List<CartGoodsData> goods) {
			this.goods = goods;
		}

		public List<CartGoodsData> getGoods() {
			return goods;
		}
		
		public double getTotal(){
			return this.total;
		}

	}

	/**
	 * Shows each CartSection as a pinned group. The last child of a group is the footer, built
	 * from the placeholder, and every other child is an item row.
	 */
	class CartAdapter extends PinnedHeaderAdapter {

		/**
		 * getChildType() returns these two values, and getChildView() switches on their literal
		 * values 0 and -1.
		 */
		final int itemType = 0;
		final int footerType = -1;
		/**
		 * A reference to the enclosing window, available to the listeners that receive this
		 * adapter.
		 */
		final CartPopupWindow dialog = CartPopupWindow.this;

		private CartAdapter() {
			super();
		}

		@Override
		public int getGroupCount() {
			return sections.size();
		}

		/**
		 * The header title comes from the section. Its layout is hidden when the entries' amounts
		 * (or goods counts) add up to zero or less.
		 */
		@Override
		public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
			SectionHeaderHolder holder;
			// The holder binds its views through ButterKnife in its constructor, and the same
			// fields are then set again with findViewById.
			if (convertView == null){
				convertView = LayoutInflater.from(activity).inflate(R.layout.cart_item_tittle_layout, null);
				holder = new SectionHeaderHolder(convertView);
				holder.titleView = (TextView)convertView.findViewById(R.id.tv_header);
				holder.layout = (LinearLayout)convertView.findViewById(R.id.layout);
				
				convertView.setTag(holder);
			}else{
				holder = (SectionHeaderHolder)convertView.getTag();
			}
			holder.titleView.setText(sections.get(groupPosition).getTitle());
			int amount = 0;
			 String title = sections.get(groupPosition).getTitle();
		
			if ("施工服务".equals(title)){
				if (sections.get(groupPosition).getWorkItems().size() < 1){
					holder.layout.setVisibility(View.GONE);
				}else{
					for(CartItemData temp : sections.get(groupPosition).getWorkItems()){		   
					   amount+=temp.getAmount();
					}
					if (amount <= 0){holder.layout.setVisibility(View.GONE);}
					else holder.layout.setVisibility(View.VISIBLE);
				}							  
			  }else if("自助服务".equals(title)){
				  if (sections.get(groupPosition).getSelfItems().size() < 1){
						holder.layout.setVisibility(View.GONE);
					}else{
						for(CartItemData temp : sections.get(groupPosition).getSelfItems()){		   
						   amount+=temp.getAmount();
						}
						if (amount <= 0){holder.layout.setVisibility(View.GONE);}
						else holder.layout.setVisibility(View.VISIBLE);
					}
				  
			  }else if("商品服务".equals(title)){
				  if (sections.get(groupPosition).getGoods().size() < 1){
						holder.layout.setVisibility(View.GONE);
					}else{
						for(CartGoodsData temp : sections.get(groupPosition).getGoods()){		   
						   amount+=temp.getCount();
						}
						if (amount <= 0){holder.layout.setVisibility(View.GONE);}
						else holder.layout.setVisibility(View.VISIBLE);
					}
			  }
			return convertView;
		}

		/**
		 * Every child reports id 0.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}
		
		/**
		 * Counts include the placeholder, so a section with two real goods lines has three
		 * children, the last being the footer.
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			String title = sections.get(groupPosition).getTitle();
			 if ("施工服务".equals(title)){
			    return sections.get(groupPosition).getWorkItems().size();
			 }else if("自助服务".equals(title)){
			  	 return sections.get(groupPosition).getSelfItems().size();
			 }else if("商品服务".equals(title)){
			   	 return sections.get(groupPosition).getGoods().size();
		     }
			return 0;
		}

	
		/**
		 * Works in two passes: the first picks or inflates the view and holder for the child type,
		 * and the second fills them from the entry that the section title selects.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition, View convertView,ViewGroup parent) {
			
			CartItemHolder dataHolder = null;
			SectionFooterHolder footHolder = null;
			
			int itemType = getChildType(groupPosition, childPosition);
			
			// a recycled view that carries a tag is replaced by a freshly inflated one
			switch (itemType) {
			case 0:

				if (convertView != null && convertView.getTag() == null) {
					dataHolder = (CartItemHolder) convertView.getTag();
				}else{
					dataHolder = new CartItemHolder();
					convertView = LayoutInflater.from(activity).inflate(R.layout.cart2_item_layout, parent,false);
					dataHolder.itemLayout = (LinearLayout)convertView.findViewById(R.id.llyt_layout);
					dataHolder.goodsImage = (ImageView) convertView.findViewById(R.id.iv_goodimg);
					dataHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
					dataHolder.removeView = (ImageView) convertView.findViewById(R.id.iv_remove);
					dataHolder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
					dataHolder.addView = (ImageView) convertView.findViewById(R.id.iv_add);
					dataHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
					dataHolder.selectView= (ImageView)convertView.findViewById(R.id.iv_select);
					convertView.setTag(dataHolder);
				}	
				
				break;
				
			case -1:

				if (convertView != null && convertView.getTag() == null) {
					footHolder = (SectionFooterHolder) convertView.getTag();
				}else{
					footHolder = new SectionFooterHolder();
					convertView = LayoutInflater.from(activity).inflate(R.layout.cart2_good_layout, parent,false);
					footHolder.amountView = (TextView) convertView.findViewById(R.id.tv_amounts);
					footHolder.actionView = (TextView) convertView.findViewById(R.id.tv_apointment);
					footHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
					convertView.setTag(footHolder);
				}	
				break;
				
			default:
				break;

			}
			
			// The title chooses which list to read, as in bindData().
			String title = sections.get(groupPosition).getTitle();
			
			switch (itemType) {
			case 0:
			   
				if ("施工服务".equals(title) && sections.get(groupPosition).getWorkItems() != null){
					   List<CartItemData> workList = sections.get(groupPosition).getWorkItems();
					   if (childPosition < workList.size()){
						   CartItemData workData = workList.get(childPosition);
						   // Entries whose amount (or count) is zero or less keep their row but
						   // hide its content.
						   if ( workData.getAmount() <= 0){
							   dataHolder.itemLayout.setVisibility(View.GONE);
						   }else{
							   dataHolder.itemLayout.setVisibility(View.VISIBLE);
						   }
						   dataHolder.nameView.setText(workData.getName());
						   dataHolder.numberView.setText(workData.getAmount()+"");
						   dataHolder.selectView.setSelected(workData.isselect());
						   dataHolder.numberView.setVisibility(View.GONE);
						   dataHolder.addView.setVisibility(View.GONE);
						   dataHolder.removeView.setVisibility(View.VISIBLE);
						   dataHolder.priceView.setVisibility(View.GONE);
						   dataHolder.goodsImage.setVisibility(View.GONE);
						   dataHolder.selectView.setVisibility(View.GONE);
						   // Drawing a work row marks it selected, so calcTotal(1) includes it
						   // from then on. Its select view is hidden.
						   workData.setIsselect(true);
						   sections.get(groupPosition).setTotal(calcTotal(1));
					   }
				}else if ("自助服务".equals(title) && sections.get(groupPosition).getSelfItems() != null){
					   List<CartItemData> selfList = sections.get(groupPosition).getSelfItems();
					   if (childPosition < selfList.size()){
						   CartItemData selfData = selfList.get(childPosition);
						   if ( selfData.getAmount() <= 0){
							   dataHolder.itemLayout.setVisibility(View.GONE);
						   }else{
							   dataHolder.itemLayout.setVisibility(View.VISIBLE);
						   }
						   dataHolder.nameView.setText(selfData.getName());
						   dataHolder.selectView.setSelected(selfData.isselect());
						   dataHolder.numberView.setVisibility(View.GONE);
						   dataHolder.addView.setVisibility(View.GONE);
						   dataHolder.removeView.setVisibility(View.VISIBLE);
						   dataHolder.priceView.setVisibility(View.GONE);
						   dataHolder.goodsImage.setVisibility(View.GONE);
						   // Self rows show the select view, so selection comes from the stored
						   // flag and the select listener. Number, add and price stay hidden.
						   dataHolder.selectView.setVisibility(View.VISIBLE);
						   sections.get(groupPosition).setTotal(calcTotal(2));
					   }
				}else if("商品服务".equals(title) && sections.get(groupPosition).getGoods() != null){
					   List<CartGoodsData> goodList =sections.get(groupPosition).getGoods();
					   if (childPosition < goodList.size()){
						   CartGoodsData goodData = goodList.get(childPosition);
						   if ( goodData.getCount() <= 0){
							   dataHolder.itemLayout.setVisibility(View.GONE);
						   }else{
							   dataHolder.itemLayout.setVisibility(View.VISIBLE);
						   }
						   dataHolder.nameView.setText(goodData.getGoodsName());
						   dataHolder.numberView.setText(goodData.getCount()+"");
						   dataHolder.priceView.setText("￥"+NumberUtils.formatSmart(goodData.getSell_price()));
						   dataHolder.selectView.setSelected(goodData.isselect());
						   
						   String goodUrl = goodData.getGoodsImage();
							// Goods with no image of their own use a picture chosen by their
							// category id. Image paths are resolved against the application's base
							// URL.
							if (TextUtils.isEmpty(goodUrl)) {
								goodUrl = RdApplication.getInstance().getPicUrl2x(
										"" + goodData.getGoodsCategoryId());
							} else {
								goodUrl = RdApplication.getInstance().resolveBaseUrl(
										goodUrl);
							}
							Glide.with((Activity) activity).load(goodUrl)
									.placeholder(R.drawable.good_default).into(dataHolder.goodsImage);
						   
						   dataHolder.numberView.setVisibility(View.VISIBLE);
						   dataHolder.addView.setVisibility(View.VISIBLE);
						   dataHolder.removeView.setVisibility(View.VISIBLE);
						   dataHolder.priceView.setVisibility(View.VISIBLE);
						   dataHolder.goodsImage.setVisibility(View.VISIBLE);
						   dataHolder.selectView.setVisibility(View.VISIBLE);
						   sections.get(groupPosition).setTotal(calcTotal(3));
					   }
				}
						
			  // New listeners are attached on every bind, carrying the section title and positions
			  // of this row. The add listener also gets the holder so it can update the row.
			  dataHolder.addView.setOnClickListener(new GoodsIncreaseListener(this,title,groupPosition,childPosition,dataHolder));
			  dataHolder.selectView.setOnClickListener(new ItemSelectListener(this,title,groupPosition,childPosition));
			  dataHolder.removeView.setOnClickListener(new ItemRemoveListener(this,title,groupPosition,childPosition));
			  
			  break;
				
			case -1:
				  // Shows the section total that the item rows stored through setTotal() before
				  // this footer was drawn.
				  footHolder.amountView.setText("￥"+NumberUtils.formatSmart(sections.get(groupPosition).getTotal()));
				  if("施工服务".equals(title)){	  
					  footHolder.actionView.setText("预约");
					  // The work footer reads "预约" and the other two read "结算". A footer is hidden
					  // when its list holds only the placeholder or the amounts add up to zero or
					  // less.
					  if (sections.get(groupPosition).getWorkItems().size() <= 1){
						  footHolder.layout.setVisibility(View.GONE);
					  }else{
						  int amount = 0;
						  for(CartItemData temp : sections.get(groupPosition).getWorkItems() )
							   amount+=temp.getAmount();
						  if (amount <=0){
							  footHolder.layout.setVisibility(View.GONE);
						  }else{
							  footHolder.layout.setVisibility(View.VISIBLE);
						  }
					  }
					  
				  }else if("自助服务".equals(title)){
					  footHolder.actionView.setText("结算");
					  if (sections.get(groupPosition).getSelfItems().size() <= 1){
						  footHolder.layout.setVisibility(View.GONE);
					  }else{
						  int amount = 0;
						  for(CartItemData temp : sections.get(groupPosition).getSelfItems() )
							   amount+=temp.getAmount();
						  if (amount <=0){
							  footHolder.layout.setVisibility(View.GONE);
						  }else{
							  footHolder.layout.setVisibility(View.VISIBLE);
						  }
					  }
				  }else if("商品服务".equals(title)){
					  footHolder.actionView.setText("结算");
					  if (sections.get(groupPosition).getGoods().size() <=1 ){
						  footHolder.layout.setVisibility(View.GONE);
					  }else{
						  int amount = 0 ;
						  for (CartGoodsData temp : sections.get(groupPosition).getGoods())
							  amount+=temp.getCount();
						  if (amount <=0){
							  footHolder.layout.setVisibility(View.GONE);
						  }else{
							  footHolder.layout.setVisibility(View.VISIBLE);
						  }
					  }
				  }
				// The checkout listener gets the section title and position, so each footer acts
				// on its own section.
				footHolder.actionView.setOnClickListener(new CheckoutClickListener(this,title,groupPosition));
				break;
			default:
				break;
			}
			
			return convertView;
		}
		
		/**
		 * Two child layouts are used: item rows and footers.
		 */
		@Override
		public int getChildTypeCount() {
			return 2;
		}
		
		/**
		 * The last index in each section's list, which is the placeholder, is a footer. All other
		 * indexes are items. An unknown title falls back to the parent class.
		 */
		@Override
		public int getChildType(int groupPosition, int childPosition) {
			String title = sections.get(groupPosition).getTitle();
			
			if ("施工服务".equals(title)){
				if (childPosition == sections.get(groupPosition).getWorkItems().size() - 1)
					return footerType;
			    else return itemType;
			}else if("自助服务".equals(title)){
				if (childPosition == sections.get(groupPosition).getSelfItems().size() - 1)
					return footerType;
			    else return itemType;
			}else if("商品服务".equals(title)){
				if (childPosition == sections.get(groupPosition).getGoods().size() - 1)
					return footerType;
			    else return itemType;
			}
		
		 return super.getChildType(groupPosition, childPosition);
		}

		/**
		 * Returns the section title, not the entry.
		 */
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return sections.get(groupPosition).getTitle();
		}
		
		class SectionFooterHolder{
			TextView amountView;
			TextView actionView;
			LinearLayout layout;
		}
		
		class CartItemHolder{
			
			LinearLayout itemLayout;
			TextView nameView;
			ImageView addView;
			ImageView removeView;
			TextView numberView;
			TextView priceView;
			ImageView goodsImage;
			ImageView selectView;
		}
		
		class SectionHeaderHolder{
			@InjectView(R.id.tv_header)TextView titleView;
			@InjectView(R.id.layout) LinearLayout layout;
			
			public SectionHeaderHolder(View view){
				 ButterKnife.inject(this, view);
			}
		   
		}
  	}	
	
}
