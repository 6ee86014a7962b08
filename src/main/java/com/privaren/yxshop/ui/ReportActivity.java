/*
 * Lets the user report a product. The user picks a category from a fixed bottom list and types a
 * description, and both are posted with the product id taken from the productId extra. After the
 * server accepts the report, a success toast is shown and the screen closes.
 */
package com.privaren.yxshop.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.BaseDataBean;
import com.privaren.yxshop.databinding.ActivityReportBinding;

import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Holds the label picked from the bottom list. It stays null until the user picks one, which
     * blocks sending.
     */
    private String mSelectText;
    @Override
    protected ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String productId = getIntent().getStringExtra("productId");
        mViewBind.okTv.setOnClickListener(v->{
            String describeText = mViewBind.describeEt.getText().toString();
            // The category is checked before the description, so with both missing only the
            // category toast appears.
            if (TextUtils.isEmpty(mSelectText)){
                XToast.showToast("请选择分类");
            }else if (TextUtils.isEmpty(describeText)){
                XToast.showToast("请输入描述");
            }else{
                Map<String, Object> params = new HashMap<>();
                // productId is null if the launching intent set no such extra, and it goes into
                // the map as it is.
                params.put("productId",productId);
                params.put("cate",mSelectText);
                params.put("content",describeText);
                HttpHelper.ob().post("https://api.shop.example/api/single/pms/report",params, new BaseResultCallback<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data) {
                        XToast.showToast("举报成功");
                        finish();
                    }
                });
            }
        });

        mViewBind.selectTypeTv.setOnClickListener(v -> {
            String[] type =new String[]{"政治敏感","违法犯罪","色情低俗","售卖假货","造谣传谣","涉嫌欺诈","侮辱诽谤","引人不适","侵权","诱导","其他"};
            new XPopup.Builder(this).asBottomList("选择举报分类", type, (position, text) -> {
                // The label text itself is stored and sent as cate, not its position in the list.
                mSelectText = text;
                mViewBind.selectTypeTv.setText(mSelectText);
            }).show();
        });
    }
}
