// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.interfaces;

/**
 * Called with the typed text when the confirm button of an input popup is tapped.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
