// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/**
 * Loads the picture an image-viewer popup shows.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
