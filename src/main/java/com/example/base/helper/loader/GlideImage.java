/*
 * Implements ImageBase on Glide: each method reads the source, target view, options and optional
 * context from one ImgC, builds a request and either hands it to the view or, for bitmaps, waits
 * for it. Every method catches its own exceptions, so a bad ImgC or a failed load only prints a
 * stack trace and never reaches the caller.
 */
package com.example.base.helper.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.BaseApplication;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.ImageBase;

public class GlideImage implements ImageBase {
    @Override
    public void load(ImgC imgC) {
        try {
            Log.i("======", "glide load =" + imgC.getUrl());
            // RESOURCE caches only the decoded, transformed result on disk, not the original
            // download; it is merged into the caller's options from imgC.getOptions().
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
            // A null context in ImgC falls back to the application context, so the load is then
            // tied to the application's lifecycle rather than to any screen's.
            Context t = imgC.getT() == null ? BaseApplication.getContext() : imgC.getT();
            RequestOptions options = imgC.getOptions().diskCacheStrategy(cacheStrategy);

            Glide.with(t).load(imgC.getUrl()).apply(options).into(imgC.getImageView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDrawable(ImgC imgC) {
        try {
            Log.i("======", "glide load =" + imgC.getUrl());
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
            Context t = imgC.getT() == null ? BaseApplication.getContext() : imgC.getT();
            RequestOptions options = imgC.getOptions().diskCacheStrategy(cacheStrategy);

            // Loads imgC.getRes() rather than the URL; the log line above still prints the URL.
            Glide.with(t).load(imgC.getRes()).apply(options).into(imgC.getImageView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap loadBitmap(ImgC imgC) {
        try {

            Log.i("======", "glide loadBitmap =" + imgC.getUrl());
            Context t = imgC.getT() == null ? BaseApplication.getContext() : imgC.getT();

            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
            RequestOptions options = imgC.getOptions().diskCacheStrategy(cacheStrategy);

            // submit().get() blocks the calling thread until Glide has decoded the bitmap; any
            // failure or interruption ends in the catch and yields null.
            return Glide.with(t).asBitmap().load(imgC.getUrl()).apply(options).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadGif(ImgC imgC) {
        try {
            Log.i("======", "glide loadGIF =" + imgC.getUrl());

            Context t = imgC.getT() == null ? BaseApplication.getContext() : imgC.getT();

            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;

            RequestOptions options = imgC.getOptions().diskCacheStrategy(cacheStrategy);

            // Loads the GIF from the URL into the target view.
            Glide.with(t).asGif().load(imgC.getUrl()).apply(options).into(imgC.getImageView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadVideo(ImgC imgC) {
        try {
            Log.i("======", "glide loadVideo =" + imgC.getUrl());
            Context t = imgC.getT() == null ? BaseApplication.getContext() : imgC.getT();

            // frame(1L) asks for the frame at one microsecond into the video, centre-cropped;
            // imgC's own options and the disk cache setting are not applied here.
            RequestOptions options = new RequestOptions().frame(1L).centerCrop();
            Glide.with(t).setDefaultRequestOptions(options).load(imgC.getUrl()).into(imgC.getImageView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
