/*
 * Lets a seller enter the courier and tracking number for an order. KEY_TYPE "1" confirms
 * shipment; any other type fills in the logistics of a refund application identified by
 * KEY_APPLY_ID. init reads the extras and the seller's name, address and phone from MMKV, then
 * starts two independent requests. getKD loads the courier list into delivers, and getShopData
 * fills in the order items, buyer address and prices. The courier picker reads delivers. submit
 * posts the chosen companyId and the last typed trackingNumber to the endpoint picked by type, and
 * closes the screen on success.
 */
package com.privaren.yxshop.ui.artwork;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.base.helper.HttpHelper;
import com.example.base.tools.XActivityStack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopShelfAdapter;
import com.privaren.yxshop.bean.DeliveryBean;
import com.privaren.yxshop.bean.OrderDetailBean;
import com.privaren.yxshop.databinding.ActivityDeliverGoodsBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliverGoodsActivity extends BaseActivity<ActivityDeliverGoodsBinding>
{
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_APPLY_ID = "key_apply_id";

    /**
     * Both start as "", but init overwrites them with the values stored in MMKV.
     */
    private String name = "", address = "";
    /**
     * The order id is in id.
     */
    private String phone, trackingNumber, id, type, applyId,companyId;
    /**
     * Created empty in init and refilled by getKD. selectKD maps each picker position back into
     * this list.
     */
    private ArrayList<DeliveryBean> delivers;

    @Override
    protected ActivityDeliverGoodsBinding getViewBinding()
    {
        return ActivityDeliverGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        id = getIntent().getStringExtra(KEY_ORDER_ID);
        // initListener and submit call equals on type without a null check, so the caller has to
        // pass KEY_TYPE.
        type = getIntent().getStringExtra(KEY_TYPE);
        applyId = getIntent().getStringExtra(KEY_APPLY_ID);
        name = MMKV.defaultMMKV().decodeString("user_name");
        address = MMKV.defaultMMKV().decodeString("user_address");
        phone = MMKV.defaultMMKV().decodeString("user_phone");
        delivers = new ArrayList<>();
        initListener();
        getKD();
        getShopData();
    }

    private void initListener()
    {
        // The title follows the mode: "1" is the shipment screen, and any other value is the
        // refund logistics screen.
        if (type.equals("1"))
            mViewBind.titleBar.setTitle("确认发货");
        else
            mViewBind.titleBar.setTitle("完善退款物流");
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener()
        {
            @Override
            public void onLeftClick(TitleBar titleBar)
            {
                onBackPressed();
            }
        });
        mViewBind.deliverGoodsSellerName.setText(name);
        mViewBind.deliverGoodsSellerPhone.setText(phone);
        mViewBind.deliverGoodsSellerAddress.setText(address);
        mViewBind.deliverGoodsSubmit.setOnClickListener(view -> submit());
        mViewBind.deliverGoodsNumber.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // After each edit the field holds the whole current text, so submit sends whatever
                // is in the box at that moment.
                trackingNumber = s.toString();
            }
        });
        mViewBind.deliverGoodsCompany.setOnClickListener(view -> selectKD());
        mViewBind.deliverGoodsRecycle.setLayoutManager(new LinearNeverLayoutManager(this));

    }

    /**
     * 订单详情
     */
    private void getShopData()
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpHelper.ob().get("https://api.shop.example/api/single/oms/detail", map, new BaseResultCallback<OrderDetailBean>()
        {
            @Override
            public void onSuccess(OrderDetailBean data)
            {
                // A new adapter is built from the order's items each time the detail arrives.
                ShopShelfAdapter shopShelfAdapter = new ShopShelfAdapter(DeliverGoodsActivity.this, data.getOrderItemList());
                mViewBind.deliverGoodsRecycle.setAdapter(shopShelfAdapter);
                mViewBind.deliverGoodsBuyerTitle.setText(data.getReceiverName() + "   " + data.getReceiverPhone());
                // The address parts are joined with no separator, from province first to detailed
                // address last.
                mViewBind.deliverGoodsBuyerAddress.setText(data.getReceiverProvince()+data.getReceiverCity()+data.getReceiverRegion()+data.getReceiverDetailAddress());
                // The total, discount and paid amounts are each shown with a "¥ " prefix.
                mViewBind.deliverGoodsDjPrice.setText("¥ "+data.getTotalAmount());
                mViewBind.deliverGoodsYbPrice.setText("¥ "+data.getDiscountAmount());
                mViewBind.deliverGoodsNowPrice.setText("¥ "+data.getPayAmount());
            }
        });
    }

    /**
     * 快递公司
     */
    private void getKD()
    {
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/getCompany", new BaseResultCallback<ArrayList<DeliveryBean>>()
        {
            @Override
            public void onSuccess(ArrayList<DeliveryBean> data)
            {
                // Clearing first keeps the list from doubling if this callback runs more than
                // once.
                delivers.clear();
                delivers.addAll(data);
            }
        });
    }

    /**
     * 选择快递公司
     */
    private void selectKD()
    {
        hideKeyboard(mViewBind.deliverGoodsCompany);
        // If the list is empty, because the request has not returned yet or came back empty, the
        // only option is a confirm that finishes this activity.
        if (delivers.size() < 1)
        {
            new XPopup.Builder(this).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asConfirm("提示", "数据异常，将要退出当前页面！", null, "确定", () -> XActivityStack.getInstance().finishActivity(this), null, true).show();
            return;
        }
        // Names are collected in the order of delivers, so the picked position points to the same
        // DeliveryBean below.
        List<String> list = new ArrayList<>();
        for (DeliveryBean deliveryBean : delivers)
        {
            list.add(deliveryBean.getExpressCorpName());
        }
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCenterList("选择快递公司", list.toArray(new String[list.size()]), (position, text) ->
        {
            // The id is stored for submit; the name is only shown in the field.
            companyId = delivers.get(position).getExpressCorpId();
            mViewBind.deliverGoodsCompany.setText(text);
        }).show();
    }

    /**
     * 提交
     */
    private void submit()
    {
        // companyId and trackingNumber are sent as they are. If no company was picked or no number
        // was typed, they go out as null.
        HashMap<String, Object> map = new HashMap<>();
        String url;
        // Shipment and refund modes use different endpoints and field names for the same two
        // values: deliveryCompany and deliverySn with the order id, against logisticsCompany and
        // logisticsNum with the apply id.
        if(type.equals("1"))
        {
            map.put("orderId", id);
            map.put("deliveryCompany", companyId);
            map.put("deliverySn", trackingNumber);
            url = "https://api.shop.example/api/single/oms/update/delivery";
        }
        else
        {
            map.put("id", applyId);
            map.put("logisticsNum", trackingNumber);
            map.put("logisticsCompany", companyId);
            url = "https://api.shop.example/api/interces/updateApplyByProductId";
        }
        HttpHelper.ob().post(url, map, new BaseResultCallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                XToast.success(data);
                // The screen closes only on success; if the post fails, the form stays as filled
                // in.
                XActivityStack.getInstance().finishActivity(DeliverGoodsActivity.this);
            }
        });
    }
}
