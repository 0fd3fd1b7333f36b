/*
 * A tap on an order's card row lists that order's cards under a "no card" row. Picking a row
 * writes the order's cardId and the text shown in the row, and the same object serves as both the
 * row and the dialog listener.
 */
package com.rd.ui.mystore;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.rd.netdata.bean.CardUseData;
import com.rd.netdata.bean.MembCardData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.util.ToastUtils;

import java.util.List;

/**
 * The card row of an order: picks which of the member's cards pays the order, or none. The
 * choice is the order's cardId, which payOrders sends.
 */
class CardSelectClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final BillCommitActivity.OrderAdapter adapter;
    final MyOrderListData data;
    final BillCommitActivity.OrderAdapter.ViewHolder holder;
    /**
     * Filled on each row tap and read again when a dialog row is picked, so both handlers index
     * the same list.
     */
    private List<MembCardData> cards;

    CardSelectClickListener(BillCommitActivity.OrderAdapter adapter, MyOrderListData data,
                            BillCommitActivity.OrderAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // payWays is keyed by order ID and filled by CardUseCallback; if it has no entry for this
        // order, the toast shows instead of a dialog.
        CardUseData ways = adapter.activity.payWays.get(data.getID());
        cards = ways == null ? null : ways.getCards();
        if (cards == null || cards.size() == 0) {
            ToastUtils.showShortToast(adapter.activity.context, "暂无可用的会员卡");
            return;
        }
        // Row 0 is "no card"; row i + 1 is cards.get(i).
        String[] names = new String[cards.size() + 1];
        names[0] = "不使用会员卡";
        for (int i = 0; i < cards.size(); i++) {
            // A card named "洗车卡" with ID 12 is listed as "洗车卡 NO.12".
            names[i + 1] = cards.get(i).getCardName() + " NO." + cards.get(i).getID();
        }
        new AlertDialog.Builder(adapter.activity).setTitle("选择会员卡").setItems(names, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog rows are offset by one from the list, so a pick of 2 maps to cards.get(1).
        if (which == 0) {
            // A cardId of 0 stands for no card, and the row text is cleared.
            data.setCardId(0);
            holder.cardText.setText("");
        } else {
            data.setCardId(cards.get(which - 1).getID());
            holder.cardText.setText(cards.get(which - 1).getCardName());
        }
    }
}
