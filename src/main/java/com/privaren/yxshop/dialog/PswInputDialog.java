package com.privaren.yxshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.privaren.yxshop.databinding.ItemGridviewKeyboardBinding;
import com.privaren.yxshop.databinding.LayoutPopwindowDialogInputPswBinding;

/**
 * Pay-password dialog along the bottom of the screen: six boxes and a number keyboard. The
 * listener hears the password after every key; once six digits are in it is told the password is
 * complete and the dialog closes itself.
 */
public class PswInputDialog extends Dialog {
    /**
     * The PswView draws at most its own box count of dots (6 unless set), so this count and that
     * one must agree.
     */
    private static final int PSW_COUNT = 6;
    /**
     * The keys in grid order: 1-9, a blank cell, 0 and delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};
    private static final String KEY_DELETE = "delete";
    private final LayoutPopwindowDialogInputPswBinding mViewBind;
    private final StringBuilder psw = new StringBuilder();
    private OnPopWindowClickListener listener;

    public PswInputDialog(@NonNull Context context) {
        super(context);
        // This has to come before setContentView: Android throws if a window feature is requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mViewBind = LayoutPopwindowDialogInputPswBinding.inflate(LayoutInflater.from(context));
        setContentView(mViewBind.getRoot());
        mViewBind.ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mViewBind.ivClose.setOnClickListener(v -> dismiss());
        mViewBind.gridView.setNumColumns(3);
        mViewBind.gridView.setAdapter(new KeyboardAdapter());
        // The grid position indexes KEYS directly, so the adapter and KEYS must list the keys in
        // the same order.
        mViewBind.gridView.setOnItemClickListener((parent, view, position, id) -> onKey(KEYS[position]));
    }

    /**
     * Shows the dialog full width at the bottom of the screen.
     */
    public void showPswDialog() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width overrides the dialog theme's default width, so the keyboard spans the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    /**
     * Must be set before the first key press: onKey calls the listener without a null check.
     */
    public void setListener(OnPopWindowClickListener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        // The blank cell does nothing, nor does a digit once the password is complete.
        if (key.isEmpty() || (!KEY_DELETE.equals(key) && psw.length() == PSW_COUNT)) {
            return;
        }
        if (KEY_DELETE.equals(key)) {
            if (psw.length() > 0) {
                psw.deleteCharAt(psw.length() - 1);
            }
        } else {
            psw.append(key);
        }
        // The dots are updated before the listener runs. The listener gets the password itself on
        // every key, including deletes.
        mViewBind.pswView.setDatas(psw.toString());
        boolean complete = psw.length() == PSW_COUNT;
        listener.onPopWindowClickListener(psw.toString(), complete);
        if (complete) {
            // The last dot stays visible a moment before the dialog closes.
            mViewBind.getRoot().postDelayed(this::dismiss, 200);
        }
    }

    /**
     * The keyboard's cells: a digit, the blank cell or the delete key.
     */
    private class KeyboardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public String getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemGridviewKeyboardBinding binding;
            if (convertView == null) {
                binding = ItemGridviewKeyboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemGridviewKeyboardBinding) convertView.getTag();
            }
            // Every branch below sets each child's visibility, because a recycled cell may last
            // have shown the other kind of key. The blank cell shows empty text.
            String key = KEYS[position];
            binding.tvKeyEng.setVisibility(View.GONE);
            if (KEY_DELETE.equals(key)) {
                binding.tvKey.setVisibility(View.GONE);
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivDelete.setImageResource(android.R.drawable.ic_input_delete);
            } else {
                binding.tvKey.setVisibility(View.VISIBLE);
                binding.tvKey.setText(key);
                binding.ivDelete.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String psw, boolean complete);
    }
}
