/*
 * Opens a card screen when a row in the card list dialog is tapped. The dialog's position field
 * picks the mode, and the position argument indexes membData's card id list. Mode 1 opens
 * PayCardActivity unless the card is expired, in which case it only shows a toast. Mode 2 opens
 * CardDetailActivity with the card's details. Every tap dismisses the dialog, whatever the mode.
 */
package com.rd.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.SameCardData;
import com.rd.ui.mystore.CardDetailActivity;
import com.rd.ui.mystore.PayCardActivity;

import java.io.Serializable;

class TipListItemClickListener implements AdapterView.OnItemClickListener{

    final TipListViewDialog dialog;

    TipListItemClickListener(TipListViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Only the values 1 and 2 start a screen; any other value just dismisses.
        if (dialog.position == 1) {
            if (dialog.membData.getCardid_list().get(position).isExpire()) {
                ToastUtils.showLongToast(dialog.getContext(), "该卡已过期,请联系前台进行充值");
            } else {
                Intent intent = new Intent(dialog.getContext(), PayCardActivity.class);
                Bundle bundle = new Bundle();
                // The card id goes as a long and the store id as an int. The name and price come
                // from the member data, not from the tapped card.
                bundle.putLong("cardid", dialog.membData.getCardid_list().get(position).getId());
                bundle.putString("cardname", dialog.membData.getName());
                bundle.putString("cardprice", dialog.membData.getPrice());
                bundle.putInt("storeid", dialog.nearData.getID());
                bundle.putBoolean("ispay", false);
                intent.putExtras(bundle);
                dialog.getContext().startActivity(intent);
            }
        } else if (dialog.position == 2) {
            Intent intent = new Intent(dialog.getContext(), CardDetailActivity.class);
            intent.putExtra("STORE_NAME", dialog.nearData.getName());
            intent.putExtra("DEADLINE", dialog.membData.getCardid_list().get(position).getExpiretime());
            // The cast needs the member card info list to be Serializable, or it throws
            // ClassCastException.
            intent.putExtra("CARD_LIST", (Serializable) dialog.membData.getCardid_list().get(position).getMemberCardInfoList());
            intent.putExtra("BALANCE", dialog.membData.getCardid_list().get(position).getBalance());
            // Ids and price go as strings through + "", unlike the numeric extras sent to the pay
            // screen.
            intent.putExtra("MY_CARD_ID", dialog.membData.getCardid_list().get(position).getId() + "");
            intent.putExtra("MY_CARD_NAME", dialog.membData.getName());
            intent.putExtra("CARD_STORE_ID", dialog.nearData.getID() + "");
            intent.putExtra("CARD_COLOR", dialog.membData.getCardColor());
            intent.putExtra("CARD_STATE", dialog.membData.getStatus());
            intent.putExtra("CARD_PRICE", dialog.membData.getPrice() + "");
            intent.putExtra("ispay", false);
            dialog.getContext().startActivity(intent);
        }
        dialog.dismiss();
    }
}
