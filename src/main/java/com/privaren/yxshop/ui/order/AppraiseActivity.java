/*
 * Lets the user rate and review one purchased product, which arrives as JSON in the SHOP_DATA
 * intent extra. init decodes the product into shopShelfBean and shows it in a one-item list. It
 * stores each star rating change in Rating and sets up a three-column image grid that starts with
 * one placeholder entry. Each gallery pick is uploaded at once, and the returned value is inserted
 * before the grid's last entry. submit joins the grid paths with the rating, text and product
 * fields, posts the review and closes the screen on success.
 */
package com.privaren.yxshop.ui.order;

import android.os.Bundle;

import com.example.base.adapter.MaterialSelectAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.GlideEngine;
import com.example.base.ui.BaseActivity;
import com.example.base.view.GridNeverLayoutManager;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopShelfAdapter;
import com.privaren.yxshop.bean.AfterReasonBean;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.databinding.ActivityAppraiseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppraiseActivity extends BaseActivity<ActivityAppraiseBinding> implements MaterialSelectAdapter.onMaterialClickListener {

    /**
     * Intent extra key whose value is read as a JSON string and decoded into a ShopShelfBean.
     */
    public static final String SHOP_DATA = "itemData";
    private String mItemData;
    /**
     * Star rating as text, written only by the rating bar listener; it holds null until that
     * listener first fires and is what submit sends as star.
     */
    private String Rating;
    /**
     * Owns the image grid; its items carry the uploaded paths that submit collects.
     */
    private MaterialSelectAdapter materialSelectAdapter;
    private ShopShelfBean shopShelfBean;

    @Override
    protected ActivityAppraiseBinding getViewBinding() {
        return ActivityAppraiseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle bundle) {
        mItemData = getIntent().getStringExtra(SHOP_DATA);
        // The TypeToken gives Gson the target type for decoding the extra into the product shown
        // and reviewed here.
        shopShelfBean = new Gson().fromJson(mItemData, new TypeToken<ShopShelfBean>() {
        }.getType());
        mViewBind.appraiseRecycle.setLayoutManager(new LinearNeverLayoutManager(this));
        ShopShelfAdapter shopShelfAdapter = new ShopShelfAdapter(this);
        shopShelfAdapter.addDataNotifyItem(shopShelfBean);
        mViewBind.appraiseRecycle.setAdapter(shopShelfAdapter);
        // Each change stores the float as text, so four stars becomes "4.0".
        mViewBind.rbHappiness.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> Rating = String.valueOf(rating));
        mViewBind.appraiseSelectImageRecycle.setLayoutManager(new GridNeverLayoutManager(this, 3));
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        materialSelectAdapter = new MaterialSelectAdapter(this);
        // The grid starts with one entry built with false; later inserts go before it, so it stays
        // the last item.
        materialSelectAdapter.addDataNotifyItem(new MaterialSelectAdapter.MaterialSelectBean(false));

        mViewBind.appraiseSelectImageRecycle.setAdapter(materialSelectAdapter);
        materialSelectAdapter.setOnMaterialClickListener(this);
        // The lambda reads Rating at click time, so the latest rating chosen before submitting is
        // the one sent.
        mViewBind.appraiseInfoSubmit.setOnClickListener(view -> submit(Rating));
    }

    /**
     * Builds the review request from the edit text, every grid item with a non-empty path, the
     * given rating and the product's id and attribute, then posts it.
     */
    private void submit(String rating) {
        String content = mViewBind.appraiseEdit.getText().toString().trim();
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < materialSelectAdapter.getItemCount(); i++) {
            MaterialSelectAdapter.MaterialSelectBean dataItem = materialSelectAdapter.getDataItem(i);
            // Items with an empty path are skipped, and each kept path is followed by a comma, so
            // paths a and b give "a,b,".
            if (!dataItem.getPath().isEmpty()) {
                images.append(dataItem.getPath()).append(",");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", shopShelfBean.getProductId());
        params.put("star", rating);
        params.put("content", content);
        params.put("pics", images);
        params.put("productAttribute", shopShelfBean.getProductAttr());
        // The returned list is not read on success; the toast confirms and finish closes the
        // screen. On failure the base handling runs first, then the message is shown.
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/savePmsComment", params, new BaseResultCallback<ArrayList<AfterReasonBean>>() {
            @Override
            public void onSuccess(ArrayList<AfterReasonBean> results) {
                XToast.success("商品已评价");
                AppraiseActivity.this.finish();
            }

            @Override
            public void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                XToast.error(errorMessage);
            }
        });
    }

    /**
     * Opens the gallery for images only, with the camera entry shown and at most one pick, then
     * uploads the chosen file.
     */
    @Override
    public void onAddClickListener(int position, MaterialSelectAdapter.MaterialSelectBean materialSelectBean) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).isDisplayCamera(true).setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // With a one-item limit only the first result is read.
                LocalMedia localMedia = result.get(0);
                String realPath = localMedia.getRealPath();
                // A pick without a real path is reported and nothing is uploaded.
                if (realPath == null || realPath.isEmpty()) {
                    XToast.error("图片路径异常！");
                    return;
                }
                uploadFile("image", realPath, new BaseResultCallback<String>() {
                    @Override
                    public void onSuccess(String results) {
                        int itemCount = materialSelectAdapter.getItemCount();
                        // Inserting at itemCount - 1 keeps the placeholder last: with the
                        // placeholder and two images (count 3), the new image goes to index 2 and
                        // the placeholder moves to 3. The upload's result string becomes the item
                        // path that submit collects.
                        materialSelectAdapter.addDataNotifyItem(Math.max(0, itemCount - 1), new MaterialSelectAdapter.MaterialSelectBean(results, true));
                        mViewBind.appraiseSelectImageRecycle.requestLayout();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Wraps the single file in a list and posts it as a multipart upload under the form field
     * "file", with type sent as a parameter; the callback receives the server's result.
     */
    private void uploadFile(String type, String filePath, IHttpCallback callback) {
        File file = new File(filePath);
        List<File> list = new ArrayList<>();
        list.add(file);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpHelper.ob().postFiles("https://api.shop.example/api/file/upload", params, "file", list, callback);
    }

    /**
     * Taps on existing grid items do nothing here.
     */
    @Override
    public void onSelectClickListener(int position, MaterialSelectAdapter.MaterialSelectBean materialSelectBean) {

    }
}
