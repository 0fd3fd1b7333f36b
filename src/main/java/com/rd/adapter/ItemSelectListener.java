/*
 * Connects a StoreItemAdapter selection back to ItemAdapter. It reports onServiceClick with two
 * positions: the outer row position held here and the inner position passed in by
 * StoreItemAdapter.
 */
package com.rd.adapter;

class ItemSelectListener implements StoreItemAdapter.StoreSelectListener {

    final ItemAdapter adapter;
    final int position;

    ItemSelectListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSelect(int pos) {
        if (adapter.listener != null) {
            adapter.listener.onServiceClick(position, pos);
        }
    }
}
