/*
 * Toggles one order-summary section card, using the arrow's selected state as the expanded flag:
 * selected means expanded, so a click on a selected arrow collapses the card.
 */
package com.rd.animation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SectionToggleListener implements View.OnClickListener{
    final OrderSummaryRenderer owner;
    final ImageView arrow;
    final View splitLine;
    final LinearLayout itemLayout;
    final TextView contentView;
    /**
     * Header padding taken at the last collapse; null until the first one, so expanding before any
     * collapse keeps the current padding.
     */
    private int[] savedPadding;

    SectionToggleListener(OrderSummaryRenderer newOwner, ImageView newArrow, View newSplitLine, LinearLayout newItemLayout, TextView newContentView) {
        this.owner = newOwner;
        this.arrow = newArrow;
        this.splitLine = newSplitLine;
        this.itemLayout = newItemLayout;
        this.contentView = newContentView;
    }

    @Override
    public void onClick(View v) {
        // Collapsing hides the line and content and zeroes the header padding. Expanding
        // restores the padding saved on collapse.
        if (arrow.isSelected()) {

            arrow.setSelected(false);
            splitLine.setVisibility(View.GONE);
            // Saved before zeroing, otherwise the restore would bring back zeros; e.g. padding
            // 16,8,16,8 is stored, set to 0,0,0,0, and restored as 16,8,16,8 on the next expand.
            savedPadding = new int[]{itemLayout.getPaddingLeft(), itemLayout.getPaddingTop(),
                    itemLayout.getPaddingRight(), itemLayout.getPaddingBottom()};
            itemLayout.setPadding(0, 0, 0, 0);
            contentView.setVisibility(View.GONE);
        } else {
            arrow.setSelected(true);
            splitLine.setVisibility(View.VISIBLE);
            if (savedPadding != null) {
                itemLayout.setPadding(savedPadding[0], savedPadding[1], savedPadding[2], savedPadding[3]);
            }
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
