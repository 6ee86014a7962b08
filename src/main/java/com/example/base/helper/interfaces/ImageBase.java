/*
 * Image-loading contract driven by one ImgC request; only loadBitmap returns its result, the
 * others deliver into a target.
 */
package com.example.base.helper.interfaces;

import android.graphics.Bitmap;

import com.example.base.helper.config.ImgC;

public interface ImageBase {
    void load(ImgC imgC);

    void loadDrawable(ImgC imgC);

    Bitmap loadBitmap(ImgC imgC);

    void loadGif(ImgC imgC);

    void loadVideo(ImgC imgC);
}
