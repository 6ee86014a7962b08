package com.example.comment.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;

import com.example.comment.databinding.DialogInputTextMsgBinding;

/**
 * Bottom dialog with a text field and a send button for writing a comment; the text is handed to
 * the OnTextSendListener and the dialog closes, with the keyboard.
 */
public class InputTextMsgDialog extends AppCompatDialog {
    private final DialogInputTextMsgBinding mViewBind;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mViewBind = DialogInputTextMsgBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The keyboard opens with the dialog and the dialog sits on top of it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus goes to the field at once, so the keyboard that opens with the dialog types into
        // it.
        mViewBind.etInputMessage.requestFocus();
        mViewBind.ivConfirm.setOnClickListener(v -> send());
        // Called once however the dialog closes (send, back, outside tap, dismiss or cancel).
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    /**
     * With no listener, a send still clears the field and closes the dialog, but the text goes
     * nowhere.
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    /**
     * Blank text is not sent and the dialog stays open.
     */
    private void send() {
        // Text of spaces only counts as blank, and a sent text never starts or ends with spaces.
        String msg = mViewBind.etInputMessage.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // The field is emptied before closing, so the dialog starts empty if it is shown again.
        mViewBind.etInputMessage.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before super.dismiss(), while the field is still in the dialog's
        // window and has its token.
        imm.hideSoftInputFromWindow(mViewBind.etInputMessage.getWindowToken(), 0);
        super.dismiss();
    }

    public interface OnTextSendListener {

        void onTextSend(String msg);

        /**
         * The dialog has closed.
         */
        void dismiss();
    }
}
