package com.example.tiktok.view;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The feed player's controller. It has no views of its own: the playing page's TikTokView is
 * added to it as a component.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0 means the controller inflates no layout. Its only views are the components added to
        // it.
        return 0;
    }
}
