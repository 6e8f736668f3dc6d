/*
 * Contract for a wheel that draws views: the item count, a view per index built from an optional
 * convertView, a filler view for empty slots, and registration of observers for data changes.
 */
package com.bm.flashgreen.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
