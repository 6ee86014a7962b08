/*
 * Abstract RecyclerView adapter for plain ViewHolders, leaving view types and holder creation to
 * subclasses, which bind the item at each position through onBaseBindViewHolder. Its update
 * methods change mDataLists and then send the matching range notification, either appending at the
 * end or replacing everything.
 */
package com.example.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CRecycleMultiAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    protected Context mContext;
    protected List<T> mDataLists;

    public CRecycleMultiAdapter(Context context) {
        this.mContext = context;
        mDataLists = new ArrayList<>();
    }

    public CRecycleMultiAdapter(Context context, List<T> mDataLists) {
        this.mContext = context;
        this.mDataLists = mDataLists;
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBaseBindViewHolder(holder, position, mDataLists.get(position));
    }

    /**
     * Appends every element, duplicates included, as a range starting at the old size, e.g. 3 rows
     * plus 2 new ones fill positions 3 and 4.
     */
    public void upDataNotifyItem(List<T> t) {
        if (t != null) {
            int count = mDataLists.size();
            mDataLists.addAll(t);
            notifyItemRangeInserted(count, t.size());
        }
    }

    public void upDataNotifyItem(T t) {
        if (t != null) {
            int count = mDataLists.size();
            mDataLists.add(t);
            notifyItemInserted(count);
        }
    }

    /**
     * Always clears and reinserts, even when the new list is empty or holds the same items as the
     * current one.
     */
    public void upDataNotifyAll(List<T> t) {
        if (t != null) {
            int count = mDataLists.size();
            mDataLists.clear();
            notifyItemRangeRemoved(0,count);
            mDataLists.addAll(t);
            notifyItemRangeInserted(0, mDataLists.size());
        }
    }

    public int onDataCount() {
        return mDataLists.size();
    }

    /**
     * Null for a position at or past the end.
     */
    public T getDataItem(int position) {
        T itemData = null;
        if (mDataLists.size() > position) {
            itemData = mDataLists.get(position);
        }
        return itemData;
    }

    public List<T> getDataLists() {
        return mDataLists;
    }

    abstract protected void onBaseBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, T t);

}
