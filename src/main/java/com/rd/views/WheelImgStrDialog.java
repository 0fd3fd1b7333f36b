/*
 * Bottom-anchored picker dialog that shows a non-cyclic wheel of image-and-text rows built from a
 * BillData list, with cancel and complete views. The caller fills the list through setPayList
 * before the dialog is created. onCreate then sizes and anchors the window, builds the wheel
 * adapter over payList and attaches the listeners. The wheel's change and scroll listeners and the
 * two button listeners are each constructed with this dialog.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.netdata.bean.BillData;
import com.rd.widget.wheel.adapters.AbstractWheelImgTextAdapter;
import com.rd.widget.wheel.views.WheelView;

import java.util.ArrayList;

public class WheelImgStrDialog extends Dialog {

    private boolean cancelable = false;
    /**
     * Starts empty. The adapter wraps whichever list object this field holds when setupWheel runs.
     */
    private ArrayList<BillData> payList = new ArrayList<>();

    private Context context;

    @InjectView(R.id.wheelview_type)
    WheelView wvPayType;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;

    /**
     * Passed to the adapter as the size and padding for each row.
     */
    private int itemSize = 20;
    private int itemPadding = 15;

    ImageTextWheelAdapter adapter;

    public WheelImgStrDialog(Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.context = context;
    }

    /**
     * Runs from onCreate after injection, because wvPayType is null before that. The wheel shows
     * five rows, starts at row 0, and gets change and scroll listeners.
     */
    private void setupWheel() {
        wvPayType.setCyclic(false);
        adapter = new ImageTextWheelAdapter(context, payList, 0, itemSize, itemPadding);
        wvPayType.setVisibleItems(5);
        wvPayType.setViewAdapter(adapter);
        wvPayType.setCurrentItem(0);
        wvPayType.addChangingListener(new WheelImgStrSelectedListener(WheelImgStrDialog.this));
        wvPayType.addScrollingListener(new WheelImgStrScrollListener(WheelImgStrDialog.this));
    }

    private void bindListeners() {
        mTvComplete.setOnClickListener(new WheelImgStrConfirmListener(WheelImgStrDialog.this));
        mTvCancle.setOnClickListener(new WheelImgStrCloseListener(WheelImgStrDialog.this));
    }

    /**
     * selectedIndex is reset to 0 only when setPayList receives a non-empty list. Otherwise it
     * keeps its current value, which is 0 on a new dialog.
     */
    int selectedIndex;
    OnWheelSelectListener selectListener;

    public interface OnWheelSelectListener {
        void onSelected(int posotion);
    }

    public void setOnSelectListener(OnWheelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setPayList(ArrayList<BillData> payList) {
        // A null or empty list yields two placeholder entries with id -1, the pay_zfb and
        // pay_weixin images and empty names. The existing list object is cleared and refilled
        // rather than replaced, so an adapter already holding it sees the placeholders.
        if (null == payList || payList.size() == 0) {
            this.payList.clear();
            BillData zfbData = new BillData(-1, R.drawable.pay_zfb, "");
            this.payList.add(zfbData);
            BillData weixinData = new BillData(-1, R.drawable.pay_weixin, "");
            this.payList.add(weixinData);

        } else {
            // Stores the caller's list by reference, not as a copy. Called after onCreate, this
            // changes the field but not the list the adapter already holds.
            this.payList = payList;
            selectedIndex = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheelstring_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        // Window attributes are set after setContentView. The width is taken from
        // AppConfig.totalPage, Gravity.BOTTOM pins the dialog to the bottom edge, and dialog_anim
        // becomes its window animation.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppConfig.totalPage;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.dialog_anim);

        setupWheel();
        bindListeners();
    }

    /**
     * Wheel adapter that supplies each row's text and image from data by index. The item_img_text
     * layout and its imgValue and tempValue ids are handed to AbstractWheelImgTextAdapter.
     */
    class ImageTextWheelAdapter extends AbstractWheelImgTextAdapter {
        ArrayList<BillData> data;

        protected ImageTextWheelAdapter(Context context, ArrayList<BillData> data, int currentItem, int size, int padding) {
            super(context, R.layout.item_img_text, R.id.imgValue, R.id.tempValue, currentItem, size, padding);
            this.data = data;
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with the empty string turns whatever getName returns into a String, so
            // a null name would read "null".
            return data.get(index).getName() + "";
        }

        @Override
        protected int getItemImg(int index) {
            return data.get(index).getImgId();
        }
    }
}
