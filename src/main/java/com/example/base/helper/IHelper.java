/*
 * Singleton that passes each image request, described by an ImgC, to the ImageBase given to init,
 * adding no logic of its own. init must be called first, since the static delegate is read on
 * every call, and a later init swaps it for all users.
 */
package com.example.base.helper;

import android.graphics.Bitmap;

import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.ImageBase;

public class IHelper implements ImageBase {
    private static ImageBase mImageBase;

    private static class IHelperHolder {
        private static IHelper INSTANCE = new IHelper();
    }

    public static IHelper ob() {
        return IHelperHolder.INSTANCE;
    }

    private IHelper() {
    }

    public static void init(ImageBase imageBase) {
        mImageBase = imageBase;
    }

    @Override
    public void load(ImgC config) {
        mImageBase.load(config);
    }

    @Override
    public void loadDrawable(ImgC config) {
        mImageBase.loadDrawable(config);
    }

    @Override
    public Bitmap loadBitmap(ImgC config) {
        return mImageBase.loadBitmap(config);
    }

    @Override
    public void loadGif(ImgC config) {
        mImageBase.loadGif(config);
    }

    @Override
    public void loadVideo(ImgC config) {
        mImageBase.loadVideo(config);
    }

}
