package com.rd.widget.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel rows made from an item layout holding an image and a text, both given by index. The row
 * at currentItem is drawn in the dark text colour, the others in grey.
 */
public abstract class AbstractWheelImgTextAdapter implements WheelViewAdapter {

	private static final int CURRENT_TEXT_COLOR = Color.parseColor("#333333");
	private static final int TEXT_COLOR = Color.parseColor("#999999");

	protected Context context;
	private final LayoutInflater inflater;
	private final int itemResourceId;
	private final int itemImgResourceId;
	private final int itemTextResourceId;
	private final int currentItem;
	private final int textSize;
	private final int padding;
	private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

	/**
	 * @param size the text size in sp
	 * @param padding the space above and below each row's content, in dp
	 */
	protected AbstractWheelImgTextAdapter(Context context, int itemResource, int itemImgResource, int itemTextResource,
			int currentItem, int size, int padding) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.itemResourceId = itemResource;
		this.itemImgResourceId = itemImgResource;
		this.itemTextResourceId = itemTextResource;
		this.currentItem = currentItem;
		this.textSize = size;
		this.padding = padding;
	}

	protected abstract CharSequence getItemText(int index);

	protected abstract int getItemImg(int index);

	/**
	 * The text shown at the index.
	 */
	public CharSequence getItem(int index) {
		return getItemText(index);
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		if (convertView == null) {
			convertView = inflater.inflate(itemResourceId, parent, false);
			int space = (int) (padding * context.getResources().getDisplayMetrics().density);
			convertView.setPadding(convertView.getPaddingLeft(), space, convertView.getPaddingRight(), space);
		}
		ImageView imageView = (ImageView) convertView.findViewById(itemImgResourceId);
		imageView.setImageResource(getItemImg(index));
		TextView textView = (TextView) convertView.findViewById(itemTextResourceId);
		textView.setText(getItemText(index));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		textView.setTextColor(index == currentItem ? CURRENT_TEXT_COLOR : TEXT_COLOR);
		return convertView;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}
}
