/*
 * Binds the item_gridview_keyboard layout, rooted at a RelativeLayout, to five view fields. One of
 * those fields is the root itself. inflate builds the layout detached, optionally adds it to a
 * parent, and passes it to bind, which checks four child IDs and throws naming the first one
 * missing.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ItemGridviewKeyboardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivDelete;
    public final LinearLayout llKeys;
    /**
     * relaItem holds the same object as rootView. bind passes the root for both, so it is never
     * searched for as a child.
     */
    public final RelativeLayout relaItem;
    public final TextView tvKey;
    public final TextView tvKeyEng;

    private ItemGridviewKeyboardBinding(RelativeLayout rootView, ImageView ivDelete, LinearLayout llKeys, RelativeLayout relaItem, TextView tvKey, TextView tvKeyEng) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llKeys = llKeys;
        this.relaItem = relaItem;
        this.tvKey = tvKey;
        this.tvKeyEng = tvKeyEng;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemGridviewKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemGridviewKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gridview_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGridviewKeyboardBinding bind(View rootView) {
        int id = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
        if (ivDelete != null) {
            id = R.id.ll_keys;
            LinearLayout llKeys = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_keys);
            if (llKeys != null) {
                // The root is cast here, before the tv_key lookups run. A root that is not a
                // RelativeLayout throws ClassCastException at this point rather than reporting a
                // missing view.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.tv_key;
                TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_key);
                if (tvKey != null) {
                    id = R.id.tv_key_eng;
                    TextView tvKeyEng = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_key_eng);
                    if (tvKeyEng != null) {
                        // relativeLayout is passed twice, as both the root and relaItem.
                        return new ItemGridviewKeyboardBinding(relativeLayout, ivDelete, llKeys, relativeLayout, tvKey, tvKeyEng);
                    }
                }
            }
        }
        // id names whichever of the four child lookups failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
