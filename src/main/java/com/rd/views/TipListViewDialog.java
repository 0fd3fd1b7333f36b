/*
 * Dialog that shows a title above a list with one row per entry in membData's card id list, plus a
 * cancel area. onCreate binds the views, installs CardIdAdapter on the ListView, and attaches
 * TipListItemClickListener for row taps and TipListCloseListener for the cancel area. membData,
 * nearData and position are stored exactly as the constructor receives them. cancelable sets both
 * back-key and outside-touch cancelling.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreMembData;
import com.rd.netdata.bean.StoreNearData;

public class TipListViewDialog extends Dialog {

    private boolean cancelable = false;
    private String title = "";
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.lv_list)
    ListView mLv;
    @InjectView(R.id.llyt_cancle)
    LinearLayout mLlytCancle;
    private CardIdAdapter adapter;
    StoreMembData membData;
    StoreNearData nearData;
    int position;

    public TipListViewDialog(Context context, boolean cancelable, String title, StoreMembData membData, StoreNearData nearData,int position) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.title = title;
        this.membData = membData;
        this.nearData = nearData;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_listview);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        mTvContent.setText(title);

        adapter = new CardIdAdapter();
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new TipListItemClickListener(TipListViewDialog.this));
        mLlytCancle.setOnClickListener(new TipListCloseListener(TipListViewDialog.this));
    }

    /**
     * Adapter that reads membData on every call rather than copying it. membData and its card id
     * list must therefore be non-null whenever the ListView asks for its count or rows.
     */
    private class CardIdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return membData.getCardid_list().size();
        }

        @Override
        public Object getItem(int position) {
            return membData.getCardid_list().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            // Row recycling: a row is inflated from item_tip_listview only when the ListView
            // offers no old view, and its TextView is cached in an ItemHolder tag. A recycled row
            // reuses that holder and skips findViewById.
            if (convertView == null) {
                itemHolder = new ItemHolder();
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.item_tip_listview, parent, false);

                itemHolder.valueView = (TextView) convertView
                        .findViewById(R.id.tempValue);

                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }
            // The row text is membData's name plus a one-based index, not the card id itself. For
            // a name "Card", the row at position 2 reads "Card3".
            String cardId = membData.getName()+(position+1);
            itemHolder.valueView.setText(cardId);
            return convertView;
        }

        /**
         * Stored in each row's tag so that a recycled row reaches its TextView without another
         * lookup.
         */
        class ItemHolder {
            TextView valueView;
        }
    }
}
