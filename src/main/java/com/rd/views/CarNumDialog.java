package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.util.DensityUtil;

/**
 * Plate keyboard at the bottom of the screen. The first key is a province, the second a letter,
 * then letters and digits. The plate is shown as "京A  12345" and handed to the listener once it
 * has seven characters.
 */
public class CarNumDialog extends Dialog {

    private boolean cancelable = false;
    Context context;
    CarNumListener listener;
    String carNumber;

    final String[] firstKeys = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
            "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼"};
    final String[] secondKeys = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    final String[] restKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D",
            "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    String[] currentKeys = firstKeys;

    TextView mTvCarNum;
    GridView mGridView;
    CarNumKeyboard keyAdapter;

    public CarNumDialog(Context context, boolean cancelable, String carNum, CarNumListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.cancelable = cancelable;
        this.carNumber = carNum == null ? "" : carNum;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_num_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        mTvCarNum = (TextView) findViewById(R.id.tv_car_num);
        mGridView = (GridView) findViewById(R.id.gv_keys);
        keyAdapter = new CarNumKeyboard(this);
        mGridView.setAdapter(keyAdapter);
        // The watcher picks the key set, so it goes on before the old plate is shown.
        mTvCarNum.addTextChangedListener(new CarNumTextWatcher(this));
        mTvCarNum.setText(carNumber);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppConfig.totalPage;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Counts the letters typed so far; the province is not a letter.
     */
    final int countChars(String text) {
        int count = 0;
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                count++;
            }
        }
        return count;
    }

    /**
     * A plate holds at most four letters: the city letter and three in the serial. Once four are
     * typed, a letter key is refused.
     */
    final boolean isInvalidInput(String key) {
        return key.charAt(0) >= 'A' && key.charAt(0) <= 'Z';
    }

    /**
     * Appends the key, up to seven characters, and shows two spaces after the first two.
     */
    final void appendKey(String text, String key) {
        text = text.replaceAll(" ", "");
        if (text.length() >= 7) {
            return;
        }
        text = text + key;
        if (text.length() >= 2) {
            mTvCarNum.setText(text.substring(0, 2) + "  " + text.substring(2));
        } else {
            mTvCarNum.setText(text);
        }
    }

    public interface CarNumListener {
        void onCarNumSelected(String carNum);
    }

    /**
     * The keys of the current set, followed by a delete key.
     */
    static class CarNumKeyboard extends BaseAdapter {
        final CarNumDialog dialog;

        CarNumKeyboard(CarNumDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return dialog.currentKeys.length + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < dialog.currentKeys.length ? dialog.currentKeys[position] : "删除";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView key = (TextView) convertView;
            if (key == null) {
                key = new TextView(dialog.context);
                key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dpToPx(dialog.context, 44)));
                key.setGravity(Gravity.CENTER);
                key.setTextSize(18);
                key.setTextColor(0xff333333);
                key.setBackgroundColor(0xffffffff);
            }
            key.setText((String) getItem(position));
            if (position < dialog.currentKeys.length) {
                key.setOnClickListener(new CarNumKeyClickListener(this, position));
            } else {
                key.setOnClickListener(new CarNumDeleteClickListener(this));
            }
            return key;
        }
    }
}
