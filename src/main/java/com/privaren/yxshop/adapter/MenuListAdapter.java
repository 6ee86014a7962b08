/*
 * Backs a popup list of plain strings, with one inflated ActItemPopuListBinding row per visible
 * position. Recycled rows are reused by keeping each binding in the row's tag. The constructor
 * holds the given list without copying it, so later changes to that list appear once the owner
 * refreshes the view.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privaren.yxshop.databinding.ActItemPopuListBinding;

import java.util.List;

/**
 * List of the choices of one DropDownMenu popup: one line of text per choice.
 */
public class MenuListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;

    public MenuListAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order doesn't
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActItemPopuListBinding binding;
        // A recycled row keeps its binding in its tag.
        if (convertView == null) {
            binding = ActItemPopuListBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ActItemPopuListBinding) convertView.getTag();
        }
        // Set on every call, because a recycled row still shows the text of its previous item.
        binding.textname.setText(mList.get(position));
        return convertView;
    }
}
