/*
 * Binds the item_select layout, whose root is a single TextView with no children. inflate
 * optionally attaches it and passes it to bind, which only wraps the root.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privaren.yxshop.R;

public final class ItemSelectBinding implements ViewBinding {
    private final TextView rootView;

    private ItemSelectBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectBinding bind(View rootView) {
        // With no child views to find, the only check is that rootView itself is non-null. A null
        // root throws NullPointerException with the message rootView.
        if (rootView != null) {
            // A root that is not a TextView fails this cast with ClassCastException.
            return new ItemSelectBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
