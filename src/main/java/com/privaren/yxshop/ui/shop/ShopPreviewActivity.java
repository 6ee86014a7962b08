/*
 * Shows an order preview before checkout and turns it into an order. initResultsParams copies the
 * launch extras into fields. orderInfoData then posts them to the preview endpoint, and its
 * callback fills the address, the price labels and the item list, and stores payAmount,
 * useCurrency, blance and addressId. The currency checkbox, the address picker result and
 * submitOrder all read or overwrite those shared fields, so a submit uses whatever addressId the
 * preview or the picker last set. On a successful order the cashier screen opens with the pay
 * amount, the balance and the order id.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopPreviewAdapter;
import com.privaren.yxshop.bean.PlaceOrderBean;
import com.privaren.yxshop.bean.PreviewBean;
import com.privaren.yxshop.databinding.ActivityShopPreviewBinding;
import com.privaren.yxshop.ui.address.AddressManageActivity;

import java.util.HashMap;

public class ShopPreviewActivity extends BaseActivity<ActivityShopPreviewBinding> {

    /**
     * 购买数量
     */
    public static final String ORDER_TOTAL = "order_total";
    /**
     * Intent extra keys, read once in initResultsParams, so callers must start this screen with
     * the same keys. ORDER_ORDER_TYPE must be supplied, because its value is compared with equals
     * without a null check.
     */
    public static final String ORDER_ARTIST_ID = "order_artist_id";
    public static final String ORDER_MOUNT_ID = "order_mount_id";
    public static final String ORDER_ORDER_TYPE = "order_order_type";
    public static final String ORDER_TYPE = "order_type";

    public static final String SKUID = "skuId";

    /**
     * cart ID
     */
    public static final String ORDER_CART_ID = "order_cart_id";
    /**
     * 多个Id
     */
    public static final String ORDER_CARTS_ID = "order_carts_id";

    /**
     * 基础价
     */
    public static final String ORDER_BASE_PRICE = "order_base_price";
    /**
     * 赠送价
     */
    public static final String ORDER_GIVE_PRICE = "order_give_price";

    private ShopPreviewAdapter shopPreviewAdapter;
    private String addressId;
    /**
     * payAmount and useCurrency come from the preview response. useCurrency is capped at
     * payAmount, so the amount shown after deduction is max(0, payAmount - currency) and never
     * negative. blance is only passed on to the cashier screen.
     */
    private double payAmount, useCurrency, blance;
    private String cartIds;//cartId多个id
    private String artistId;
    private String orderType;
    private String type;
    private String total;
    private String mountId;
    private String skuId;
    private String cartId;

    /**
     * 基础价格
     */
    private double basePrice;

    /**
     * 赠送价
     */
    private double givePrice;


    @Override
    protected ActivityShopPreviewBinding getViewBinding() {
        return ActivityShopPreviewBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initResultsParams must run first, because the listeners and orderInfoData below read
        // orderType, type and the other fields it fills.
        initResultsParams();
        initShopList();
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // Tapping anywhere on the row toggles the checkbox, which fires the change listener below.
        mViewBind.previewBalanceLinear.setOnClickListener(v -> mViewBind.confirmBalanceCheck.setChecked(!mViewBind.confirmBalanceCheck.isChecked()));
        mViewBind.confirmBalanceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only orderType "1" deducts currency from the displayed amount. For example,
            // payAmount 120 with useCurrency 30 shows 90.0 when checked and 120.0 when unchecked.
            // Until the preview response arrives both fields are 0, so toggling shows 0.0.
            if (orderType.equals("1")) {
                if (isChecked) {
                    double shopPayMoney = payAmount - useCurrency;
                    mViewBind.shopPayMoney.setText(shopPayMoney + "");
                } else {
                    mViewBind.shopPayMoney.setText(payAmount + "");
                }
            } else {
                mViewBind.shopPayMoney.setText(payAmount + "");
            }
        });

        mViewBind.generateOrderAddressLinear.setOnClickListener(v -> {
            Intent intent = new Intent(ShopPreviewActivity.this, AddressManageActivity.class);
            intent.putExtra("selectCheck", true);
            // The result is handled by intentActivityResultLauncher, which replaces addressId and
            // the address labels.
            intentActivityResultLauncher.launch(intent);
        });

        mViewBind.generateOrderPayBtn.setOnClickListener(v -> submitOrder());

        // Sent once the listeners are set; the response fills the labels asynchronously.
        orderInfoData();

        // For orderType "7" the currency row is hidden, and the base and gift prices passed in by
        // the caller are shown instead.
        if (orderType.equals("7")) {
            mViewBind.previewBalanceLinear.setVisibility(View.GONE);
            mViewBind.previewBasePriceLinear.setVisibility(View.VISIBLE);
            mViewBind.previewGivePriceLinear.setVisibility(View.VISIBLE);

            mViewBind.previewBasePrice.setText(" ¥ " + basePrice);
            mViewBind.previewGivePrice.setText(" ¥ " + givePrice);

        } else {
            mViewBind.previewBalanceLinear.setVisibility(View.VISIBLE);
            mViewBind.previewBasePriceLinear.setVisibility(View.GONE);
            mViewBind.previewGivePriceLinear.setVisibility(View.GONE);
        }
    }

    private void initShopList() {
        shopPreviewAdapter = new ShopPreviewAdapter(this);
        mViewBind.generateOrderRecycle.setLayoutManager(new LinearLayoutManager(this));
        mViewBind.generateOrderRecycle.setAdapter(shopPreviewAdapter);
    }

    /**
     * 初始化参数
     */
    private void initResultsParams() {
        Intent intent1 = getIntent();
        artistId = intent1.getStringExtra(ORDER_ARTIST_ID);
        orderType = intent1.getStringExtra(ORDER_ORDER_TYPE);
        type = intent1.getStringExtra(ORDER_TYPE);
        mountId = intent1.getStringExtra(ORDER_MOUNT_ID);
        cartId = intent1.getStringExtra(ORDER_CART_ID);
        cartIds = intent1.getStringExtra(ORDER_CARTS_ID);
        total = intent1.getStringExtra(ORDER_TOTAL);
        skuId = intent1.getStringExtra(SKUID);
        // Both prices default to 0 when the extra is absent, so the "7" layout would then show ¥
        // 0.0.
        basePrice = intent1.getDoubleExtra(ORDER_BASE_PRICE, 0);
        givePrice = intent1.getDoubleExtra(ORDER_GIVE_PRICE, 0);
    }

    /**
     * 获取数据
     */
    private void orderInfoData() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("cartIds", cartIds);
        stringObjectHashMap.put("orderType", orderType);
        stringObjectHashMap.put("artsId", artistId);
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("total", total);
        stringObjectHashMap.put("zbId", mountId);
        // skuId and goodsId are added only when both orderType and type are "1", and goodsId
        // reuses cartId in that case. Any absent extra is put into the map as a null value.
        if (orderType.equals("1") && type.equals("1")) {
            stringObjectHashMap.put("skuId", skuId);
            stringObjectHashMap.put("goodsId", cartId);
        }
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/newSubmitPreview", stringObjectHashMap, new BaseResultCallback<PreviewBean>() {
            @Override
            public void onSuccess(PreviewBean previewBean) {
                PreviewBean.AddressBean address = previewBean.getAddress();
                // The full address is the four parts joined with no separator. getAddress() is
                // used without a null check, so the response must include an address.
                String addressInfo = address.getProvince() + address.getCity() + address.getRegion() + address.getDetailAddress();
                addressId = "" + address.getId();
                mViewBind.generateOrderName.setText(address.getName());
                mViewBind.generateOrderPhone.setText(address.getPhoneNumber());
                mViewBind.generateOrderAddress.setText(addressInfo);

                blance = previewBean.getBlance();
                mViewBind.previewBalance.setText("艺币抵扣（" + previewBean.getCurrency() + "）");//艺币抵扣
                mViewBind.previewAllPrice.setText(" ¥ " + previewBean.getCalcAmount().getTotalAmount());//商品合计
                mViewBind.totalOrderPrice.setText(" ¥ " + previewBean.getCalcAmount().getPayAmount());//实付金额
                mViewBind.freight.setText(" ¥ " + previewBean.getCalcAmount().getFreightAmount());//运费

                payAmount = previewBean.getCalcAmount().getPayAmount();
                // Caps currency at the amount due. payAmount 50 with currency 80 gives useCurrency
                // 50 and a shown amount of 0.0.
                useCurrency = Math.min(payAmount, previewBean.getCurrency());

                // Repeats the checkbox listener's logic, so the label matches the current check
                // state once new amounts arrive.
                if (orderType.equals("1")) {
                    if (mViewBind.confirmBalanceCheck.isChecked()) {
                        double shopPayMoney = payAmount - useCurrency;
                        mViewBind.shopPayMoney.setText(shopPayMoney + "");
                    } else {
                        mViewBind.shopPayMoney.setText(payAmount + "");
                    }
                } else {
                    mViewBind.shopPayMoney.setText(payAmount + "");
                }
                //商品列表
                shopPreviewAdapter.upDataNotifyAll(previewBean.getCartPromotionItemList());
            }
        });
    }

    /**
     * 提交
     */
    private void submitOrder() {
        // The address label is the only guard here; addressId is whatever the preview or the
        // picker last set.
        if (mViewBind.generateOrderAddress.getText().toString().trim().isEmpty()) {
            XToast.error("请先填写地址！");
            return;
        }
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("cartId", cartId);
        stringObjectHashMap.put("cartIds", cartIds);
        stringObjectHashMap.put("orderType", orderType);
        stringObjectHashMap.put("artsId", artistId);
        stringObjectHashMap.put("zbId", mountId);
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("addressId", addressId);
        // When checked, sends the capped value from the preview; when unchecked, sends 0. Unlike
        // the display logic, this does not depend on orderType.
        if (mViewBind.confirmBalanceCheck.isChecked()) {
            stringObjectHashMap.put("useCurrency", useCurrency);
        } else {
            stringObjectHashMap.put("useCurrency", 0);
        }
        // total is sent here only in the orderType/type "1" case, while the preview request always
        // includes it.
        if (orderType.equals("1") && type.equals("1")) {
            stringObjectHashMap.put("skuId", skuId);
            stringObjectHashMap.put("goodsId", cartId);
            stringObjectHashMap.put("total", total);
        }
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/newGenerateOrder", stringObjectHashMap, new BaseResultCallback<PlaceOrderBean>() {
            @Override
            public void onSuccess(PlaceOrderBean placeOrderBean) {
                Intent intent = new Intent();
                intent.putExtra("payMoney", placeOrderBean.getOrder().getPayAmount());
                // blance comes from the preview response and stays 0 if that response never
                // arrived.
                intent.putExtra("key_balance", blance);
                intent.putExtra("orderId", "" + placeOrderBean.getOrder().getId());
                intent.setClass(ShopPreviewActivity.this, CashierActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                XToast.error(msg);
            }
        });
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * AndroidX result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled or empty result leaves the previous address untouched. On success,
                // addressId is taken from the extra as a string and replaces the preview's id.
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String userName = data.getStringExtra("user_name");
                    String phone = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    addressId = data.getStringExtra("address_id");
                    mViewBind.generateOrderName.setText(userName);
                    mViewBind.generateOrderPhone.setText(phone);
                    mViewBind.generateOrderAddress.setText(address);
                }
            });
}
