/*
 * Builds collapsible summary sections for a card from a list of ItemListBean entries. addItem
 * sorts each entry into one of three groups (items, goods and offer info), writes a styled line
 * per entry with setMultiText and counts the lines. It then clears the target layout and calls
 * addItemLayout once per group. addItemLayout inflates a header showing the group name and count
 * above the joined lines, and when the util was built clickable, a tap on the header toggles the
 * lines.
 */
package com.rd.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.common.util.NumberUtils;
import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.netdata.bean.ItemListBean;

import java.util.ArrayList;
import java.util.List;

public class CardViewUtil {
	
	/**
	 * Group titles shown in each section header ahead of its count.
	 */
	private final String ITEM = "项目";
	private final String GOOD = "商品";
	private final String INFO = "优惠信息";

	private Context mContext;
	/**
	 * When false, section headers get no click listener, so they cannot be expanded or collapsed.
	 */
	private boolean mClickable = true;
	
	public CardViewUtil(Context context, boolean clickable) {
		this.mContext = context;
		this.mClickable = clickable;
	}
	
	/**
	 * Joins three parts at 13dp: str1 and str3 in text_color, and str2 in red_light_color for type
	 * 1, blue_light_color for type 2, and with no colour span for any other type. A null str3 is
	 * skipped. Example: ("Wash: ", "5", 2, "次") gives "Wash: 5次" with the 5 in blue.
	 */
	public SpannableStringBuilder setMultiText(
			final String str1, 
			final String str2, 
			int type,
			final String str3) {
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		
		// Converted from dp because AbsoluteSizeSpan takes pixels here, so the text scales with
		// screen density.
		int size = DensityUtil.dpToPx(mContext, 13);
		SpannableString ss11 = new SpannableString(str1);
		ss11.setSpan(new AbsoluteSizeSpan(size), 0, ss11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
		ss11.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)), 0, ss11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
		ssb.append(ss11);
		
