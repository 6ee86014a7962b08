/*
 * Builder that collects the inputs of one image request: a context of type T, a source (URL,
 * Drawable or local resource ID), the target ImageView and Glide RequestOptions. Setters return
 * this, so calls chain from New(context). The image loader reads the getters, and getOptions
 * applies the chosen scaling when it is read.
 */
package com.example.base.helper.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class ImgC<T extends Context> {

    private String Url = null;
    /**
     * -1 marks that no local resource ID was set.
     */
    private int id = -1;
    private Drawable Res;
    private T t;
    private ImageView imageView = null;
    private RequestOptions options = null;
    private boolean fitCenter = true;

    // 这部分你可以按照需求在进行修改 ↓↓↓↓↓↓↓↓↓↓↓ T别滥用 ↓↓↓↓↓↓↓↓↓↓↓↓
    public static <T extends Context> ImgC<T> New(T context) {
        return new ImgC<>(context);
    }

    public ImgC<T> url(String newUrl) {
        this.Url = newUrl;
        return this;
    }

    public ImgC<T> url(Drawable res) {
        this.Res = res;
        return this;
    }

    public ImgC<T> local(int id) {
        this.id = id;
        return this;
    }

    public int getLocal() {
        return this.id;
    }

    public ImgC<T> view(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ImgC<T> options(RequestOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    /**
     * error and placeholder change the options object currently held, so a later options(...) call
     * with a non-null value replaces them.
     */
    public ImgC<T> error(int i) {
        this.options.error(i);
        return this;
    }

    public ImgC<T> placeholder(int i) {
        this.options.placeholder(i);
        return this;
    }

    // 默认 fitCenter，切换为 centerCrop
    public ImgC<T> fit() {
        // This toggles rather than sets: a second call goes back to fitCenter.
        this.fitCenter = !this.fitCenter;
        return this;
    }

    // 这部分你可以按照需求在进行修改 ↑↑↑↑↑↑↑↑↑↑↑ T别滥用 ↑↑↑↑↑↑↑↑↑↑↑↑

    public Drawable getRes() {
        return Res;
    }

    public String getUrl() {
        // An unset URL reads as an empty string, never null.
        return Url == null ? "" : Url;
    }

    public T getT() {
        return t;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public RequestOptions getOptions() {
        return fitCenter ? options.fitCenter() : options.centerCrop();
    }

    public ImgC(T t) {
        this.t = t;
        this.options = new RequestOptions();
        this.fitCenter = true;
    }
}
