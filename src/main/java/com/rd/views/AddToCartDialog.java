/*
 * Bottom-sheet dialog that shows a cart split into titled sections in a pinned-header list. Each
 * CartGroup holds construction-service, self-service or goods items. CartAdapter picks a section's
 * list by comparing its title with three fixed strings and renders item rows, with the last child
 * drawn as a footer showing the subtotal and an action label. calculateTotal sums the selected
 * items of one kind across all groups, and row binding stores that sum as the subtotal.
 */
package com.rd.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderAdapter;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import java.util.List;

public class AddToCartDialog extends Dialog {


    /**
     * item类型
     */
    private int itemViewType;
    /**
     * footer类型
     */
    private int footerViewType = 1;

    List<CartItemData> cartItems;
    List<CartGoodsData> cartGoods;

    /**
     * These fields are filled by AddToCartDialog$$ViewInjector during ButterKnife.inject in
     * onCreate and are null before then, so refreshSummary must not run earlier.
     */
    @InjectView(R.id.lv_list)
    PinnedHeaderListView mLv;
    @InjectView(R.id.tv_cartnum)
    TextView mTvCartnum;
    @InjectView(R.id.tv_amounts)
    TextView mTvPrice;
    @InjectView(R.id.tv_remove_all)
    TextView mTvClear;
    @InjectView(R.id.llyt_cart)
    LinearLayout mLlyt;


    /**
     * Each CartGroup is a pinned header whose children come from one of three lists, chosen by the
     * group's title.
     */
    class CartAdapter extends PinnedHeaderAdapter {
        final AddToCartDialog dialog = AddToCartDialog.this;

        private CartAdapter() {
        }

        @Override
        public int getGroupCount() {
            // Reads the dialog's groups field on each call, so groups must be non-null before the
            // list queries the adapter.
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // A title other than the three known strings yields zero children, so such a group
            // shows only its header. For a known title the chosen list is dereferenced directly
            // and must be non-null.
            String title = groups.get(groupPosition).getTitle();
            if ("施工服务".equals(title))
                return groups.get(groupPosition).getWorkItems().size();
            else if ("自助服务".equals(title))
                return groups.get(groupPosition).getSelfServiceItems().size();
            else if ("商品服务".equals(title))
                return groups.get(groupPosition).getGoodsItems().size();

            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getTitle();
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // The last position of a group's list becomes the footer type. With three work items,
            // positions 0 and 1 render as items and position 2 renders as the subtotal footer.
            // Titles outside the three fall back to the superclass type.
            String title = groups.get(groupPosition).getTitle();
            if ("施工服务".equals(title))
                return childPosition == groups.get(groupPosition).getWorkItems().size() - 1 ? footerViewType : itemViewType;
            if ("自助服务".equals(title))
                return childPosition == groups.get(groupPosition).getSelfServiceItems().size() - 1 ? footerViewType : itemViewType;
            if ("商品服务".equals(title))
                return childPosition == groups.get(groupPosition).getGoodsItems().size() - 1 ? footerViewType : itemViewType;

            return super.getChildType(groupPosition, childPosition);
        }