		SpannableString ss12 = new SpannableString(str2);
		ss12.setSpan(new AbsoluteSizeSpan(size), 0, ss12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
		if(type == 1) {
			ss12.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_light_color)), 0, ss12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
		} else if(type == 2) {
			ss12.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_light_color)), 0, ss12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
		}
		ssb.append(ss12);
		
		if(str3 != null) {
			SpannableString ss21 = new SpannableString(str3);
			ss21.setSpan(new AbsoluteSizeSpan(size), 0, ss21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
			ss21.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)), 0, ss21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
			ssb.append(ss21);
		}
		
		return ssb;
	}
	
	/**
	 * <p>功能: 各项
	 * @param infolist
	 * @param addlayout
	 */
	public void addItem(List<ItemListBean> infolist, LinearLayout addlayout) {
		// The loop reads a copy of the caller's list.
		List<ItemListBean> list = new ArrayList<ItemListBean>();
		list.addAll(infolist);
		
		int sizeitem = 0;
		int sizegood = 0;
		int sizeinfo = 0;
		
		SpannableStringBuilder ssbitem = new SpannableStringBuilder();
		SpannableStringBuilder ssbgood = new SpannableStringBuilder();
		SpannableStringBuilder ssbinfo = new SpannableStringBuilder();
		
		int size = list.size();
		for (int i = 0; i < size; i++) {
			ItemListBean data = list.get(i);
			
			// Entries with an empty item name are labelled 全部商品.
			String name = "全部商品";
			if(!TextUtils.isEmpty(data.getItem_name())){
				name = data.getItem_name();
			}
			
			// Flag 1 entries are split by item id: a non-zero id goes by type into items, goods or
			// info, while a zero id is kept only when its type is 3. Entries with any flag other
			// than 1 or 2 are skipped.
			if("1".equals(data.getFlag())) {
				if(data.getItem_id() != 0) {
					if("1".equals(data.getType())) {//项目
						// Items and goods with a zero or negative amount are dropped and not
						// counted.
						if(data.getAmount() > 0) {
							sizeitem++;
							
							double initAmont = data.getInitAmount();
							if(initAmont < 0) {
								ssbitem.append(setMultiText(name+": ", data.getAmount()+"", 1, null)).append("\n");
							} else {
								ssbitem.append(setMultiText(name+": ", data.getAmount()+"", 1, null)).append("\n");
							}
						}
					} else if("2".equals(data.getType())) {//商品
						if(data.getAmount() > 0) {
							sizegood++;
							
							double initAmont = data.getInitAmount();
							if(initAmont < 0) {
								ssbgood.append(setMultiText(name+": ", data.getAmount()+"", 1, null)).append("\n");
							} else {
								ssbgood.append(setMultiText(name+": ", data.getAmount()+"", 1, null)).append("\n");
							}
						}
					} else if("3".equals(data.getType())) {//优惠信息
						// Type 3 entries here are always counted and shown as the amount followed
						// by 次, in blue.
						sizeinfo++;
						
						if("1".equals(data.getFlag())) {//1:充值优惠(次数)
							ssbinfo.append(setMultiText(name+": ", data.getAmount()+"", 2, "次")).append("\n");
						} else {
							if(NumberUtils.stringToDouble(data.getMember_price()) == 0) {//2：储值优惠(折扣)
								ssbinfo.append(setMultiText(name+": ", data.getDiscount()+"", 2, "折")).append("\n");
							} else {//3：储值优惠(金额)
								ssbinfo.append(setMultiText(name+": ", data.getMember_price()+"", 2, "")).append("\n");
							}
						}
					}
				} else if("3".equals(data.getType())) {//优惠信息
					// A zero item id with type 3 counts as offer info; other types with a zero id
					// are ignored.
					sizeinfo++;
					
					if("1".equals(data.getFlag())) {//1:充值优惠(次数)
						ssbinfo.append(setMultiText(name+": ", data.getAmount()+"", 2, "次")).append("\n");
					} else {
						if(NumberUtils.stringToDouble(data.getMember_price()) == 0) {//2：储值优惠(折扣)
							ssbinfo.append(setMultiText("全部商品: ", data.getDiscount()+"", 2, "折")).append("\n");
						} else {//3：储值优惠(金额)
							ssbinfo.append(setMultiText("全部商品: ", data.getMember_price()+"", 2, "")).append("\n");
						}
					}
				}
			} else if("2".equals(data.getFlag())) {
				// Every flag 2 entry counts as offer info, whatever its type or item id. A member
				// price that parses to zero means a discount, shown as the discount followed by 折;
				// any other price is shown as is. Example: member_price "25" gives "name: 25" in
				// blue with no suffix.
				sizeinfo++;
				
				if(NumberUtils.stringToDouble(data.getMember_price()) == 0) {//2：储值优惠(折扣)
					ssbinfo.append(setMultiText(name+": ", data.getDiscount()+"", 2, "折")).append("\n");
				} else {//3：储值优惠(金额)
					ssbinfo.append(setMultiText(name+": ", data.getMember_price()+"", 2, "")).append("\n");
				}
			}
			
		}
		
		// Old sections are removed first, so repeated calls do not stack duplicates. All three
		// sections are added every time, even with a count of zero.
		addlayout.removeAllViews();
		addItemLayout(ITEM, sizeitem, 1, ssbitem, addlayout);
		addItemLayout(GOOD, sizegood, 1, ssbgood, addlayout);
		addItemLayout(INFO, sizeinfo, 2, ssbinfo, addlayout);
	}
	
	/**
	 * <p>功能: addItemLayout
	 * @param item
	 */
	private void addItemLayout(String item, int size, int type, SpannableStringBuilder content, LinearLayout addlayout) {
		// The header is the group title followed by the count in brackets, for example 项目(3), with
		// the count in red for type 1 groups and in blue for type 2.
		SpannableStringBuilder name = setMultiText(item, "("+size+")", type, null);
		
		View view = LayoutInflater.from(mContext).inflate(R.layout.card_additem, addlayout, false);
		
		final LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_additem);
		final ImageView arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		final View split = view.findViewById(R.id.v_split);
		
		final TextView tvname = (TextView) view.findViewById(R.id.tv_name);
		final TextView tvcontent = (TextView) view.findViewById(R.id.tv_content);
		
		tvname.setText(name);
		tvcontent.setText(content);
		
		if(mClickable) {
			layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// The arrow's selected state records whether the section is open. Opening
					// shows the divider and the lines; closing hides them and zeroes the header
					// padding.
					if(arrow.isSelected()) {
						arrow.setSelected(false);
						split.setVisibility(View.GONE);
						layout.setPadding(0, 0, 0, 0);
						tvcontent.setVisibility(View.GONE);
					} else {
						arrow.setSelected(true);
						split.setVisibility(View.VISIBLE);
						tvcontent.setVisibility(View.VISIBLE);
					}
				}
			});
		}
		
		addlayout.addView(view);
	}
}
