package com.rd.widget.pickerview.adapter;

/**
 * Wheel adapter
 *
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    public T getItem(int index);

    /**
     * Gets a wheel item position by item.
     *
     * @param tag the item tag
     * @return the item position
     */
    public int indexOf(T tag);

}
