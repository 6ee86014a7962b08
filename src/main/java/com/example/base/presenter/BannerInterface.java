/*
 * Lets a view supply the Banner widget that a presenter configures and fills.
 */
package com.example.base.presenter;

import com.youth.banner.Banner;

public interface BannerInterface extends BasePresenter{

    Banner getBanner();
}
