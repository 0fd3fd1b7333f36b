/*
 * Shows a shopping cart split by store, with each store's entries grouped into a
 * construction-service section, a self-service section and a goods section in a pinned-header
 * list. loadData asks for the store list. bindStores splits the returned services and goods by
 * store id, saves one cart per store through the application, picks the selected store and binds
 * that store's cart. bindCart rebuilds the shared item lists, appends one empty placeholder to
 * each list as the section footer, keeps only sections with real entries and recomputes the totals
 * that updateSummary shows. checkout and saveCart remove those placeholders, save the selected
 * store's cart and send its entries as one encoded string. checkout sets the submitted flag so
 * that later removals are skipped until bindCart runs again.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.adapter.HeaderListAdapter;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.CartStoreData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.request.AppointmentRequest;
import com.rd.request.CartBatchUpdateRequest;
import com.rd.request.CartRequest;
import com.rd.request.ClearCartRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.TipDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartActivity2
        extends BaseActivity
{
    private double unusedPrice = 0;
    /**
     * View-type codes returned by getChildType: itemType for entry rows and lastItemType for the
     * placeholder footer at the end of each section. getChildView compares against these same
     * fields to choose the layout.
     */
    private int itemType = 0, lastItemType = -1;
    private List<MyCart2Data> cartData = new ArrayList<MyCart2Data>();
    /**
     * Cars loaded in getIntentData. That method replaces a null result with an empty list, so the
     * field is non-null afterwards.
     */
    private List<CarData> carList;
    /**
     * Entries of the selected store, refilled by bindCart. Each of the three lists in use holds
     * the real entries followed by one empty placeholder until checkout or saveCart removes that
     * placeholder.
     */
    List<CartItemData> serviceItems = new ArrayList<CartItemData>();
    List<CartItemData> selfServiceItems = new ArrayList<CartItemData>();
    List<CartGoodsData> goodsItems = new ArrayList<CartGoodsData>();
    List<CartItemData> extraItems = new ArrayList<CartItemData>();
    List<CartItemData> extraItemsTwo = new ArrayList<CartItemData>();
    List<CartGoodsData> extraGoods = new ArrayList<CartGoodsData>();
    /**
     * Sections shown by cartAdapter. Group positions index this list, and its order is always
     * services, self-service, then goods, with any empty section left out.
     */
    List<CartSection> sections = new ArrayList<CartSection>();
    /**
     * One group per store, each pairing the store with its own services and goods. storeNames is
     * filled from these groups in the same order, which is what lets a selector position be used
     * as an index here.
     */
    List<CartStoreGroup> storeGroups = new ArrayList<CartStoreGroup>();
    @InjectView(R.id.llyt_car) RelativeLayout mReLayout;
    @InjectView(R.id.lv_list) PinnedHeaderListView mLv;
    @InjectView(R.id.tv_cartnum) TextView mTvCartnum;
    @InjectView(R.id.tv_amounts) TextView mTvPrice;
    @InjectView(R.id.tv_gostore) TextView mTvGoStroe;
    @InjectView(R.id.llyt_cart) LinearLayout mLlytCart;
    @InjectView(R.id.iv_storeselectbg) ImageView mIvSelectBg;
    @InjectView(R.id.lv_select) ListView mLvSelectLv;
    /**
     * Store id sent with every cart request and used as the key for saving and loading the
     * per-store cart. It stays 0 until bindStores chooses a store.
     */
    int selectedStoreId = 0;
    /**
     * Position of the selected store in storeNames. It is passed to storeAdapter so the selector
     * highlights that row.
     */
    int selectedStoreIndex = 0;
    /**
     * Totals over the selected store's entries, computed in bindCart and shown by updateSummary.
     * The count adds goods counts and service amounts together.
     */
    double totalPrice = 0;
    int totalCount = 0;
    /**
     * Set when the member's primary car is in carList. When it stays false, getIntentData uses the
     * first car in the list instead.
     */
    private boolean carFound = false;
    /**
     * Number and price of the chosen car, appended to every service entry in the encoded item
     * string. Both keep their initial values when no car is stored.
     */
    String carNo = "";
    private double carPrice = 0d;
    ArrayList<String> storeNames = new ArrayList<String>();
    CartStoreData selectedStore;
    private List<CartStoreData> storeInfos = new ArrayList<CartStoreData>();
    /**
     * Read from preferences in getIntentData and sent as text with both store queries.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Duration in milliseconds of the selector's slide and fade animations.
     */
    private final int animDuration = 300;
    TipDialog tipDialog;
    boolean pendingRefresh = false;
    HeaderListAdapter storeAdapter;
    /**
     * When true, saveCart still saves the cart locally but does not send the entries to the
     * server.
     */
    boolean skipSave = false;
    EmptyView emptyView;
    CartSectionAdapter cartAdapter;
    TitleBarHelper titleBar;
    /**
     * Set by checkout once the placeholders are gone, and cleared by bindCart when it appends new
     * ones. saveCart reads it to decide whether a placeholder is still there to remove.
     */
    private boolean submitted = false;
    /**
     * Store id from the STOREID extra. 0 means no store was requested, and bindStores then chooses
     * the first store.
     */
    private int intentStoreId = 0;
    /**
     * Latest request of each kind, kept so onDestroy can cancel it. fetchCart and refreshCart
     * share cartRequest, so a new call replaces the reference and only the latest request is
     * cancelled.
     */
    private CartRequest storeListRequest;
    private CartBatchUpdateRequest cartRequest;
    private ClearCartRequest carListRequest;
    private AppointmentRequest submitRequest;
    
    /**
     * Pairs one store with the services and goods whose erp store id equals that store's id.
     * bindStores builds one group per store.
     */
    class CartStoreGroup
    {
        CartStoreData store;
        CartStoreLists storeLists;
        
        public CartStoreData getStore()
        {
            return store;
        }
        
        public void setStore(CartStoreData store)
        {
            this.store = store;
        }
        
        public void setStoreLists(CartStoreLists storeLists)
        {
            this.storeLists = storeLists;
        }
        
        public CartStoreLists getStoreLists()
        {
            return storeLists;
        }
    }
    
    /**
     * Holds one store's services and goods. A list stays null when the response carried no entries
     * of that kind.
     */
    class CartStoreLists
    {
        
        public CartStoreLists()
        {
        }
        
        List<CartItemData> services;
        List<CartGoodsData> goods;
        
        public List<CartItemData> getServices()
        {
            return services;
        }
        
        public void setServices(List<CartItemData> services)
        {
            this.services = services;
        }
        
        public List<CartGoodsData> getGoods()
        {
            return goods;
        }
        
        public void setGoods(List<CartGoodsData> goods)
        {
            this.goods = goods;
        }
    }
    
    /**
     * One list section. Its title decides which of the three lists the adapter reads, and only
     * that list is set while the other two stay null. total holds the selected amount that row
     * binding computes with totalForType and that the footer displays.
     */
    class CartSection
    {
        String title;
        double total;
        List<CartItemData> serviceItems;
        List<CartItemData> selfItems;
        List<CartGoodsData> goodsItems;
        
        public String getTitle()
        {
            return title;
        }
        
        public void setTotal(double total)
        {
            this.total = total;
        }
        
        public void setTitle(String title)
        {
            this.title = title;
        }
        
        public void setServiceItems(List<CartItemData> serviceItems)
        {
            this.serviceItems = serviceItems;
        }
        
        public List<CartItemData> getServiceItems()
        {
            return serviceItems;
        }
        
        public void setSelfItems(List<CartItemData> selfItems)
        {
            this.selfItems = selfItems;
        }
        
        public List<CartItemData> getSelfItems()
        {
            return selfItems;
        }
        
        public void setGoodsItems(List<CartGoodsData> goodsItems)
        {
            this.goodsItems = goodsItems;
        }
        
        public List<CartGoodsData> getGoodsItems()
        {
            return goodsItems;
        }
        
        public double getTotal()
        {
            return total;
        }
        
    }
    
    /**
     * sums selected cart amount (1 service items, 2 self-service items, 3 goods)
     */
    double totalForType(int type)
    {
        // Returns 0 for any type other than 1, 2 or 3. Only entries that are selected and have a
        // positive amount or count add anything, across every section in sections.
        double total = 0d;
        switch (type)
        {
            case 1:
            {
                for (int i = 0; i < sections.size(); i++)
                {
                    if (sections.get(i).getServiceItems() != null && sections.get(i).getServiceItems().size() > 0)
                    {
                        for (int j = 0; j < sections.get(i).getServiceItems().size(); j++)
                        {
                            if (sections.get(i).getServiceItems().get(j).getAmount() > 0 && sections.get(i).getServiceItems().get(j).isselect())
                            {
                                // A service with price type "2" adds its work-hour rate once, not
                                // multiplied by its amount, and adds nothing when it has no
                                // work-hour level. Any other price type adds its price. For
                                // example, a selected type "2" entry at 80 per hour and a selected
                                // type "1" entry priced 50 give 130. bindCart, by contrast, adds a
                                // price only for type "1".
                                if ("2".equals(sections.get(i).getServiceItems().get(j).getPrice_type()))
                                {
                                    if (sections.get(i).getServiceItems().get(j).getWorkHourLevelDTO() != null)
                                    {
                                        total = total + sections.get(i).getServiceItems().get(j).getWorkHourLevelDTO().getYuanPerHour();
                                    }
                                }
                                else
                                {
                                    total = total + sections.get(i).getServiceItems().get(j).getPrice();
                                }
                            }
                        }
                    }
                }
            }
                break;
            case 2:
            {
                for (int i = 0; i < sections.size(); i++)
                {
                    if (sections.get(i).getSelfItems() != null && sections.get(i).getSelfItems().size() > 0)
                    {
                        for (int j = 0; j < sections.get(i).getSelfItems().size(); j++)
                        {
                            if (sections.get(i).getSelfItems().get(j).isselect() && sections.get(i).getSelfItems().get(j).getAmount() > 0)
                            {
                                // A self-service entry adds its price once, whatever its amount.
                                total = total + sections.get(i).getSelfItems().get(j).getPrice();
                            }
                        }
                    }
                }
            }
                break;
            case 3:
            {
                for (int i = 0; i < sections.size(); i++)
                {
                    if (sections.get(i).getGoodsItems() != null && sections.get(i).getGoodsItems().size() > 0)
                    {
                        for (int j = 0; j < sections.get(i).getGoodsItems().size(); j++)
                        {
                            if (sections.get(i).getGoodsItems().get(j).isselect() && sections.get(i).getGoodsItems().get(j).getCount() > 0)
                            {
                                // Goods add price times count. For example, two units at 12.5 add
                                // 25.
                                total = total + (sections.get(i).getGoodsItems().get(j).getSell_price() * sections.get(i).getGoodsItems().get(j).getCount());
                            }
                        }
                    }
                }
            }
                break;
        }
        return total;
    }
    
    /**
     * Sends the encoded entries for the selected store as one batch update. prespurchaseId goes
     * only to the callback; checkout passes its location argument here.
     */
    private void fetchCart(String items, String prespurchaseId)
    {
        if (loadingDialog != null) loadingDialog.show();
        cartRequest = new CartBatchUpdateRequest(this);
        cartRequest.batchUpdateCart(items, selectedStoreId + "", new CartRemoveRequestCallback(this, prespurchaseId));
    }
    
    /**
     * Submits an appointment for the given car. storeId is handed only to the callback, not to the
     * request. The carNo parameter shadows the field of the same name.
     */
    void submitOrder(final String carNo, String carId, String usePoints, String storeId)
    {
        if (loadingDialog != null) loadingDialog.show();
        submitRequest = new AppointmentRequest(context);
        submitRequest.submit(carNo, carId, usePoints, new CartOrderRequestCallback(this, storeId));
    }
    
    /**
     * Queries the cart for the selected store at the stored coordinates. location is passed only
     * to the callback.
     */
    final void loadNearbyStores(final String location)
    {
        loadingDialog.show();
        storeListRequest = new CartRequest(context);
        storeListRequest.queryCart(selectedStoreId + "", latitude + "", longitude + "", new CartServiceCallback(this, location));
    }
    
    /**
     * Sends the same kind of batch update as fetchCart, but its callback receives no location. It
     * is reached through submitCartItems, which saveCart calls, including from onDestroy.
     */
    private void refreshCart(final String serviceId)
    {
        // saveCart also runs from onDestroy, when no dialog may be shown any more.
        if (loadingDialog != null && !isFinishing()) loadingDialog.show();
        cartRequest = new CartBatchUpdateRequest(this);
        cartRequest.batchUpdateCart(serviceId, selectedStoreId + "", new CartRequestCallback(this));
    }
    
    /**
     * Issues requestClearCart for the selected store and keeps the request in carListRequest so
     * onDestroy can cancel it.
     */
    final void loadCars()
    {
        if (loadingDialog != null) loadingDialog.show();
        carListRequest = new ClearCartRequest(this);
        carListRequest.requestClearCart(selectedStoreId + "", new CartAddRequestCallback(this));
    }
    
    /**
     * Encodes every entry as comma-separated fields followed by '|'. Goods come first, as
     * store,goods,2,count, then services and then self-service entries, each as
     * store,service,1,amount,carNo,carPrice. saveCart calls this after the placeholders are gone.
     * Example: one good with store 5, id 9 and count 2, plus one service with store 5, id 3 and
     * amount 1 on car "X" priced 0.0, gives "5,9,2,2|5,3,1,1,X,0.0|".
     */
    private void submitCartItems()
    {
        String items = "";
        if (goodsItems != null && goodsItems.size() > 0)
        {
            for (int i = 0; i < goodsItems.size(); i++)
            {
                CartGoodsData good = goodsItems.get(i);
                // The literal 2 marks a goods line and 1 a service line in the encoded string.
                items = items + good.getErp_store_id() + "," + good.getGoods_id() + "," + 2 + "," + good.getCount() + "|";
            }
        }
        if (serviceItems != null && serviceItems.size() > 0)
        {
            for (int i = 0; i < serviceItems.size(); i++)
            {
                CartItemData service = serviceItems.get(i);
                items = items + service.getErp_store_id() + "," + service.getService_id() + "," + 1 + "," + service.getAmount() + "," + carNo
                        + "," + carPrice + "|";
            }
        }
        if (selfServiceItems != null && selfServiceItems.size() > 0)
        {
            for (int i = 0; i < selfServiceItems.size(); i++)
            {
                CartItemData service = selfServiceItems.get(i);
                items = items + service.getErp_store_id() + "," + service.getService_id() + "," + 1 + "," + service.getAmount() + "," + carNo
                        + "," + carPrice + "|";
            }
        }
        // Nothing is sent when no entry was appended. Otherwise the trailing '|' is cut off, so
        // the example above is sent as "5,9,2,2|5,3,1,1,X,0.0".
        if (!StringUtils.isBlank(items))
        {
            refreshCart(items.substring(0, items.length() - 1));
        }
    }
    
    /**
     * First request of the screen. It queries with an empty store id, whereas loadNearbyStores
     * sends selectedStoreId.
     */
    private void loadStores()
    {
        loadingDialog.show();
        storeListRequest = new CartRequest(context);
        storeListRequest.queryCart("", latitude + "", longitude + "", new CartListRequestCallback(this));
    }
    
    /**
     * Fades out the background and slides the store list up by one 40dp row per store name, so 3
     * stores move it up 120dp. The background stops taking clicks first, so it cannot be tapped
     * during or after the fade. The TranslateAnimation with fillAfter only moves what is drawn;
     * the ObjectAnimator on TranslationY moves the view itself, so its touch area follows.
     */
    final void hideStoreSelector()
    {
        mIvSelectBg.setClickable(false);
        AlphaAnimation bgAnim = new AlphaAnimation(1.0f, 0.0f);
        bgAnim.setDuration(animDuration);
        bgAnim.setFillAfter(true);
        mIvSelectBg.startAnimation(bgAnim);
        int dropDistance = DensityUtil.dpToPx(this, 40) * storeNames.size();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -dropDistance);
        animation.setDuration(animDuration);
        animation.setFillAfter(true);
        mLvSelectLv.startAnimation(animation);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", 0, -dropDistance).setDuration(animDuration);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.start();
    }
    
    /**
     * Reverse of hideStoreSelector: makes the background visible and clickable, fades it in, and
     * slides the list from its hidden offset down to 0. Both methods compute dropDistance the same
     * way, so the list returns to where hide left it only if storeNames keeps the same size
     * between the two calls.
     */
    final void showStoreSelector()
    {
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        AlphaAnimation bgAnim = new AlphaAnimation(0.0f, 1.0f);
        bgAnim.setDuration(animDuration);
        bgAnim.setFillAfter(true);
        mIvSelectBg.startAnimation(bgAnim);
        int dropDistance = DensityUtil.dpToPx(this, 40) * storeNames.size();
        TranslateAnimation animation = new TranslateAnimation(0, 0, -dropDistance, 0);
        animation.setDuration(animDuration);
        animation.setFillAfter(true);
        mLvSelectLv.startAnimation(animation);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", -dropDistance, 0).setDuration(animDuration);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.start();
    }
    
    /**
     * Rebuilds the selected store's cart from mycart and refreshes the list and the summary. A
     * null mycart leaves the totals at 0 and each list holding only its placeholder, so no section
     * is shown.
     */
    public void bindCart(MyCart2Data mycart)
    {
        totalPrice = 0;
        totalCount = 0;
        sections.clear();
        serviceItems.clear();
        selfServiceItems.clear();
        goodsItems.clear();
        storeInfos.clear();
        submitted = false;
        if (mycart != null)
        {
            if (mycart.getListOfGoods() != null && mycart.getListOfGoods().size() > 0)
            {
                // Every good is marked selected and adds price times count to the total and its
                // count to totalCount.
                goodsItems.addAll(mycart.getListOfGoods());
                for (CartGoodsData good : goodsItems)
                {
                    totalPrice = totalPrice + (good.getSell_price() * good.getCount());
                    totalCount = totalCount + good.getCount();
                    good.setIsselect(true);
                }
            }
            if (mycart.getListOfService() != null && mycart.getListOfService().size() > 0)
            {
                int length = mycart.getListOfService().size();
                for (int i = 0; i < length; i++)
                {
                    // Entries with autowork_type "0" go to the service section and "1" to the
                    // self-service section. An entry of any other type lands in neither list, but
                    // its amount still adds to totalCount.
                    if ("0".equals(mycart.getListOfService().get(i).getAutowork_type()))
                    {
                        serviceItems.add(mycart.getListOfService().get(i));
                        // Price type "2" adds the work-hour rate when a level is set, "1" adds the
                        // price, and any other type adds nothing.
                        if ("2".equals(mycart.getListOfService().get(i).getPrice_type()))
                        {
                            if (mycart.getListOfService().get(i).getWorkHourLevelDTO() != null)
                            {
                                totalPrice = totalPrice + mycart.getListOfService().get(i).getWorkHourLevelDTO().getYuanPerHour();
                            }
                        }
                        else if ("1".equals(mycart.getListOfService().get(i).getPrice_type()))
                        {
                            totalPrice = totalPrice + mycart.getListOfService().get(i).getPrice();
                        }
                        
                    }
                    else if ("1".equals(mycart.getListOfService().get(i).getAutowork_type()))
                    {
                        selfServiceItems.add(mycart.getListOfService().get(i));
                        if (selfServiceItems != null && selfServiceItems.size() > 0)
                        {
                            // Only the first self-service entry is marked selected; the others
                            // keep the selection state they arrived with.
                            selfServiceItems.get(0).setIsselect(true);
                        }
                        // Every self-service price adds to the total whether the entry is selected
                        // or not, while totalForType counts only selected entries.
                        totalPrice = totalPrice + mycart.getListOfService().get(i).getPrice();
                    }
                    totalCount = totalCount + mycart.getListOfService().get(i).getAmount();
                }
            }
            if (mycart.getListOfStoreInfos() != null && mycart.getListOfStoreInfos().size() > 0)
            {
                storeInfos.addAll(mycart.getListOfStoreInfos());
            }
        }
        // each list ends with an empty placeholder that is shown as the section footer
        goodsItems.add(new CartGoodsData());
        serviceItems.add(new CartItemData());
        selfServiceItems.add(new CartItemData());
        CartSection serviceSection = new CartSection();
        serviceSection.setTitle("施工服务");
        serviceSection.setServiceItems(serviceItems);
        CartSection selfSection = new CartSection();
        selfSection.setTitle("自助服务");
        selfSection.setSelfItems(selfServiceItems);
        CartSection goodSection = new CartSection();
        goodSection.setTitle("商品服务");
        goodSection.setGoodsItems(goodsItems);
        // Each list already ends with its placeholder, so a size above 1 means at least one real
        // entry. Adding the sections in this order fixes their display order.
        if (serviceSection.getServiceItems() != null && serviceSection.getServiceItems().size() > 1)
        {
            sections.add(serviceSection);
        }
        if (selfSection.getSelfItems() != null && selfSection.getSelfItems().size() > 1)
        {
            sections.add(selfSection);
        }
        if (goodSection.getGoodsItems() != null && goodSection.getGoodsItems().size() > 1)
        {
            sections.add(goodSection);
        }
        // The adapter reads sections directly, so it has to be notified after the lists are
        // rebuilt.
        cartAdapter.notifyDataSetChanged();
        updateSummary();
    }
    
    /**
     * Handles the store list response. For each store it collects the services and goods whose erp
     * store id equals the store's id, saves one cart per store, chooses the selected store and
     * then binds whatever app.loadMyCart returns for that store's id. A null response changes
     * nothing.
     */
    public void bindStores(MyCart2Data storeList)
    {
        if (storeList != null)
        {
            List<CartStoreGroup> storeLists = new ArrayList<CartStoreGroup>();
            if (storeList.getListOfStoreInfos() != null && storeList.getListOfStoreInfos().size() > 0)
            {
                List<CartStoreData> storeInfo = storeList.getListOfStoreInfos();
                for (int i = 0; i < storeInfo.size(); i++)
                {
                    CartStoreGroup storeGroup = new CartStoreGroup();
                    CartStoreLists list = new CartStoreLists();
                    // Every store scans the full service and goods lists, so an entry whose store
                    // id matches no store ends up in no group.
                    if (storeList.getListOfService() != null && storeList.getListOfService().size() > 0)
                    {
                        List<CartItemData> serviceList = storeList.getListOfService();
                        List<CartItemData> serviceLists = new ArrayList<CartItemData>();
                        for (int j = 0; j < serviceList.size(); j++)
                        {
                            CartItemData data = new CartItemData();
                            if (storeInfo.get(i).getID() == (serviceList.get(j).getErp_store_id()))
                            {
                                serviceLists.add(serviceList.get(j));
                            }
                        }
                        // setServices and setGoods run only when the response had entries of that
                        // kind, so a group's lists can be null. The saving loop below treats null
                        // and empty alike.
                        list.setServices(serviceLists);
                    }
                    if (storeList.getListOfGoods() != null && storeList.getListOfGoods().size() > 0)
                    {
                        List<CartGoodsData> goodsList = storeList.getListOfGoods();
                        List<CartGoodsData> goodsLists = new ArrayList<CartGoodsData>();
                        for (int j = 0; j < goodsList.size(); j++)
                        {
                            CartGoodsData data = new CartGoodsData();
                            if (storeInfo.get(i).getID() == goodsList.get(j).getErp_store_id())
                            {
                                goodsLists.add(goodsList.get(j));
                            }
                        }
                        list.setGoods(goodsLists);
                    }
                    storeGroup.setStore(storeList.getListOfStoreInfos().get(i));
                    storeGroup.setStoreLists(list);
                    storeLists.add(storeGroup);
                }
            }
            // Groups are appended to storeGroups, and the name of each group that has a store is
            // appended to storeNames, which feeds the selector's adapter.
            storeGroups.addAll(storeLists);
            if (storeGroups != null && storeGroups.size() > 0)
            {
                List<String> storeListName = new ArrayList<String>();
                for (int i = 0; i < storeGroups.size(); i++)
                {
                    if (storeGroups.get(i).getStore() != null)
                    {
                        storeListName.add(storeGroups.get(i).getStore().getName());
                    }
                }
                storeNames.addAll(storeListName);
            }
            // With no requested store, the first store becomes the selected one. The title bar's
            // centre image is shown only when there is more than one store to choose from.
            if (intentStoreId == 0)
            {
                if (storeNames.size() > 1)
                {
                    titleBar.setTitle(storeNames.get(0));
                    titleBar.showCenterImage();
                }
                if (storeNames.size() > 0)
                {
                    selectedStoreId = storeGroups.get(0).getStore().getID();
                    titleBar.setTitle(storeNames.get(0));
                    selectedStore = storeGroups.get(0).getStore();
                }
            }
            else
            {
                // With a requested store, the matching group is selected and highlighted in the
                // selector. If no store matches, selectedStoreId and the title keep their earlier
                // values.
                for (int i = 0; i < storeGroups.size(); i++)
                {
                    if (intentStoreId == storeGroups.get(i).getStore().getID())
                    {
                        selectedStoreId = storeGroups.get(i).getStore().getID();
                        selectedStore = storeGroups.get(i).getStore();
                        titleBar.setTitle(storeNames.get(i));
                        titleBar.showCenterImage();
                        selectedStoreIndex = i;
                        storeAdapter.setSelectedPosition(selectedStoreIndex);
                    }
                }
            }
            storeAdapter.notifyDataSetChanged();
            // The empty view and the store bar both follow whether any store name was found.
            emptyView.setHasData(storeNames.size() > 0);
            if (storeNames.size() < 1)
            {
                mReLayout.setVisibility(View.GONE);
            }
            else
            {
                mReLayout.setVisibility(View.VISIBLE);
            }
            // Each store's cart is saved under its id in its own saveMyCarts call with a one-entry
            // map. A list is set on the cart only when it is non-empty, and the cart's store list
            // contains only that store.
            for (int i = 0; i < storeLists.size(); i++)
            {
                CartStoreGroup groupStore = storeLists.get(i);
                MyCart2Data mycart = new MyCart2Data();
                List<CartStoreData> storeInfo = new ArrayList<CartStoreData>();
                List<CartGoodsData> goodsList = new ArrayList<CartGoodsData>();
                List<CartItemData> serviceList = new ArrayList<CartItemData>();
                if (groupStore.getStore() != null)
                {
                    storeInfo.add(groupStore.getStore());
                }
                if (groupStore.getStoreLists() != null)
                {
                    if (groupStore.getStoreLists().getServices() != null && groupStore.getStoreLists().getServices().size() > 0)
                    {
                        mycart.setListOfService(groupStore.getStoreLists().getServices());
                    }
                    if (groupStore.getStoreLists().getGoods() != null && groupStore.getStoreLists().getGoods().size() > 0)
                    {
                        mycart.setListOfGoods(groupStore.getStoreLists().getGoods());
                    }
                }
                mycart.setListOfStoreInfos(storeInfo);
                Map<String, MyCart2Data> carts = new HashMap<String, MyCart2Data>();
                if (mycart != null)
                {
                    carts.put(groupStore.getStore().getID() + "", mycart);
                }
                RdApplication.getInstance().saveMyCarts(carts);
            }
            // bindCart treats a null cart as empty, so a store with nothing saved simply shows no
            // sections.
            MyCart2Data cart = app.loadMyCart(selectedStoreId + "");
            bindCart(cart);
        }
    }
    
    @Override
    protected void getIntentData()
    {
        // Reads the requested store and the stored coordinates, then chooses the car whose number
        // and price go into service entries. That is the member's primary car if it is in the
        // list, otherwise the first car; with no cars, carNo and carPrice keep their initial
        // values.
        intentStoreId = getIntent().getIntExtra("STOREID", 0);
        String lat = RdApplication.getInstance().prefs.getString("LATITUDE", "");
        latitude = NumberUtils.parseDouble(lat);
        String lon = RdApplication.getInstance().prefs.getString("LONGITUDE", "");
        longitude = NumberUtils.parseDouble(lon);
        carList = RdApplication.getInstance().loadCarList();
        if (carList == null)
        {
            carList = new ArrayList<CarData>();
        }
        if (carList != null && carList.size() > 0)// 遍历车辆，默认车辆
        {
            for (int i = 0; i < carList.size(); i++)
            {
                // The loop does not stop at a match, so if several cars shared the primary id, the
                // last one would be used.
                if (RdApplication.getInstance().loadMember().getPrimary_car() == carList.get(i).getId())
                {
                    carNo = carList.get(i).getCar_no();
                    carPrice = carList.get(i).getCar_price();
                    carFound = true;
                }
            }
            if (!carFound)
            {
                carNo = carList.get(0).getCar_no();
                carPrice = carList.get(0).getCar_price();
            }
        }
    }
    
    @Override
    protected void initView()
    {
        // ButterKnife.inject has to follow setContentView, because it looks up the annotated views
        // in the layout that call inflates.
        setContentView(R.layout.my_cart2_layout);
        ButterKnife.inject(this);
    }
    
    @Override
    protected void initData()
    {
        // mLv and mLvSelectLv must already be injected, because the adapters are set on them here.
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("我的购物车");
        titleBar.setBackButton(this);
        emptyView = new EmptyView(this.getWindow());
        emptyView.setEmptyContent(R.drawable.no_shopping_cart, R.string.no_cart);
        titleBar.setMiddleClickListener(new CartEditToggleListener(this));
        titleBar.setRightText("清空");
        titleBar.setRightClickListener(new CartClearClickListener(this));
        cartAdapter = new CartSectionAdapter();
        mLv.setAdapter(cartAdapter);
        // storeNames is still empty at this point. bindStores fills it later and then calls
        // storeAdapter.notifyDataSetChanged.
        storeAdapter = new HeaderListAdapter(context, storeNames, true);
        storeAdapter.setSelectedPosition(selectedStoreIndex);
        mLvSelectLv.setAdapter(storeAdapter);
    }
    
    @Override
    protected void initListener()
    {
        mTvGoStroe.setOnClickListener(new CartStoreClickListener(this));
        mLvSelectLv.setOnItemClickListener(new CartItemSelectListener(this));
    }
    
    @Override
    protected void loadData()
    {
        // Only the store list is requested here; the cart lists stay empty until bindCart runs.
        loadStores();
    }
    
    public void updateSummary()
    {
        // The count badge is shown and the cart bar enabled only when totalCount is positive. The
        // count text and price text are set either way, with the price formatted by
        // NumberUtils.formatSmart.
        if (totalCount > 0)
        {
            mTvCartnum.setVisibility(View.VISIBLE);
            mTvCartnum.setVisibility(View.VISIBLE);
            mLlytCart.setEnabled(true);
            mLlytCart.setFocusable(true);
        }
        else
        {
            mTvCartnum.setVisibility(View.GONE);
            mTvCartnum.setVisibility(View.GONE);
            mLlytCart.setEnabled(false);
            mLlytCart.setFocusable(false);
        }
        mTvCartnum.setText(totalCount + "");
        mTvPrice.setText("￥" + NumberUtils.formatSmart(totalPrice));
    }
    
    /**
     * Adapts sections to the pinned-header list. Each section is a group whose header shows its
     * title, and its children are the entries of the list that matches that title. The last child
     * is the placeholder, drawn as a footer with the section total and an action button.
     */
    class CartSectionAdapter
            extends PinnedHeaderAdapter
    {
        final CartActivity2 outer = CartActivity2.this;

        private CartSectionAdapter()
        {
        }
        
        @Override
        public int getGroupCount()
        {
            return sections.size();
        }
        
        @Override
        public long getChildId(int groupPosition, int childPosition)
        {
            return 0;
        }
        
        @Override
        public Object getChild(int groupPosition, int childPosition)
        {
            // Returns the section title for every child rather than the entry itself.
            return sections.get(groupPosition).getTitle();
        }
        
        class ItemHolder
        {
            LinearLayout layout;
            TextView nameText;
            ImageView addButton;
            ImageView removeButton;
            TextView numberText;
            TextView priceText;
            ImageView goodsImage;
            ImageView selectBox;
        }
        
        @Override
        public int getChildrenCount(int groupPosition)
        {
            // The count includes the placeholder, so a section that is shown has at least two
            // children. A title that matches none of the three yields 0.
            String title = sections.get(groupPosition).getTitle();
            if ("施工服务".equals(title))
            {
                return sections.get(groupPosition).getServiceItems().size();
            }
            else if ("自助服务".equals(title))
            {
                return sections.get(groupPosition).getSelfItems().size();
            }
            else if ("商品服务".equals(title))
            {
                return sections.get(groupPosition).getGoodsItems().size();
            }
            return 0;
        }
        
        class FooterHolder
        {
            TextView amountText, actionText;
            LinearLayout container;
        }
        
        class TitleHolder
        {
            TextView header;
            LinearLayout container;
            
            public TitleHolder(View v)
            {
                ButterKnife.inject(this, v);
            }
        }
        
        @Override
        public int getChildType(int groupPosition, int childPosition)
        {
            // The last position of each list, which holds the placeholder, gets lastItemType and
            // every other position gets itemType. For example, 3 real goods plus the placeholder
            // make positions 0 to 2 rows and position 3 the footer.
            String title = sections.get(groupPosition).getTitle();
            if ("施工服务".equals(title))
            {
                if (childPosition == sections.get(groupPosition).getServiceItems().size() - 1)
                {
                    return lastItemType;
                }
                return itemType;
            }
            else if ("自助服务".equals(title))
            {
                if (childPosition == sections.get(groupPosition).getSelfItems().size() - 1)
                {
                    return lastItemType;
                }
                return itemType;
            }
            else if ("商品服务".equals(title))
            {
                if (childPosition == sections.get(groupPosition).getGoodsItems().size() - 1)
                {
                    return lastItemType;
                }
                return itemType;
            }
            return super.getChildType(groupPosition, childPosition);
        }
        
        @Override
        public int getChildTypeCount()
        {
            // Two view types, one for entry rows and one for footers, so the list only hands back
            // a recycled view built with the same layout and holder.
            return 2;
        }
        
        @Override
        public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent)
        {
            // Binds either an entry row or a footer. Binding a row also recomputes and stores its
            // section's total, and the footer shows whatever total the latest row binding stored.
            int type = getChildType(groupPosition, childPosition);
            if (type == itemType)
            {
                ItemHolder itemHolder = null;
                if (convertView == null)
                {
                    itemHolder = new ItemHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.cart2_item_layout, parent, false);
                    itemHolder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
                    itemHolder.goodsImage = (ImageView) convertView.findViewById(R.id.iv_goodimg);
                    itemHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                    itemHolder.removeButton = (ImageView) convertView.findViewById(R.id.iv_remove);
                    itemHolder.numberText = (TextView) convertView.findViewById(R.id.tv_number);
                    itemHolder.addButton = (ImageView) convertView.findViewById(R.id.iv_add);
                    itemHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
                    itemHolder.selectBox = (ImageView) convertView.findViewById(R.id.iv_select);
                    convertView.setTag(itemHolder);
                }
                else
                {
                    itemHolder = (ItemHolder) convertView.getTag();
                }
                String title = sections.get(groupPosition).getTitle();
                if ("施工服务".equals(title))
                {
                    if (sections.get(groupPosition).getServiceItems() != null)
                    {
                        CartItemData serviceData = (CartItemData) sections.get(groupPosition).getServiceItems().get(childPosition);
                        // Rows with an amount of 0 or less are collapsed rather than removed, so
                        // child positions still line up with the list.
                        if (serviceData.getAmount() <= 0)
                        {
                            itemHolder.layout.setVisibility(View.GONE);
                        }
                        else
                        {
                            itemHolder.layout.setVisibility(View.VISIBLE);
                        }
                        itemHolder.nameText.setText(serviceData.getName());
                        itemHolder.numberText.setText(serviceData.getAmount() + "");
                        itemHolder.numberText.setVisibility(View.GONE);
                        itemHolder.addButton.setVisibility(View.GONE);
                        itemHolder.removeButton.setVisibility(View.VISIBLE);
                        itemHolder.priceText.setVisibility(View.GONE);
                        itemHolder.goodsImage.setVisibility(View.GONE);
                        itemHolder.selectBox.setVisibility(View.GONE);
                        // A service row is marked selected every time it is drawn, so every shown
                        // service counts in totalForType(1). Service rows have no check box.
                        serviceData.setIsselect(true);
                        sections.get(groupPosition).setTotal(totalForType(1));
                    }
                }
                else if ("自助服务".equals(title))
                {
                    if (sections.get(groupPosition).getSelfItems() != null)
                    {
                        final CartItemData selfServiceData = (CartItemData) sections.get(groupPosition).getSelfItems().get(childPosition);
                        itemHolder.nameText.setText(selfServiceData.getName());
                        // Self-service and goods rows show their selection through the check box's
                        // selected state.
                        itemHolder.selectBox.setSelected(selfServiceData.isselect());
                        if (selfServiceData.getAmount() <= 0)
                        {
                            itemHolder.layout.setVisibility(View.GONE);
                        }
                        else
                        {
                            itemHolder.layout.setVisibility(View.VISIBLE);
                        }
                        itemHolder.numberText.setVisibility(View.GONE);
                        itemHolder.addButton.setVisibility(View.GONE);
                        itemHolder.removeButton.setVisibility(View.VISIBLE);
                        itemHolder.priceText.setVisibility(View.GONE);
                        itemHolder.goodsImage.setVisibility(View.GONE);
                        itemHolder.selectBox.setVisibility(View.VISIBLE);
                        sections.get(groupPosition).setTotal(totalForType(2));
                    }
                    
                }
                else if ("商品服务".equals(title))
                {
                    if (sections.get(groupPosition).getGoodsItems() != null)
                    {
                        final CartGoodsData goodsData = (CartGoodsData) sections.get(groupPosition).getGoodsItems().get(childPosition);
                        if (goodsData.getCount() <= 0)
                        {
                            itemHolder.layout.setVisibility(View.GONE);
                        }
                        else
                        {
                            itemHolder.layout.setVisibility(View.VISIBLE);
                        }
                        String url;
                        // A good without its own image falls back to a picture URL built from its
                        // category id.
                        if (TextUtils.isEmpty(goodsData.getGoodsImage()))
                        {
                            url = RdApplication.getInstance().getPicUrl2x(goodsData.getGoodsCategoryId() + "");
                        }
                        else
                        {
                            url = RdApplication.getInstance().resolveBaseUrl(goodsData.getGoodsImage());
                        }
                        // good_default is shown until the image has loaded.
                        Glide.with(context).load(url).placeholder(R.drawable.good_default).into(itemHolder.goodsImage);
                        itemHolder.nameText.setText(goodsData.getGoodsName());
                        itemHolder.numberText.setText(goodsData.getCount() + "");
                        itemHolder.priceText.setText("￥" + NumberUtils.formatSmart(goodsData.getSell_price()));
                        itemHolder.selectBox.setSelected(goodsData.isselect());
                        itemHolder.numberText.setVisibility(View.VISIBLE);
                        itemHolder.addButton.setVisibility(View.VISIBLE);
                        itemHolder.removeButton.setVisibility(View.VISIBLE);
                        itemHolder.priceText.setVisibility(View.VISIBLE);
                        itemHolder.goodsImage.setVisibility(View.VISIBLE);
                        itemHolder.selectBox.setVisibility(View.VISIBLE);
                        sections.get(groupPosition).setTotal(totalForType(3));
                    }
                }
                
                // The listeners are recreated on every bind with the current group and child
                // positions, so a recycled row never acts on the entry it showed before.
                final ItemHolder viewHolder = itemHolder;
                itemHolder.selectBox.setOnClickListener(new CartItemCheckListener(this, title, groupPosition, childPosition));
                itemHolder.addButton.setOnClickListener(new CartGoodsIncreaseListener(this, title, groupPosition, childPosition, viewHolder));
                itemHolder.removeButton.setOnClickListener(new CartGoodsDecreaseListener(this, title, groupPosition, childPosition, viewHolder));
                
            }
            else if (type == lastItemType)
            {
                FooterHolder viewHolder_last = null;
                if (convertView == null)
                {
                    viewHolder_last = new FooterHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.cart2_good_layout, parent, false);
                    viewHolder_last.container = (LinearLayout) convertView.findViewById(R.id.layout);
                    viewHolder_last.amountText = (TextView) convertView.findViewById(R.id.tv_amounts);
                    viewHolder_last.actionText = (TextView) convertView.findViewById(R.id.tv_apointment);
                    convertView.setTag(viewHolder_last);
                }
                else
                {
                    viewHolder_last = (FooterHolder) convertView.getTag();
                }
                // The amount comes from the section's stored total, not from a fresh sum.
                viewHolder_last.amountText.setText("￥" + NumberUtils.formatSmart(sections.get(groupPosition).getTotal()));
                
                String title_one = sections.get(groupPosition).getTitle();
                if ("施工服务".equals(title_one))
                {
                    viewHolder_last.actionText.setText("预约");
                    // The footer is hidden when its section holds only the placeholder or when its
                    // amounts add up to 0 or less, for example two services that were both reduced
                    // to 0.
                    if (sections.get(groupPosition).getServiceItems().size() <= 1)
                    {
                        viewHolder_last.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        int count = 0;
                        for (CartItemData itemData : sections.get(groupPosition).getServiceItems())
                        {
                            count = count + itemData.getAmount();
                        }
                        if (count <= 0)
                        {
                            viewHolder_last.container.setVisibility(View.GONE);
                        }
                        else
                        {
                            viewHolder_last.container.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if ("自助服务".equals(title_one))
                {
                    viewHolder_last.actionText.setText("结算");
                    if (sections.get(groupPosition).getSelfItems().size() <= 1)
                    {
                        viewHolder_last.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        int count = 0;
                        for (CartItemData selfData : sections.get(groupPosition).getSelfItems())
                        {
                            count = count + selfData.getAmount();
                        }
                        if (count <= 0)
                        {
                            viewHolder_last.container.setVisibility(View.GONE);
                        }
                        else
                        {
                            viewHolder_last.container.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if ("商品服务".equals(title_one))
                {
                    viewHolder_last.actionText.setText("结算");
                    if (sections.get(groupPosition).getGoodsItems().size() <= 1)
                    {
                        viewHolder_last.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        int count = 0;
                        for (CartGoodsData goodData : sections.get(groupPosition).getGoodsItems())
                        {
                            count = count + goodData.getCount();
                        }
                        if (count <= 0)
                        {
                            viewHolder_last.container.setVisibility(View.GONE);
                        }
                        else
                        {
                            viewHolder_last.container.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // CartCheckoutListener receives only the group position of the section.
                viewHolder_last.actionText.setOnClickListener(new CartCheckoutListener(this, groupPosition));
            }
            
            return convertView;
            
        }
        
        /**
         * The header follows the same rule as the footer: it is hidden when the section has no
         * real entry or its amounts or counts add up to 0 or less. A section whose rows were all
         * reduced to 0 therefore disappears except for its collapsed rows.
         */
        @Override
        public View getGroupView(int groupPosition, View convertView, ViewGroup parent)
        {
            TitleHolder viewHolder;
            if (convertView == null)
            {
                convertView = (View) LayoutInflater.from(context).inflate(R.layout.cart_item_tittle_layout, null);
                viewHolder = new TitleHolder(convertView);
                viewHolder.header = (TextView) convertView.findViewById(R.id.tv_header);
                viewHolder.container = (LinearLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (TitleHolder) convertView.getTag();
            }
            viewHolder.header.setText(sections.get(groupPosition).getTitle());
            String title_two = sections.get(groupPosition).getTitle();
            if ("施工服务".equals(title_two))
            {
                if (sections.get(groupPosition).getServiceItems().size() <= 1)
                {
                    viewHolder.container.setVisibility(View.GONE);
                }
                else
                {
                    int servicecount = 0;
                    for (CartItemData servicetData : sections.get(groupPosition).getServiceItems())
                    {
                        servicecount = servicecount + servicetData.getAmount();
                    }
                    if (servicecount <= 0)
                    {
                        viewHolder.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        viewHolder.container.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if ("自助服务".equals(title_two))
            {
                if (sections.get(groupPosition).getSelfItems().size() <= 1)
                {
                    viewHolder.container.setVisibility(View.GONE);
                }
                else
                {
                    int selfcount = 0;
                    for (CartItemData selfData : sections.get(groupPosition).getSelfItems())
                    {
                        selfcount = selfcount + selfData.getAmount();
                    }
                    if (selfcount <= 0)
                    {
                        viewHolder.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        viewHolder.container.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if ("商品服务".equals(title_two))
            {
                if (sections.get(groupPosition).getGoodsItems().size() <= 1)
                {
                    viewHolder.container.setVisibility(View.GONE);
                }
                else
                {
                    int goodcount = 0;
                    for (CartGoodsData goodData : sections.get(groupPosition).getGoodsItems())
                    {
                        goodcount = goodcount + goodData.getCount();
                    }
                    if (goodcount <= 0)
                    {
                        viewHolder.container.setVisibility(View.GONE);
                    }
                    else
                    {
                        viewHolder.container.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }
        
    }
    
    /**
     * Removes the placeholders, saves the selected store's cart locally, then sends every
     * remaining entry through fetchCart and passes location on to its callback.
     */
    public void checkout(String location)
    {
        MyCart2Data carts = new MyCart2Data();
        if (!submitted && goodsItems != null && goodsItems.size() > 0)
        {
            // Each list must still end with the placeholder that bindCart appended, because only
            // the last element is removed. The submitted flag keeps a second run without a new
            // bindCart from removing real items.
            goodsItems.remove(goodsItems.size() - 1);
        }
        if (!submitted && serviceItems != null && serviceItems.size() > 0)
        {
            serviceItems.remove(serviceItems.size() - 1);
        }
        if (!submitted && selfServiceItems != null && selfServiceItems.size() > 0)
        {
            selfServiceItems.remove(selfServiceItems.size() - 1);
        }
        // From here until bindCart runs again, the lists hold only real entries, and saveCart
        // reads this flag so that it does not remove one of them.
        submitted = true;
        List<CartItemData> itemDatas = new ArrayList<CartItemData>();
        // Services and self-service entries are saved together in one service list; bindCart
        // separates them again by autowork_type.
        itemDatas.addAll(serviceItems);
        itemDatas.addAll(selfServiceItems);
        carts.setListOfGoods(goodsItems);
        carts.setListOfService(itemDatas);
        carts.setListOfStoreInfos(storeInfos);
        // The map is keyed by the selected store id as text, the same key that bindStores uses and
        // that app.loadMyCart is called with.
        Map<String, MyCart2Data> carts1 = new HashMap<String, MyCart2Data>();
        if (carts != null)
        {
            carts1.put(selectedStoreId + "", carts);
        }
        app.saveMyCarts(carts1);
        // Uses the same encoding as submitCartItems: the trailing '|' is dropped, and nothing is
        // sent when no entry remains.
        String items = "";
        if (goodsItems != null && goodsItems.size() > 0)
        {
            for (int i = 0; i < goodsItems.size(); i++)
            {
                CartGoodsData good = goodsItems.get(i);
                items = items + good.getErp_store_id() + "," + good.getGoods_id() + "," + 2 + "," + good.getCount() + "|";
            }
        }
        if (serviceItems != null && serviceItems.size() > 0)
        {
            for (int i = 0; i < serviceItems.size(); i++)
            {
                CartItemData service = serviceItems.get(i);
                items = items + service.getErp_store_id() + "," + service.getService_id() + "," + 1 + "," + service.getAmount() + "," + carNo
                        + "," + carPrice + "|";
            }
        }
        if (selfServiceItems != null && selfServiceItems.size() > 0)
        {
            for (int i = 0; i < selfServiceItems.size(); i++)
            {
                CartItemData service = selfServiceItems.get(i);
                items = items + service.getErp_store_id() + "," + service.getService_id() + "," + 1 + "," + service.getAmount() + "," + carNo
                        + "," + carPrice + "|";
            }
        }
        if (!StringUtils.isBlank(items))
        {
            fetchCart(items.substring(0, items.length() - 1), location);
        }
    }
    
    @Override
    protected void onDestroy()
    {
        // Cancels whichever requests were started and then saves the cart. Unless skipSave is set,
        // saveCart starts a fresh batch update through submitCartItems after the others have been
        // cancelled.
        super.onDestroy();
        if (carListRequest != null)
        {
            carListRequest.cancel();
        }
        if (cartRequest != null)
        {
            cartRequest.cancel();
        }
        if (storeListRequest != null)
        {
            storeListRequest.cancel();
        }
        if (submitRequest != null)
        {
            submitRequest.cancel();
        }
        saveCart();
    }
    
    /**
     * Saves the current lists for the selected store and, unless skipSave is set, also sends them
     * to the server. saveCart does not set submitted itself.
     */
    public void saveCart()
    {
        MyCart2Data carts = new MyCart2Data();
        // The placeholders are removed only while submitted is false, because checkout has already
        // removed them otherwise.
        if (!submitted)
        {
            if (goodsItems != null && goodsItems.size() > 0)
            {
                goodsItems.remove(goodsItems.size() - 1);
            }
            if (serviceItems != null && serviceItems.size() > 0)
            {
                serviceItems.remove(serviceItems.size() - 1);
            }
            if (selfServiceItems != null && selfServiceItems.size() > 0)
            {
                selfServiceItems.remove(selfServiceItems.size() - 1);
            }
        }
        List<CartItemData> itemDatas = new ArrayList<CartItemData>();
        // As in checkout, both service kinds are saved together in one list.
        itemDatas.addAll(serviceItems);
        itemDatas.addAll(selfServiceItems);
        carts.setListOfGoods(goodsItems);
        carts.setListOfService(itemDatas);
        carts.setListOfStoreInfos(storeInfos);
        Map<String, MyCart2Data> carts1 = new HashMap<String, MyCart2Data>();
        if (carts != null)
        {
            carts1.put(selectedStoreId + "", carts);
        }
        app.saveMyCarts(carts1);
        // skipSave stops only the server update; the local save above has already happened.
        if (!skipSave)
        {
            submitCartItems();
        }
    }
    
}
