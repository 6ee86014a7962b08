/*
 * Robolectric tests for the cart screen and the specification popup on a goods detail screen, with
 * a backend reached through Session. Each test checks both what the screens show and what the
 * backend's cart list returns afterwards. Before each test the member signs in and every row of
 * their cart is deleted, so each test starts from an empty cart and adds its own rows through the
 * cart API. The cart screen is reached through the main screen's personal tab, and its rows are
 * read by adapter position after the main looper idles. cart() reads the backend state that the
 * assertions compare against.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.BaseConfig;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.shop.ShopCartActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.privaren.yxshop.ui.shop.ShopPreviewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;

/** The cart and adding to it or buying from the specification popup. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Base of the cart endpoints; "delete", "addCart" and "list" are appended to it.
     */
    private static final String CART = "https://api.shop.example/api/cart/";
    private MainActivity main;

    @Before
    public void signInWithAnEmptyCart() throws Exception {
        main = Session.logIn("13700000090");
        // The ids are joined with a trailing comma, so two rows with ids 11 and 12 give "11,12,",
        // which is sent as cart_id_list.
        StringBuilder ids = new StringBuilder();
        for (JSONObject row : cart()) {
            ids.append(row.getString("id")).append(",");
        }
        // An already empty cart makes no delete call, so no request is sent with an empty id list.
        if (ids.length() > 0) {
            Session.call(CART + "delete", Map.of("cart_id_list", ids.toString()));
        }
    }

    @Test
    public void theCartListsItsItemsAndTheTotalFollowsSelectionAndQuantity() throws Exception {
        add("2001", "2", 1);
        add("2003", "7", 2);
        ShopCartActivity cart = openCart();

        // The rows appear in the order they were added: goods 2001 first, then 2003.
        assertEquals(List.of("蔚县剪纸·福", "手绘青花茶杯"), List.of(row(cart, 0, R.id.shop_car_name_item), row(cart, 1, R.id.shop_car_name_item)));
        assertEquals("小号", row(cart, 0, R.id.shop_car_type_item));
        // The total counts only selected rows, so everything is selected before the first total is
        // read.
        cart.findViewById(R.id.shop_car_all_select_linear).performClick();
        // 314.00 is 58.00 for one 小号 of goods 2001 plus 256.00 for two of goods 2003.
        assertEquals("314.00", total(cart));

        // Raising row 0 from one to two adds another 58.00, which gives 372.00; the next assertion
        // checks that the backend row changed as well as the screen.
        rowView(cart, 0).findViewById(R.id.btnIncrease).performClick();
        Await.until("the new total", () -> total(cart).equals("372.00"));
        assertEquals(2, cart().get(0).getInt("quantity"));

        // Only the selected rows count.
        rowView(cart, 1).findViewById(R.id.shop_car_radio_item).performClick();
        // With row 1 unselected, its 256.00 drops out and leaves two of goods 2001: 2 × 58.00 =
        // 116.00.
        assertEquals("116.00", total(cart));
    }

    @Test
    public void editModeDeletesTheSelectedItems() throws Exception {
        add("2001", "1", 1);
        add("2005", "12", 1);
        ShopCartActivity cart = openCart();

        // Tapping 编辑 in the title bar puts the screen in edit mode, where the submit button reads
        // 删除 and deletes instead of checking out.
        Screens.startingWith(cart.findViewById(R.id.title_bar), "编辑").performClick();
        assertEquals("删除", ((TextView) cart.findViewById(R.id.shop_car_submit)).getText().toString());
        // Only row 0 (goods 2001) is selected, so goods 2005 must be the one that remains.
        rowView(cart, 0).findViewById(R.id.shop_car_radio_item).performClick();
        cart.findViewById(R.id.shop_car_submit).performClick();

        // Deletion finishes after the tap returns, so the test waits for the adapter to shrink
        // before it reads the rows.
        Await.until("the cart without the deleted item", () -> cartList(cart).getAdapter().getItemCount() == 1);
        assertEquals("中国山水画技法", row(cart, 0, R.id.shop_car_name_item));
        assertEquals(1, cart().size());
        assertEquals("2005", cart().get(0).getString("productId"));

        // With nothing selected nothing is deleted.
        cart.findViewById(R.id.shop_car_submit).performClick();
        assertEquals("请选择商品", Screens.toast());
    }

    @Test
    public void checkoutOpensThePreviewOfTheSelectedItems() throws Exception {
        add("2002", "6", 1);
        add("2006", "13", 2);
        ShopCartActivity cart = openCart();
        // Only row 1 is selected: goods 2006 with quantity 2.
        rowView(cart, 1).findViewById(R.id.shop_car_radio_item).performClick();

        ShopPreviewActivity preview = Screens.follow(cart.findViewById(R.id.shop_car_submit), ShopPreviewActivity.class);
        Intent sent = preview.getIntent();
        // The preview receives the selected cart row's id and its quantity joined by "|", so row
        // id 57 with quantity 2 would give "57|2". ORDER_TYPE "2" marks a checkout from the cart,
        // while buy-now sends "1".
        assertEquals(cart().get(1).getString("id") + "|2", sent.getStringExtra(ShopPreviewActivity.ORDER_CARTS_ID));
        assertEquals("2", sent.getStringExtra(ShopPreviewActivity.ORDER_TYPE));
        Await.until("the preview", () -> Screens.texts(preview.findViewById(R.id.generate_order_recycle)).contains("故宫藏画精选"));
        // Two of goods 2006 make 396.0. The preview formats prices with a leading space and one
        // decimal, unlike the two decimals on the cart screen.
        assertEquals(" ¥ 396.0", ((TextView) preview.findViewById(R.id.preview_all_price)).getText().toString());
        assertTrue(Screens.texts(preview.findViewById(R.id.generate_order_recycle)).contains("x2"));
    }

    @Test
    public void theSpecificationPopupAddsTheChosenSpecificationToTheCart() throws Exception {
        ShopDetailActivity detail = detail("2004");
        detail.findViewById(R.id.shop_detail_add_cart).performClick();
        // The popup is the most recent dialog, and its decor view is searched for the
        // specification texts.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Await.until("the specifications", () -> Screens.startingWith(popup, "中号") != null);
        Screens.startingWith(popup, "中号").performClick();
        // Raises the popup quantity from one to two, which is checked on the backend row below.
        popup.findViewById(R.id.btnIncrease).performClick();
        popup.findViewById(R.id.popup_shop_sure).performClick();

        Await.until("the cart row", () -> cart().size() == 1);
        JSONObject row = cart().get(0);
        assertEquals("2004", row.getString("productId"));
        assertEquals("中号", row.getString("productAttr"));
        assertEquals(2, row.getInt("quantity"));
        // After confirming, the detail screen shows the chosen specification.
        assertEquals("已选:中号", ((TextView) detail.findViewById(R.id.shop_detail_specifications_txt)).getText().toString());
    }

    @Test
    public void withoutATokenConfirmingTheSpecificationOpensTheLoginScreen() throws Exception {
        // With the token cleared, the confirm button opens the login screen instead of adding to
        // the cart.
        BaseConfig.TOKEN_PARAMS = "";
        ShopDetailActivity detail = detail("2004");
        detail.findViewById(R.id.shop_detail_add_cart).performClick();
        // Confirm is tapped without waiting for the specifications, so the login check does not
        // depend on them.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_shop_sure).performClick();
        Screens.started(LoginActivity.class);
    }

    @Test
    public void buyNowOpensThePreviewOfTheChosenSpecification() throws Exception {
        ShopDetailActivity detail = detail("2003");
        detail.findViewById(R.id.shop_detail_buy).performClick();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Await.until("the specifications", () -> Screens.startingWith(popup, "对杯") != null);
        Screens.startingWith(popup, "对杯").performClick();
        popup.findViewById(R.id.popup_shop_sure).performClick();

        ShopPreviewActivity preview = Screens.next(ShopPreviewActivity.class);
        Intent sent = preview.getIntent();
        // Buy-now sends ORDER_TYPE "1". ORDER_CART_ID carries the goods id 2003 rather than a cart
        // row id, SKUID carries the chosen specification's id, and ORDER_TOTAL carries the
        // quantity.
        assertEquals("1", sent.getStringExtra(ShopPreviewActivity.ORDER_TYPE));
        assertEquals("1", sent.getStringExtra(ShopPreviewActivity.ORDER_ORDER_TYPE));
        assertEquals("2003", sent.getStringExtra(ShopPreviewActivity.ORDER_CART_ID));
        assertEquals("8", sent.getStringExtra(ShopPreviewActivity.SKUID));
        assertEquals("1", sent.getStringExtra(ShopPreviewActivity.ORDER_TOTAL));
        Await.until("the preview", () -> Screens.texts(preview.findViewById(R.id.generate_order_recycle)).contains("对杯"));
        // One 对杯 costs 238.0.
        assertEquals(" ¥ 238.0", ((TextView) preview.findViewById(R.id.total_order_price)).getText().toString());
        assertEquals("周末", ((TextView) preview.findViewById(R.id.generate_order_name)).getText().toString());
        // Buying directly does not put anything in the cart.
        assertTrue(cart().isEmpty());
    }

    /** The mall goods detail as the shop list opens it, once its specifications have loaded. */
    private static ShopDetailActivity detail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra(ShopDetailActivity.SHOP_ID, goodsId);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        // The specification line starts with 已选 once the specifications have loaded, so tests can
        // open the popup right away.
        Await.until("the specifications", () -> ((TextView) detail.findViewById(R.id.shop_detail_specifications_txt)).getText().toString().startsWith("已选"));
        return detail;
    }

    /** Personal tab → cart, once the list has loaded. */
    private ShopCartActivity openCart() {
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // The personal tab's views appear only after the tab is shown, so the test waits for the
        // cart entry before tapping it.
        Await.until("the personal tab", () -> main.findViewById(R.id.personal_shop_cart) != null);
        ShopCartActivity cart = Screens.follow(main.findViewById(R.id.personal_shop_cart), ShopCartActivity.class);
        // Waits for laid-out child views as well as adapter items, because rowView reads view
        // holders, and those exist only for rows already laid out.
        Await.until("the cart list", () -> cartList(cart).getAdapter().getItemCount() > 0 && cartList(cart).getChildCount() > 0);
        return cart;
    }

    private static RecyclerView cartList(ShopCartActivity cart) {
        return cart.findViewById(R.id.shop_car_recycle);
    }

    private static View rowView(ShopCartActivity cart, int position) {
        // Lets the list lay out the rows again after a change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only for rows that are on screen.
        return cartList(cart).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(ShopCartActivity cart, int position, int id) {
        return ((TextView) rowView(cart, position).findViewById(id)).getText().toString();
    }

    private static String total(ShopCartActivity cart) {
        return ((TextView) cart.findViewById(R.id.shop_car_pay_money)).getText().toString();
    }

    private static void add(String goodsId, String skuId, int total) throws Exception {
        JSONObject answer = Session.call(CART + "addCart", Map.of("goodsId", goodsId, "skuId", skuId, "total", "" + total));
        // The whole answer is the failure message, so a rejected add shows the backend's reply;
        // code 200 means the row was added.
        assertEquals(answer.toString(), 200, answer.getInt("code"));
    }

    /** The signed-in member's cart rows as the backend holds them. */
    static List<JSONObject> cart() {
        List<JSONObject> list = new ArrayList<>();
        try {
            // Reads only the first page, sized 100, from data.cartItemList; a cart longer than
            // that would be cut off.
            JSONArray rows = Session.call(CART + "list", Map.of("pageNum", "1", "pageSize", "100")).getJSONObject("data").getJSONArray("cartItemList");
            for (int i = 0; i < rows.length(); i++) {
                list.add(rows.getJSONObject(i));
            }
        } catch (JSONException e) {
            // A JSONException becomes an AssertionError, so cart() can be called inside Await
            // lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
        return list;
    }
}
