// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.interfaces;

/**
 * Called with the index and text of the row tapped in a list popup.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
