/*
 * Lets the user file an after-sales request (refund only, return only, or both) for one order item
 * passed in as JSON. init decodes the item and shows it with its total price. It fills the
 * return-type spinner from a fixed array and starts loading the reason list, whose reply fills the
 * reason spinner and mRefundReasons together. Each picked image is uploaded and inserted into the
 * image grid ahead of its last cell. Submitting packs the uploaded paths, type code, reason,
 * amount and quantity into one JSON string and posts it; only success closes the screen.
 */
package com.privaren.yxshop.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.example.base.adapter.MaterialSelectAdapter;
import com.example.base.adapter.MaterialSelectAdapter.MaterialSelectBean;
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
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.shop.ShopShelfAdapter;
import com.privaren.yxshop.bean.AfterReasonBean;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.databinding.ActivityRefundApplicationBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundApplicationActivity extends BaseActivity<ActivityRefundApplicationBinding> implements MaterialSelectAdapter.onMaterialClickListener {

    /**
     * Intent extra key whose value must be a ShopShelfBean serialized with Gson; init decodes it
     * and uses the result directly.
     */
    public static final String SHOP_DATA = "itemData";

    private ShopShelfBean shopShelfBean;
    private double money;
    /**
     * These defaults (seven-day no-reason return; return and refund) are what gets submitted if
     * neither spinner has reported a selection yet.
     */
    private String reason = "七天无理由退货";
    private String returnType = "退货退款";
    /**
     * Order matters here: spinner positions index into this array, and afterMarketSubmit maps
     * these exact labels to the codes 1, 2 and 3.
     */
    private String[] returnTypes = {"仅退款","仅退货","退货退款"};
    private MaterialSelectAdapter materialSelectAdapter;
    @Override
    protected ActivityRefundApplicationBinding getViewBinding() {
        return ActivityRefundApplicationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        String itemData = getIntent().getStringExtra(SHOP_DATA);
        shopShelfBean = new Gson().fromJson(itemData, new TypeToken<ShopShelfBean>(){}.getType());
        // Refund amount is unit price times quantity, e.g. 25.5 × 2 = 51.0, shown as "¥51.0".
        money = shopShelfBean.getProductPrice() * shopShelfBean.getProductQuantity();
        ShopShelfAdapter adapter = new ShopShelfAdapter(this);
        mViewBind.refundApplicationRecycle.setLayoutManager(new LinearNeverLayoutManager(this));
        mViewBind.refundApplicationRecycle.setAdapter(adapter);
        adapter.addDataNotifyItem(shopShelfBean);
        mViewBind.refundApplicationMoney.setText("¥"+money);
        mViewBind.refundApplicationSubmit.setOnClickListener(view -> afterMarketSubmit());
        // The list is created before the reason request starts, because that request's callback
        // clears and refills it.
        mRefundReasons = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,R.layout.array_adapter_item, returnTypes);
        mViewBind.refundTypeSpinner.setAdapter(arrayAdapter);
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });

        materialSelectAdapter = new MaterialSelectAdapter(this);
        // Seeds the grid with one entry built with false. Every upload is inserted in front of the
        // last entry, so this seed entry stays at the end of the grid.
        materialSelectAdapter.addDataNotifyItem(new MaterialSelectBean( false));
        // The image grid shows three columns per row.
        mViewBind.refundApplicationImageRecycle.setLayoutManager(new GridNeverLayoutManager(this,3));
        mViewBind.refundApplicationImageRecycle.setAdapter(materialSelectAdapter);
        materialSelectAdapter.setOnMaterialClickListener(this);
        mViewBind.refundTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes returnTypes directly because the spinner's adapter was built
                // from that same array.
                returnType = returnTypes[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mViewBind.refundApplicationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions line up with mRefundReasons because both come from the same server
                // list.
                reason = mRefundReasons.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        afterMarketList();
    }
    /**
     * 退货理由列表
     */
    private void afterMarketList(){
        // Each reply replaces mRefundReasons and builds a name array in the same order. For
        // example, three reasons give spinner positions 0–2 that match list indices 0–2. A new
        // adapter is bound on every reply.
        HttpHelper.ob().post("https://api.shop-backend.example/api/single/oms/get/getList", new BaseResultCallback<ArrayList<AfterReasonBean>>() {
            @Override
            public void onSuccess(ArrayList<AfterReasonBean> afterReasonBeans) {
                mRefundReasons.clear();
                mRefundReasons.addAll(afterReasonBeans);
                int count = afterReasonBeans.size();
                String[] reasonNames = new String[count];
                for (int i = 0; i < count; i++) {
                    reasonNames[i] = afterReasonBeans.get(i).getName();
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(RefundApplicationActivity.this,R.layout.array_adapter_item, reasonNames);
                // 绑定 Adapter到控件
                mViewBind.refundApplicationSpinner.setAdapter(arrayAdapter);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                XToast.error(msg);
            }
        });
    }
    /**
     * 退货申请
     */
    private void afterMarketSubmit(){
        // Joins the path of every grid entry whose path is non-empty, each followed by a comma,
        // e.g. two uploads give "p1,p2,".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < materialSelectAdapter.getItemCount(); i++) {
            MaterialSelectBean dataItem = materialSelectAdapter.getDataItem(i);
            if (!dataItem.getPath().isEmpty()) {
                stringBuilder.append(dataItem.getPath()).append(",");
            }
        }
        // Maps the chosen label to its code: refund only is 1, return only is 2, return and refund
        // is 3. type stays null if the label matches none of them.
        String type =null;
        if(returnType.equals("仅退款")){
            type = "1";
        }else if(returnType.equals("仅退货")){
            type = "2";
        }else if(returnType.equals("退货退款")){
            type = "3";
        }
        Map<String,Object> stringMap= new HashMap<>();
        // The amount and the item id are sent as strings, while the quantity is sent as a number.
        stringMap.put("returnAmount",money+"");
        stringMap.put("items",shopShelfBean.getId()+"");
        stringMap.put("type",type);
        stringMap.put("desc",reason);
        stringMap.put("images",stringBuilder+"");
        stringMap.put("quantity",shopShelfBean.getProductQuantity());

        Map<String,Object> mapFrom = new HashMap<>();
        // The whole request is nested as a single JSON string under the items form field.
        mapFrom.put("items",new Gson().toJson(stringMap));
        HttpHelper.ob().post("https://api.shop-backend.example/api/single/oms/applyRe", mapFrom, new BaseResultCallback<ArrayList<AfterReasonBean>>() {
            @Override
            public void onSuccess(ArrayList<AfterReasonBean> afterReasonBeans) {
                // The screen closes only after the server accepts the request; on failure it stays
                // open and shows the message.
                XToast.success("申请成功");
                  finish();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                XToast.error(msg);
            }
        });



    }

    @Override
    public void onAddClickListener(int position, MaterialSelectBean dataBean) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is read, which matches the one-image selection
                        // limit.
                        String realPath = result.get(0).getRealPath();
                        // A missing or empty real path stops here, before any upload is attempted.
                        if (realPath == null || realPath.isEmpty()) {
                            XToast.error("图片路径异常！");
                            return;
                        }
                        uploadFile("image", realPath, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                int itemCount = materialSelectAdapter.getItemCount();
                                // Inserts before the last entry. With only the seed entry,
                                // itemCount is 1 and the image goes to index 0. Math.max keeps the
                                // index at 0 if the adapter were ever empty.
                                materialSelectAdapter.addDataNotifyItem(Math.max(0, itemCount - 1), new MaterialSelectBean(data, true));
                                mViewBind.refundApplicationImageRecycle.requestLayout();
                            }
                        });
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * 上传图片
     */
    private void uploadFile(String type,String realPath,IHttpCallback iHttpCallback){
            // Uploads one file as the form part named file, with the type value (image here) sent
            // alongside. The callback receives the server's result string, which the caller stores
            // as the image path.
            File file = new File(realPath);
            List<File> files = new ArrayList<>();
            files.add(file);
            Map<String,Object> param = new HashMap<>();
            param.put("type", type);
            HttpHelper.ob().postFiles("https://api.shop-backend.example/api/file/upload", param, "file", files, iHttpCallback);
    }
    /**
     * This list is filled only by afterMarketList and read by reason-spinner position.
     */
    private List<AfterReasonBean> mRefundReasons;
    @Override
    public void onSelectClickListener(int position, MaterialSelectBean dataBean) {

    }

}
