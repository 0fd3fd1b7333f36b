/*
 * Shows a store's items as two vertical lists: top-level categories on the left and the items of
 * one category on the right. loadCategories and loadItems each clear their own loaded flag and
 * start a request for the current storeId. buildCategoryLists does nothing until both
 * categoriesLoaded and itemsLoaded are true, and then it regroups allItems under categories.
 * Incoming EventBus events either reload the data (Item, StoreInfo) or copy cart amounts onto the
 * items (Price). The activity comes from onAttach, the store from the constructor or the
 * arguments, and onDestroyView cancels the latest requests.
 */
package com.app.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.CategoryAdapter;
import com.rd.adapter.ItemByCategoryAdapter;
import com.rd.customer.R;
import com.rd.event.Item;
import com.rd.event.Price;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.ItemByCategoryData;
import com.rd.netdata.bean.ItemCategoryData;
import com.rd.netdata.bean.ItemLv1List;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ItemCategoryRequest;
import com.rd.request.ItemsByCategoryRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DensityUtil;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreItemFragment2 extends BaseFragment{

	 @InjectView(R.id.rv_sort)
	 RecyclerView mRvLeft;
	 @InjectView(R.id.rv_item)
	 RecyclerView mRvRight;
	 @InjectView(R.id.rl_layout)
	 RelativeLayout mRlLayout;
	 @InjectView(R.id.v_line)
	 View mVLine;
	List<ItemLv1List> categories = new ArrayList<ItemLv1List>();
	List<ItemByCategoryData> allItems = new ArrayList<ItemByCategoryData>();
	/**
	 * The adapters hold categories and displayedItems themselves, so these lists are cleared and
	 * refilled in place, never reassigned.
	 */
	List<ItemByCategoryData> displayedItems = new ArrayList<ItemByCategoryData>();

	List<CartItemData> cartItems = new ArrayList<CartItemData>();
	List<CarData> carList;
	MyCart2Data cart;

	BaseActivity activity;
	StoreNearData store;
	/**
	 * Set to the store's ERP id, falling back to getID when that is 0; it also keys the cached
	 * cart.
	 */
	int storeId;

	/**
	 * Starts true and createView sets it false. setUserVisibleHint only reloads once it is false,
	 * which means only after the view exists.
	 */
	private boolean viewCreated = true;
	List<ItemCategoryData> categoryData  = new ArrayList<ItemCategoryData>();
	private ItemsByCategoryRequest itemListRequest;
	private ItemCategoryRequest categoryRequest;

	private CategoryAdapter categoryAdapter;
	ItemByCategoryAdapter itemAdapter;

	private EmptyView emptyState;
	double carPrice = 0;
	String carNo = "";
	private boolean loggedIn = false;

	/**
	 * Index in carList of the member's primary car; initData leaves it unchanged when no car
	 * matches.
	 */
	int carIndex = 0;

	public StoreItemFragment2(){

	}

	public StoreItemFragment2(StoreNearData store) {
		this.store = store;
		// Also kept in the arguments, which the system hands on to the fragment it recreates.
		Bundle arguments = new Bundle();
		arguments.putSerializable("store", store);
		setArguments(arguments);
	}

	/**
	 * The view is placed at the start point in mRlLayout coordinates, with y taken relative to the
	 * layout's window top. Two 800 ms animators then run together: a linear one on x toward the
	 * cart badge and an accelerating one on y toward 10 dp above it. Example: start y 500, layout
	 * top 100, badge y 80 and 10 dp = 30 px give a translationY from 400 to 80-100-30 = -50.
	 */
	private void animateToCart(final View animView, int [] startLocation){
		int[] viewLocation = startLocation;
		int [] parentLocation = new int[2];
		mRlLayout.getLocationInWindow(parentLocation);
		animView.setX(viewLocation[0]);
		animView.setY(viewLocation[1]-parentLocation[1]);
		mRlLayout.addView(animView);
		int endY = DensityUtil.dpToPx(activity, 10);
		int[] targetLoc = new int[2];
		View target = (View) activity.findViewById(R.id.tv_cartnum);
		target.getLocationInWindow(targetLoc);
		ObjectAnimator animator = ObjectAnimator.ofFloat(animView, "translationX", new float[]{startLocation[0], targetLoc[0]});
	    animator.setDuration(800);
	    animator.setInterpolator(new LinearInterpolator());
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(animView, "translationY", new float[]{viewLocation[1] - parentLocation[1], targetLoc[1]-parentLocation[1]-endY});
		animator2.setInterpolator(new AccelerateInterpolator());
		animator2.setDuration(800);
		AnimatorSet set = new AnimatorSet();
		set.play(animator).with(animator2);
		set.addListener(new ViewRemoveAnimatorListener(this,animView));
		set.start();
	}
	
	/**
	 * Clears itemsLoaded so buildCategoryLists waits for this response. It then re-reads the
	 * cached cart (an empty MyCart2Data if none), shows the loading dialog and requests all items
	 * of storeId with category "0".
	 */
	private void loadItems() {
		itemsLoaded = false;
		cart = RdApplication.getInstance().loadMyCart(storeId+"");
		if (cart == null) {
			cart = new MyCart2Data();
		}
		cartItems.clear();
		if (cart.getListOfService() != null) {
			cartItems = cart.getListOfService();
		} else {
			cartItems = new ArrayList<CartItemData>();
		}
		activity.loadingDialog.show();
		itemListRequest = new ItemsByCategoryRequest(activity);
		if (store != null) {
			storeId = store.getErp_store_id();
			if (storeId == 0) {
				storeId = store.getID();
			}
		}
		itemListRequest.submit(storeId + "", "0",
				new ItemByCategoryCallback(this));
	}

	boolean categoriesLoaded = false;
	boolean itemsLoaded = false;
	/**
	 * A category counts as top level when its id ends in "1". Items are grouped under a top-level
	 * category when the first two digits of the item's category match the first two of the
	 * category id. Only ids longer than two digits take part. Example: category 1201 is top level
	 * with prefix "12", so an item in category 1205 joins it, while an item in category 12 is
	 * skipped.
	 */
	final void buildCategoryLists(){
		if (categoriesLoaded && itemsLoaded) {
			// 一级分类
			categories.clear();
			displayedItems.clear();
			// 判定一级分类的id
			for (ItemCategoryData itemLv1 : categoryData) {
				String id = itemLv1.getID() + "";
				// 是一级分类
				if (id.endsWith("1")) {
					ItemLv1List itemLv1List = new ItemLv1List();
					itemLv1List.setItemLv1(itemLv1);
					categories.add(itemLv1List);
				}
			}
			// 将所有的项目归类到一级分类
			for (ItemLv1List itemLvList : categories) {
				String id1 = itemLvList.getItemLv1().getID() + "";
				if (id1.length() > 2) {
					id1 = id1.substring(0, 2);
					List<ItemByCategoryData> dataList = new ArrayList<ItemByCategoryData>();
					for (ItemByCategoryData item : allItems) {
						String id2 = item.getCategory() + "";
						if (id2.length() > 2) {
							id2 = id2.substring(0, 2);
							if (id1.equals(id2)) {
								dataList.add(item);
								itemLvList.setList(dataList);
							}
						}
					}
				}
			}
			if (categories.size() > 0) {
			}
			// The right-hand list starts with the first category's items. selectedIndex is not
			// consulted here.
			if (categories != null && categories.size() > 0) {
				if (categories.get(0).getList() != null) {
					displayedItems.addAll(categories.get(0).getList());
				}
			}
			categoryAdapter.notifyDataSetChanged();
			itemAdapter.notifyDataSetChanged();
			if (categories != null && categories.size() > 0) {
				mVLine.setVisibility(View.VISIBLE);
				emptyState.setHasData(true);
			} else {
				mVLine.setVisibility(View.INVISIBLE);
				emptyState.setHasData(false);
			}
		}
	}
	/**
	 * Same pattern as loadItems: clears categoriesLoaded, shows the dialog and resolves storeId
	 * before querying the store's categories.
	 */
	private void loadCategories() {
		categoriesLoaded = false;
		activity.loadingDialog.show();
		categoryRequest = new ItemCategoryRequest(activity);
		if (store != null) {
			storeId = store.getErp_store_id();
			if (storeId == 0) {
				storeId = store.getID();
			}
		}
		categoryRequest.queryItemCategories(storeId+"",new ItemCategoryCallback2(this));
	}
	
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.store_item_layout, container,
				false);
		ButterKnife.inject(this, view);
		viewCreated = false;
		return view;
	}

	@Override
	protected void initData() {
		// Picks the car whose id equals the member's primary car. The loop does not break, so if
		// several match, the last one wins. If none match, the first car's number and price are
		// used, and carIndex is left as it was.
		carList = RdApplication.getInstance().loadCarList();
		if (carList == null) {
			carList = new ArrayList<CarData>();
		}
		boolean hasSetted = false;
		if (carList != null && carList.size() > 0) {
			for (int i = 0;i < carList.size(); i++) {
				if (RdApplication.getInstance().loadMember().getPrimary_car() == carList.get(i).getId()) {
					carNo = carList.get(i).getCar_no();
					carPrice = carList.get(i).getCar_price();
					hasSetted = true;
					carIndex = i;
				}
			}
			if(hasSetted == false){
				carNo = carList.get(0).getCar_no();
				carPrice = carList.get(0).getCar_price();
			}
		}
	}

	@Override
	protected void initViews(View view) {
		// The login state read here decides whether loadData fetches anything and whether onResume
		// fetches later.
		loggedIn = RdApplication.getInstance().isLoggedIn();
		emptyState = new EmptyView(activity.getWindow(), view);
		emptyState.setEmptyContent(R.drawable.no_project, R.string.no_item);
		
		mRvLeft.setHasFixedSize(true);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		mRvLeft.setLayoutManager(manager);
		mRvRight.setHasFixedSize(true);
		LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		mRvRight.setLayoutManager(manager2);
		categoryAdapter = new CategoryAdapter(activity,categories);
		mRvLeft.setAdapter(categoryAdapter);
		itemAdapter = new ItemByCategoryAdapter(activity,displayedItems);
		mRvRight.setAdapter(itemAdapter);
	}
	
	/**
	 * Draws the add icon as a new ImageView and flies it from the given window location toward the
	 * cart badge.
	 */
	public void addCartAnimation(int[]location) {
		final ImageView addCar = new ImageView(activity);
		addCar.setImageResource(R.drawable.add_item);
		animateToCart(addCar, location);
	}
	@Override
	protected void setListeners() {
		categoryAdapter.setOnItemClickListener(new ItemLv1SelectListener(this));
		itemAdapter.setOnItemClickListener(new ServiceItemClickListener2(this));
	}
	
	/**
	 * Reset to the first category on Item and StoreInfo events and pushed to the category adapter.
	 */
	private int selectedIndex = 0;
	/**
	 * Both requests start only for a logged-in user and run side by side. The lists are built only
	 * after both flags are set.
	 */
	@Override
	protected void loadData() {
		if (loggedIn) {
			loadCategories();
			loadItems();
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (BaseActivity) activity;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration here is paired with unregister in onDestroy. When the fragment is recreated
		// through the no-argument constructor, store is read back from the arguments.
		super.onCreate(savedInstanceState);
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
		super.onDestroyView();
		if (categoryRequest != null) {
			categoryRequest.cancel();
		}
		if (itemListRequest != null) {
			itemListRequest.cancel();
		}
	}
	

	
	/**
	 * Re-reads the car choice, returns the selection to the first category and reloads the items
	 * and cart. Categories are not requested again.
	 */
	public void onEventMainThread(final Item event) {
		initData();
		selectedIndex = 0;
		if(categoryAdapter != null)
			categoryAdapter.setSelectedPosition(selectedIndex);
		loadItems();
    }
	
	/**
	 * Switches to the event's store, clears the old categories and reloads both lists for the new
	 * storeId.
	 */
	public void onEventMainThread(StoreInfo event) {
		store = event.getStore();
		categoryData.clear();
		selectedIndex = 0;
		if(categoryAdapter != null)
			categoryAdapter.setSelectedPosition(selectedIndex);
		loadCategories();
		loadItems();
    }
	
	/**
	 * Copies cart amounts onto items whose ID equals a cart service id. Every count is first set
	 * to 0, so items not in the cart show 0.
	 */
	public void onEventMainThread(final Price event) {
		cart = RdApplication.getInstance().loadMyCart(storeId+"");
		if (cart == null) {
			cart = new MyCart2Data();
		}
		cartItems.clear();
		if (cart.getListOfService() != null) {
			cartItems = cart.getListOfService();
		} else {
			cartItems = new ArrayList<CartItemData>();
		}
		// Example: a cart entry with service_id 7 and amount 2 sets num 2 on the item with ID 7,
		// and every other item keeps 0. If two entries share an id, the later one wins.
		for (int j = 0;j < allItems.size(); j++) {
			allItems.get(j).setNum(0);
		}
		if (cartItems != null && cartItems.size() > 0) {
			for (int i = 0; i < cartItems.size(); i++) {
				for (int j = 0;j < allItems.size(); j++) {
					if (cartItems.get(i).getService_id() == allItems.get(j)
							.getID()) {
						allItems.get(j).setNum(cartItems.get(i).getAmount());
					}
				}
			}
		}
		// displayedItems holds the same objects as allItems, so the new counts show after this
		// refresh.
		itemAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Loads once when the user has logged in since initViews; loggedIn then stays true.
		if (!loggedIn && RdApplication.getInstance().isLoggedIn()) {
			loggedIn = true;
			loadCategories();
			loadItems();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Each time the page becomes visible, after the view exists and for a logged-in user, only
		// the items and cart are reloaded.
		if (isVisibleToUser) {
			if (!viewCreated && loggedIn) {
				loadItems();
			}
		}
	}

}