        @Override
        public int getChildTypeCount() {
            // Matches the two values getChildType can return for known titles: itemViewType and
            // footerViewType.
            return 2;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
            final ItemViewHolder itemViewHolder;
            // The type decides which layout and holder the row uses; a recycled convertView
            // carries the holder for that layout in its tag.
            int type = getChildType(groupPosition, childPosition);
            final String tittle = groups.get(groupPosition).getTitle();

            if (type == itemViewType) {

                // Inflates cart2_item_layout only for a new row and caches its views in an
                // ItemViewHolder tag, so recycled rows skip the lookups.
                if (convertView == null) {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.cart2_item_layout,
                            parent, false);
                    itemViewHolder.f = (ImageView) convertView.findViewById(R.id.iv_goodimg);
                    itemViewHolder.a = (TextView) convertView.findViewById(R.id.tv_name);
                    itemViewHolder.c = (ImageView) convertView.findViewById(R.id.iv_remove);
                    itemViewHolder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
                    itemViewHolder.b = (ImageView) convertView.findViewById(R.id.iv_add);
                    itemViewHolder.e = (TextView) convertView.findViewById(R.id.tv_price);
                    itemViewHolder.g = (ImageView) convertView.findViewById(R.id.iv_select);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }

                // Work-service rows show the name and the remove icon c, and hide the count,
                // price, image, add icon and selector.
                if ("施工服务".equals(tittle) && groups.get(groupPosition).getWorkItems() != null) {

                    CartItemData item = groups.get(groupPosition).getWorkItems().get(childPosition);
                    itemViewHolder.a.setText(item.getName());
                    itemViewHolder.numberView.setText("" + item.getAmount());
                    itemViewHolder.g.setSelected(item.isselect());
                    itemViewHolder.numberView.setVisibility(View.GONE);
                    itemViewHolder.b.setVisibility(View.GONE);
                    itemViewHolder.c.setVisibility(View.VISIBLE);
                    itemViewHolder.e.setVisibility(View.GONE);
                    itemViewHolder.f.setVisibility(View.GONE);
                    itemViewHolder.g.setVisibility(View.GONE);
                    // After binding, the item is marked selected. The work-service total over all
                    // groups is then recalculated and stored as this group's subtotal, which the
                    // footer row displays.
                    item.setIsselect(true);
                    groups.get(groupPosition).setSubtotal(calculateTotal(1));

                } else if ("自助服务".equals(tittle) && groups.get(groupPosition).getSelfServiceItems() != null) {

                    CartItemData item = groups.get(groupPosition).getSelfServiceItems().get(childPosition);
                    itemViewHolder.a.setText(item.getName());
                    itemViewHolder.g.setSelected(item.isselect());
                    itemViewHolder.numberView.setVisibility(View.GONE);
                    itemViewHolder.b.setVisibility(View.GONE);
                    itemViewHolder.c.setVisibility(View.VISIBLE);
                    itemViewHolder.e.setVisibility(View.GONE);
                    itemViewHolder.f.setVisibility(View.GONE);
                    itemViewHolder.g.setVisibility(View.GONE);
                    // Same as the work-service branch, except the subtotal comes from
                    // calculateTotal(2).
                    item.setIsselect(true);
                    groups.get(groupPosition).setSubtotal(calculateTotal(2));

                } else if ("商品服务".equals(tittle) && groups.get(groupPosition).getGoodsItems() != null) {

                    // Goods rows show every control: name, count, unit price, image, selector, add
                    // and remove icons. Unlike the service branches, they neither force selection
                    // nor recompute the subtotal.
                    CartGoodsData item = groups.get(groupPosition).getGoodsItems().get(childPosition);
                    itemViewHolder.a.setText(item.getGoodsName());
                    itemViewHolder.numberView.setText("" + item.getCount());
                    itemViewHolder.e.setText("" + item.getSell_price());
                    itemViewHolder.g.setSelected(item.isselect());

                    itemViewHolder.numberView.setVisibility(View.VISIBLE);
                    itemViewHolder.b.setVisibility(View.VISIBLE);
                    itemViewHolder.c.setVisibility(View.VISIBLE);
                    itemViewHolder.e.setVisibility(View.VISIBLE);
                    itemViewHolder.f.setVisibility(View.VISIBLE);
                    itemViewHolder.g.setVisibility(View.VISIBLE);

                }

                // Listeners are created anew on every bind so each holds the current title,
                // positions and holder rather than those from the row's earlier use.
                itemViewHolder.b.setOnClickListener(new AddToCartCountUpListener(this, tittle, groupPosition, childPosition, itemViewHolder));

                itemViewHolder.g.setOnClickListener(new AddToCartSelectListener(this, tittle, groupPosition, childPosition));

                itemViewHolder.c.setOnClickListener(new AddToCartCountDownListener(this, tittle, groupPosition, childPosition, itemViewHolder));

            } else if (type == footerViewType) {

                final GroupViewHolder groupViewHolder;

                if (convertView == null) {
                    groupViewHolder = new GroupViewHolder();
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.cart2_good_layout,
                            parent, false);
                    groupViewHolder.a = (TextView) convertView.findViewById(R.id.tv_amounts);
                    groupViewHolder.b = (TextView) convertView.findViewById(R.id.tv_apointment);
                    convertView.setTag(groupViewHolder);
                } else {
                    groupViewHolder = (GroupViewHolder) convertView.getTag();
                }

