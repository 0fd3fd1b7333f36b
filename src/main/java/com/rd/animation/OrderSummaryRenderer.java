/*
 * Renders a list of ItemListBean entries as three section cards in a LinearLayout. showItems sorts
 * each entry by flag, item id and type into one of three styled text blocks and counts them.
 * addSection then inflates a card per block whose title shows the count, and buildSpannable
 * supplies every styled fragment, both titles and lines. When expandable is set, each card's
 * header gets a SectionToggleListener that shows or hides its content; all text colours come from
 * the host Context's resources.
 */
package com.rd.animation;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.ItemListBean;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryRenderer {


    /**
     * Title of the first section, which holds type "1" entries; the three labels are passed to
     * addSection in the fixed order item, goods, discount.
     */
    private final String itemLabel = "\u9879\u76ee";

    private final String goodsLabel = "\u5546\u54c1";

    private final String discountLabel = "\u4f18\u60e0\u4fe1\u606f";

    private Context context;
    /**
     * When false, addSection attaches no click listener, so each card stays in its inflated state.
     */
    private boolean expandable = true;


    public OrderSummaryRenderer(Context newHost, final boolean newExpandable) {

        context = newHost;
        this.expandable = newExpandable;
    }

    /**
     * Builds one card: the title is the label followed by "(count)" coloured by type (1 red, 2
     * blue), and the body is the prebuilt content. For label L, count 3 and type 1 the title reads
     * "L(3)" with "(3)" in red_light_color. The card is inflated with attachToRoot false and
     * appended, so sections appear in call order.
     */
    private void addSection(String section, int sectionAmount, int type, SpannableStringBuilder content, LinearLayout viewGroup) {
        SpannableStringBuilder sectionTitleBuilder = buildSpannable(section, "(" + sectionAmount + ")", type, null, 13);
        View typeContainer = LayoutInflater.from(context).inflate(R.layout.card_additem,
                viewGroup, false);

        LinearLayout typeview = (LinearLayout) typeContainer.findViewById(R.id.ll_additem);
        ImageView splitview = (ImageView) typeContainer.findViewById(R.id.iv_arrow);
        View splitView = typeContainer.findViewById(R.id.v_split);
        TextView sectionView = (TextView) typeContainer.findViewById(R.id.tv_name);
        TextView contentview = (TextView) typeContainer.findViewById(R.id.tv_content);
        sectionView.setText(sectionTitleBuilder);
        contentview.setText(content);
        if (expandable) {
            typeview.setOnClickListener(new SectionToggleListener(this,splitview,splitView,typeview,contentview));
        }


        viewGroup.addView(typeContainer);

    }



    /**
     * Joins prefix, summary and optional suffix, each at the same absolute size; prefix and suffix
     * take text_color, and summary takes red_light_color when red is 1, blue_light_color when 2,
     * and no colour span for any other value. For ("Wash: ", "2", 1, null, 13) the result is
     * "Wash: 2" with "2" in red.
     */
    public SpannableStringBuilder buildSpannable(String prefix, String summary, int red,
                                                 String suffix, int sizeSp) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // sizeSp goes through dpToPx, so the size scales as dp, not with the font scale.
        int textSize = DensityUtil.dpToPx(context, sizeSp);
        SpannableString contentspannable = new SpannableString(prefix);
        contentspannable.setSpan(new AbsoluteSizeSpan(textSize), 0,

                contentspannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentspannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                        R.color.text_color)), 0, contentspannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(contentspannable);
        SpannableString countSpannable = new SpannableString(summary);
        countSpannable.setSpan(new AbsoluteSizeSpan(textSize), 0,

                countSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (red == 1) {


            countSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                            R.color.red_light_color)), 0, countSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (red == 2) {
            countSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                            R.color.blue_light_color)), 0, countSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        builder.append(countSpannable);
        // A null suffix adds nothing; an empty suffix adds an empty span, giving the same text.
        if (suffix != null) {
            SpannableString sub_amount_spannabale = new SpannableString(suffix);
            sub_amount_spannabale
                    .setSpan(new AbsoluteSizeSpan(textSize), 0,

                            sub_amount_spannabale.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sub_amount_spannabale.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.text_color)), 0,
                    sub_amount_spannabale.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(sub_amount_spannabale);
        }

        return builder;
    }


    /**
     * Copies the input references into a new list for the loop; each shown entry adds one line
     * ending in "\n", so every non-empty block ends with a newline.
     */
    public void showItems(List<ItemListBean> itemlists, LinearLayout viewGroup) {
        List<ItemListBean> items = new ArrayList<ItemListBean>();
        items.addAll(itemlists);
        int itemCount = 0, goodsCount = 0, discountCount = 0;
        SpannableStringBuilder itemSpannable = new SpannableStringBuilder();
        SpannableStringBuilder goodSpannable = new SpannableStringBuilder();
        SpannableStringBuilder discountSpannable = new SpannableStringBuilder();
        for (int i = 0; i < items.size(); i++) {
            ItemListBean itemlist = items.get(i);
            // Fallback label used whenever the entry's item_name is null or empty.
            String name = "\u5168\u90e8\u5546\u54c1";
            if (!TextUtils.isEmpty(itemlist.getItem_name())) {
                name = itemlist.getItem_name();
            }
            // Flag "1" with a non-zero item id sorts by type: "1" and "2" feed the item and goods
            // blocks only when amount is above zero, and "3" always counts as a discount. With
            // item id 0 only type "3" is shown. A flag other than "1" or "2" skips the entry
            // entirely.
            if ("1".equals(itemlist.getFlag())) {
                if (itemlist.getItem_id() != 0) {

                    if ("1".equals(itemlist.getType())) {
                        if (itemlist.getAmount() > 0) {

                            itemCount++;

                            if (itemlist.getInitAmount() < 0) {
                                itemlist.getAmount();
                            }
                            itemSpannable
                                    .append(buildSpannable(name + ": ",
                                            itemlist.getAmount()+"", 1, null, 13))
                                    .append("\n");
                        }
                    } else if ("2".equals(itemlist.getType())) {
                        if (itemlist.getAmount() > 0) {


                            goodsCount++;

                            if (itemlist.getInitAmount() < 0) {
                                itemlist.getAmount();
                            }

                            goodSpannable
                                    .append(buildSpannable(name + ": ",
                                            itemlist.getAmount() + "", 1, null, 13))
                                    .append("\n");
                        }
                    } else if ("3".equals(itemlist.getType())) {
                        // Counted before any amount check, so a type "3" entry with amount 0 still
                        // adds a line and raises the count.
                        discountCount++;

                        if ("1".equals(itemlist.getFlag())) {

                            discountSpannable
                                    .append(buildSpannable(name + ": ",
                                            itemlist.getAmount() + "", 2, "\u6b21",
                                            13)).append("\n");

                        } else {
                            if (NumberUtils.parseDouble(itemlist.getMember_price()) == 0d) {
                                discountSpannable.append(buildSpannable(name + ": ",
                                        itemlist.getDiscount() + "", 2, "\u6298",
                                        13)).append("\n");
                            } else {
                                discountSpannable.append(buildSpannable(name + ": ",
                                        itemlist.getMember_price() + "", 2, "",
                                        13)).append("\n");
                            }
                        }
                    }
                } else {
                    if ("3".equals(itemlist.getType())) {
                        discountCount++;

                        if ("1".equals(itemlist.getFlag())) {
                            discountSpannable
                                    .append(buildSpannable(name + ": ",
                                            itemlist.getAmount()+"", 2, "\u6b21",
                                            13)).append("\n");
                        }
                    }

                }
            } else if ("2".equals(itemlist.getFlag()))
            {
                // Flag "2" entries always go to the discount block, whatever their type or item
                // id.
                discountCount++;

                // A member price that parses to 0 shows the discount with the fixed suffix;
                // otherwise the raw member price string is shown with no suffix. For member_price
                // "0" and discount 8.5 the line is "name: 8.5" plus the suffix.
                if (NumberUtils.parseDouble(itemlist.getMember_price()) == 0d) {
                    discountSpannable.append(buildSpannable(name + ": ",
                            itemlist.getDiscount() + "", 2, "\u6298",
                            13)).append("\n");
                } else {
                    discountSpannable.append(buildSpannable(name + ": ",
                            itemlist.getMember_price() + "", 2, "",
                            13)).append("\n");
                }
            }

        }



        // Clearing first makes repeat calls replace the previous sections instead of stacking new
        // ones.
        viewGroup.removeAllViews();

        // All three sections are always added, so an empty block still yields a card with a "(0)"
        // title and an empty body. Example: a single flag "1", id 5, type "1", amount 2 entry
        // gives item "(1)", goods "(0)" and discount "(0)".
        addSection(itemLabel, itemCount, 1, itemSpannable, viewGroup);

        addSection(goodsLabel, goodsCount, 1, goodSpannable, viewGroup);

        addSection(discountLabel, discountCount, 2, discountSpannable, viewGroup);

    }






}
