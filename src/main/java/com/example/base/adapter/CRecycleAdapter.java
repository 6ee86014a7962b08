/*
 * Abstract RecyclerView adapter that pairs each row with a ViewBinding and keeps the rows in a
 * list it edits directly. Subclasses create the binding in the three-argument onCreateViewHolder
 * and fill it in onBaseBindViewHolder, which receives the item at that position. Each mutation
 * method changes mDataLists first and then sends the matching fine-grained notify call, so a
 * caller that edits the list obtained from getDataLists must notify on its own.
 */
package com.example.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class CRecycleAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<CRecycleAdapter.BaseRecyclerHolder<VB>> {

    /**
     * The holder's itemView is the binding's root, so the binding stays reachable at every bind.
     */
    public static class BaseRecyclerHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB binding;

        public BaseRecyclerHolder(@NonNull VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected Context mContext;
    protected List<T> mDataLists;

    public CRecycleAdapter(Context context) {
        this.mContext = context;
        mDataLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, so later changes through either reference change what the
     * adapter shows.
     */
    public CRecycleAdapter(Context context, List<T> mDataLists) {
        this.mContext = context;
        this.mDataLists = mDataLists;
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    @NonNull
    @Override
    public BaseRecyclerHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to the subclass overload with attachToRoot false, because RecyclerView
        // attaches the row to its parent itself.
        return new BaseRecyclerHolder<>(onCreateViewHolder(parent, viewType, false));
    }


    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        onBaseBindViewHolder(holder, position, mDataLists.get(position));

    }


    /***
     * 删除某一个 item CallBack
     * @param t
     */
    public void deleteDataNotifyItem(T t) {
        // Removes only the first element equal to t and notifies its position.
        if (t != null) {
            int position = mDataLists.indexOf(t);
            mDataLists.remove(t);
            notifyItemRemoved(position);
        }
    }
    /***
     * 删除某一个 item CallBack
     * @param position
     */
    public void deleteDataNotifyItem(int position) {
        // Later items shift down by one; the single notify lets RecyclerView animate only that
        // row.
        mDataLists.remove(position);
        notifyItemRemoved(position);
    }


    /***
     * 添加某一个 item CallBack
     * @param t
     */
    public void addDataNotifyItem(T t) {
        if (t != null) {
            // Size is taken before the add, so it is the new item's index.
            int count = mDataLists.size();
            mDataLists.add(t);
            notifyItemInserted(count);
        }
    }

    /***
     * 替换某一个 item CallBack
     * @param t
     */
    public void setDataNotifyItem(int position, T t) {
        if (t != null) {
            mDataLists.set(position, t);
            notifyItemChanged(position);
        }
    }


    /***
     * 添加某一个 item CallBack
     * @param t
     */
    public void addDataNotifyItem(int position, T t) {
        if (t != null) {
            mDataLists.add(position, t);
            notifyItemInserted(position);
        }
    }

    /***
     * 替换全部 item CallBack
     * @param t
     */
    public void upDataNotifyAll(List<T> t) {
        if (t != null) {
            int count = mDataLists.size();
            // For a non-empty list, the reset is skipped when the sizes match and every new
            // element is already present, e.g. current [a,b] and new [b,a] keeps the current order
            // and sends no notify.
            if (t.size() > 0) {
                if (count!= t.size() || !mDataLists.containsAll(t)){
                    // Old rows are cleared and reported before the new ones are inserted, so each
                    // range notification matches the list at that moment.
                    mDataLists.clear();
                    notifyItemRangeRemoved(0,count);
                    mDataLists.addAll(t);
                    notifyItemRangeInserted(0, mDataLists.size());
                }
            }else{
                // An empty list clears all rows.
                mDataLists.clear();
                notifyItemRangeRemoved(0,count);
            }
        }
    }

    /***
     * 添加多个 item CallBack
     * @param t
     */
    public void addDataNotifyItem(List<T> t) {
        if (t != null && t.size() > 0) {
            // The batch is appended only if at least one element is missing, and then all of it is
            // added, e.g. [a,b] plus [b,c] gives [a,b,b,c], while [a,b] plus [b] changes nothing.
            if (!mDataLists.containsAll(t)) {
                int count = mDataLists.size();
                mDataLists.addAll(t);
                notifyItemRangeInserted(count, t.size());
            }
        }
    }

    public int onDataCount() {
        return mDataLists.size();
    }

    /***
     * 获取值
     * @param position
     * @return
     */
    public T getDataItem(int position) {
        T itemData = null;
        // Returns null for a position at or past the end instead of throwing.
        if (mDataLists.size() > position) {
            itemData = mDataLists.get(position);
        }
        return itemData;
    }

    public List<T> getDataLists() {
        return mDataLists;
    }

    abstract protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<VB> holder, int position, T t);

    abstract protected VB onCreateViewHolder(ViewGroup viewGroup, int itemType, boolean attachToRoot);

}
