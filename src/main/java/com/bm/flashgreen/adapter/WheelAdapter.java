/*
 * Contract for a text wheel source: the item count, the string at an index and the longest item
 * length.
 */
package com.bm.flashgreen.adapter;

public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
