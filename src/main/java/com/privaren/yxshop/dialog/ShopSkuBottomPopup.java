package com.privaren.yxshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.dialog.ZBottomPopupView;
import com.privaren.yxshop.adapter.shop.ProductAdapter;
import com.privaren.yxshop.bean.Product;
import com.privaren.yxshop.databinding.PopupShopSkuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup of a goods' specifications: the user picks one classify and a quantity, and the
 * confirm button hands both to the callback. Classifies may be set before the popup is first
 * shown; they are shown once it is.
 */
public class ShopSkuBottomPopup extends ZBottomPopupView<PopupShopSkuBinding> {
    /**
     * This list is handed to ProductAdapter in the constructor; addClassifies adds to it and then
     * notifies the adapter.
     */
    private final List<Product> products = new ArrayList<>();
    private final ProductAdapter productAdapter;
    private Product.Classify classify;
    /**
     * Starts at 1 and is changed only by the amount view's listener.
     */
    private int amount = 1;
    private Callback callback;

    public ShopSkuBottomPopup(@NonNull Context context) {
        super(context);
        productAdapter = new ProductAdapter(context, products);
        // Tapping an item in the list makes it the chosen classify; the order argument is not used
        // here.
        productAdapter.setCarCallback((order, oItem) -> setClassify(oItem));
    }

    @Override
    protected PopupShopSkuBinding getViewBinding() {
        return PopupShopSkuBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initPopup() {
        mViewBind.popupShopSkuFlow.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBind.popupShopSkuFlow.setAdapter(productAdapter);
        mViewBind.popupShopNumberAmountItem.setAmount(amount);
        mViewBind.popupShopNumberAmountItem.setOnAmountChangeListener((view, newAmount) -> amount = newAmount);
        mViewBind.popupShopSure.setText("确定");
        // The callback must be set before the user confirms; it is called without a null check.
        mViewBind.popupShopSure.setOnClickListener(v -> {
            // Nothing to confirm while the goods has no specification.
            if (classify == null) {
                return;
            }
            dismiss();
            callback.notifyItem(amount, classify);
        });
        // Shows a classify that was chosen before the views existed.
        showClassify();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Makes this the chosen classify and shows its price and picture.
     */
    public void setClassify(Product.Classify classify) {
        // With null, confirm does nothing, while the price and picture shown last stay on screen.
        this.classify = classify;
        showClassify();
    }

    public Product.Classify getClassify() {
        return classify;
    }

    /**
     * Adds a group of classifies to the list the user picks from.
     */
    public void addClassifies(Product product) {
        // Nothing checks for duplicates: each call adds one more group.
        products.add(product);
        productAdapter.notifyDataSetChanged();
    }

    private void showClassify() {
        if (mViewBind == null || classify == null) {
            return;
        }
        // The price is shown exactly as getPrice returns it, with no formatting.
        mViewBind.popupShopPrice.setText("¥" + classify.getPrice());
        IHelper.ob().load(ImgC.New(getContext()).url(classify.getPic()).view(mViewBind.popupShopImage));
    }

    /**
     * Told the quantity and the classify when the user confirms.
     */
    public interface Callback {
        void notifyItem(int amount, Product.Classify classify);
    }
}
