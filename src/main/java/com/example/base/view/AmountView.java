package com.example.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.base.databinding.ShopAmountLayoutBinding;

/**
 * Quantity stepper: minus and plus buttons around a number field. The amount stays between 1 and
 * the goods storage; a change made by the user is reported to the listener, one made with
 * setAmount or setGoods_storage is not.
 */
public class AmountView extends LinearLayout {
    private final ShopAmountLayoutBinding mViewBind;
    /**
     * Starts at 1, the smallest amount change allows.
     */
    private int amount = 1;
    /**
     * No limit until setGoods_storage is called.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener mListener;
    /**
     * true while the field's text is set from code, so the text watcher ignores it.
     */
    private boolean mSetting;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewBind = ShopAmountLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mViewBind.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // At 1, minus stays at 1, since change never goes below 1.
        mViewBind.btnDecrease.setOnClickListener(v -> change(amount - 1));
        mViewBind.btnIncrease.setOnClickListener(v -> change(amount + 1));
        mViewBind.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field keeps the last amount until a number is typed.
                if (!mSetting && s.length() > 0) {
                    try {
                        change(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        // Only digits can be typed, so this is a number too large for an int.
                        change(Integer.MAX_VALUE);
                    }
                }
            }
        });
        showAmount();
    }

    public void setAmount(int amount) {
        // Capped at goods_storage but not raised to 1; the listener is not told.
        this.amount = Math.min(amount, goods_storage);
        showAmount();
    }

    /**
     * The most that can be chosen; a larger amount is lowered to it.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // Lowering the storage below the amount trims it without telling the listener.
        if (amount > goods_storage) {
            amount = goods_storage;
            showAmount();
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    private void change(int value) {
        // Kept in 1..goods_storage: with storage 5, 9 becomes 5 and 0 becomes 1.
        int newAmount = Math.max(1, Math.min(value, goods_storage));
        boolean changed = newAmount != amount;
        amount = newAmount;
        // Shown even when unchanged, so typed text such as "05", or 9 over a storage of 5, is
        // rewritten.
        showAmount();
        if (changed && mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    private void showAmount() {
        String text = String.valueOf(amount);
        // Only rewrites when the text differs, so typing a valid number keeps the cursor where it
        // is.
        if (!text.equals(mViewBind.etAmount.getText().toString())) {
            // setText calls afterTextChanged at once; mSetting stops that call from being taken as
            // user input.
            mSetting = true;
            mViewBind.etAmount.setText(text);
            // Cursor at the end, after the last digit.
            mViewBind.etAmount.setSelection(text.length());
            mSetting = false;
        }
    }

    /**
     * Told the new amount when the user changes it.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
