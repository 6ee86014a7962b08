// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.enums;

/**
 * Show and hide animations of a popup; the project only asks for the scale-and-fade one.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
