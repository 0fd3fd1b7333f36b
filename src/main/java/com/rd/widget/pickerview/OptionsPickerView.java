package com.rd.widget.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.rd.widget.pickerview.adapter.ArrayWheelAdapter;
import com.rd.widget.wheel.views.OnWheelChangedListener;
import com.rd.widget.wheel.views.WheelView;

import java.util.ArrayList;

/**
 * Picks one option from a list, or two where the second list depends on the first (linked):
 * the second wheel then shows the list that belongs to the first wheel's row.
 */
public class OptionsPickerView<T> extends BasePickerView {

	private final WheelView wheel1;
	private final WheelView wheel2;
	private ArrayList<ArrayList<T>> options2Items;
	private boolean linkage;
	private OnOptionsSelectListener listener;

	public interface OnOptionsSelectListener {
		public void onOptionsSelect(int options1, int option2, int options3);
	}

	public OptionsPickerView(Context context) {
		this(context, Gravity.BOTTOM);
	}

	public OptionsPickerView(Context context, int gravity) {
		super(context, gravity);
		wheel1 = addWheel();
		wheel2 = addWheel();
		wheel2.setVisibility(View.GONE);
		wheel1.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (linkage && options2Items != null && newValue < options2Items.size()) {
					showSecondList(newValue, 0);
				}
			}
		});
	}

	public void setPicker(ArrayList<T> optionsItems) {
		setPicker(optionsItems, null, false);
	}

	public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
		this.options2Items = options2Items;
		this.linkage = linkage;
		wheel1.setViewAdapter(new ArrayWheelAdapter<T>(context, options1Items));
		wheel1.setCurrentItem(0);
		if (options2Items != null && options2Items.size() > 0) {
			wheel2.setVisibility(View.VISIBLE);
			showSecondList(linkage ? wheel1.getCurrentItem() : 0, 0);
		} else {
			wheel2.setVisibility(View.GONE);
		}
	}

	private void showSecondList(int row, int current) {
		wheel2.setViewAdapter(new ArrayWheelAdapter<T>(context, options2Items.get(row)));
		wheel2.setCurrentItem(current);
	}

	/**
	 * Selects rows by index; an index past its list leaves that wheel as it was. The third index
	 * is for a third wheel, which these pickers do not have.
	 */
	public void setSelectOptions(int option1, int option2, int option3) {
		wheel1.setCurrentItem(option1);
		if (options2Items != null && options2Items.size() > 0) {
			if (linkage && wheel1.getCurrentItem() < options2Items.size()) {
				showSecondList(wheel1.getCurrentItem(), 0);
			}
			wheel2.setCurrentItem(option2);
		}
	}

	public void setCyclic(boolean cyclic) {
		wheel1.setCyclic(cyclic);
		wheel2.setCyclic(cyclic);
	}

	public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSubmit() {
		if (listener != null) {
			int option2 = options2Items != null && options2Items.size() > 0 ? wheel2.getCurrentItem() : 0;
			listener.onOptionsSelect(wheel1.getCurrentItem(), option2, 0);
		}
	}
}