                // Shows the subtotal last stored by item-row binding without recomputing it; a
                // subtotal of 25.0 displays as ￥25.0. The action label differs for construction
                // services and is shared by the other two titles.
                groupViewHolder.a.setText("￥" + groups.get(groupPosition).getSubtotal());
                String title = groups.get(groupPosition).getTitle();
                if ("施工服务".equals(title)) {
                    groupViewHolder.b.setText("预约");
                } else if ("自助服务".equals(title)) {
                    groupViewHolder.b.setText("结算");
                } else if ("商品服务".equals(title)) {
                    groupViewHolder.b.setText("结算");
                }
            }
            return convertView;
        }

        @Override
        public View getGroupView(final int groupPosition, View convertView, ViewGroup parent) {

            HeaderViewHolder header = null;
            // Header rows inflate cart_item_tittle_layout without a parent and cache a
            // HeaderViewHolder in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.cart_item_tittle_layout, null);
                header = new HeaderViewHolder(convertView);
                header.a = (TextView) convertView.findViewById(R.id.tv_header);
                header.b = (LinearLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(header);
            } else {
                header = (HeaderViewHolder) convertView.getTag();
            }

            header.a.setText(groups.get(groupPosition).getTitle());

            String title = groups.get(groupPosition).getTitle();
            // Layout b is shown only when the group's list has more than one entry. With a single
            // entry, which getChildType renders as the footer, it is hidden.
            if ("施工服务".equals(title)) {
                if (groups.get(groupPosition).getWorkItems().size() <= 1) {
                    header.b.setVisibility(View.GONE);
                } else {
                    header.b.setVisibility(View.VISIBLE);
                }
            } else if ("自助服务".equals(title)) {
                if (groups.get(groupPosition).getSelfServiceItems().size() <= 1) {
                    header.b.setVisibility(View.GONE);
                } else {
                    header.b.setVisibility(View.VISIBLE);
                }
            } else if ("商品服务".equals(title)) {
                if (groups.get(groupPosition).getGoodsItems().size() <= 1) {
                    header.b.setVisibility(View.GONE);
                } else {
                    header.b.setVisibility(View.VISIBLE);
                }
            }

            return convertView;
        }

        class HeaderViewHolder {

            TextView a;
            LinearLayout b;

            public HeaderViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }

        class GroupViewHolder {


            TextView a;
            TextView b;
        }

        /**
         * Caches one item row's views: a is the name, b the add icon, c the remove icon,
         * numberView the count, e the price, f the goods image and g the selector.
         */
        class ItemViewHolder {
            TextView a;
            ImageView b;
            ImageView c;
            TextView numberView;
            TextView e;

            ImageView f;

            ImageView g;
        }
    }

    /**
     * 计算各个规格中的选中商品的价格
     *
     * @param type 1-施工服务，2-自助服务，3-商品服务
     */
    final double calculateTotal(int type) {
        // Sums across every group, not just the caller's, and counts only selected items whose
        // amount or count is above zero; a type other than 1 to 3 returns 0.
        double price = 0;
        if (type == 1) {
            //合计施工服务
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getWorkItems() == null || groups.get(i).getWorkItems().size() <= 0) continue;
                for (int k = 0; k < groups.get(i).getWorkItems().size(); k++) {
                    if (groups.get(i).getWorkItems().get(k).getAmount() > 0 && groups.get(i).getWorkItems().get(k).isselect()) {
                        // Work items with price_type "2" add the hourly rate from
                        // getWorkHourLevelDTO and are skipped when that is null; other items add
                        // their price. Amount only gates inclusion and is not multiplied, so two
                        // selected items priced 30 and 50 give 80.
                        if ("2".equals(groups.get(i).getWorkItems().get(k).getPrice_type())) {

                            if (groups.get(i).getWorkItems().get(k).getWorkHourLevelDTO() != null) {
                                price = price + groups.get(i).getWorkItems().get(k).getWorkHourLevelDTO().getYuanPerHour();
                            }
                        } else {
                            price = price + groups.get(i).getWorkItems().get(k).getPrice();
                        }
                    }

                }
            }
        } else if (type == 2) {
            //合计自助服务
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getSelfServiceItems() == null || groups.get(i).getSelfServiceItems().size() <= 0) continue;
                for (int k = 0; k < groups.get(i).getSelfServiceItems().size(); k++) {
                    // Self-service items likewise add their price once, whatever their amount.
                    if (groups.get(i).getSelfServiceItems().get(k).isselect() && groups.get(i).getSelfServiceItems().get(k).getAmount() > 0)
                        price = price + groups.get(i).getSelfServiceItems().get(k).getPrice();
                }
            }
        } else if (type == 3) {
            //合计商品服务
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getGoodsItems() == null || groups.get(i).getGoodsItems().size() <= 0) continue;
                for (int k = 0; k < groups.get(i).getGoodsItems().size(); k++) {
                    // Goods add sell price times count; a sell price of 12.5 with count 2 adds
                    // 25.0.
                    if (groups.get(i).getGoodsItems().get(k).isselect() && groups.get(i).getGoodsItems().get(k).getCount() > 0)
                        price = price + groups.get(i).getGoodsItems().get(k).getSell_price() * groups.get(i).getGoodsItems().get(k).getCount();
                }
            }
        }
        return price;
    }

    /**
     * The title of a CartGroup selects which of the three lists the adapter reads. subtotal is
     * written during item-row binding and read by the footer row.
     */
    class CartGroup {
        String title;
        double subtotal;

        List<CartItemData> workItems;
        List<CartItemData> selfServiceItems;
        List<CartGoodsData> goodsItems;

        public String getTitle() {
            return title;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public List<CartItemData> getWorkItems() {
            return workItems;
        }

        public List<CartItemData> getSelfServiceItems() {
            return selfServiceItems;
        }

        public List<CartGoodsData> getGoodsItems() {
            return goodsItems;
        }

        public double getSubtotal() {
            return subtotal;
        }
    }


    /**
     * Shared by CartAdapter and calculateTotal; onCreate does not assign it, so it must be set
     * before the list is shown.
     */
    List<CartGroup> groups;

    CartAdapter cartAdapter;

    /**
     * refreshSummary only formats these two fields, so they must be set before it is called.
     */
    double totalPrice;
    int cartCount;

    /**
     * Turns the dialog into a full-width sheet pinned to the bottom of the screen. It removes
     * decor padding so the sheet reaches the screen edges, and sets width MATCH_PARENT, height
     * WRAP_CONTENT and bottom gravity. A touch outside also dismisses it.
     */
    public void setupWindow() {
        Window window = getWindow();
        View v = window.getDecorView();
        v.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);
    }

    public void refreshSummary() {
        // Both values are concatenated into text, so a totalPrice of 25.0 shows as ￥25.0.
        mTvCartnum.setText("" + cartCount);
        mTvPrice.setText("￥" + totalPrice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart2_layout);
        // Injection must follow setContentView so the ids resolve, and must precede setting the
        // adapter on mLv, which is null until then.
        ButterKnife.inject(this);

        cartAdapter = new CartAdapter();
        mLv.setAdapter(cartAdapter);
        setupWindow();
    }

    protected AddToCartDialog() {
        super(null);
    }
}
