/*
 * Drives the address screens against the backend for one account, seeding addresses through direct
 * backend calls where a test needs a known one. Each test taps through the manage, add or modify
 * screen and then checks either the order preview's fields or what the backend stored. The helpers
 * split the work: addresses opens the list from the personal tab and waits for it to load, row
 * scrolls the list until a row for a name is bound, and saved reads the backend's address list to
 * confirm what a screen wrote.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.address.AddressAddActivity;
import com.privaren.yxshop.ui.address.AddressManageActivity;
import com.privaren.yxshop.ui.address.AddressModifyActivity;
import com.privaren.yxshop.ui.shop.ShopPreviewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;

/** The delivery addresses: listing and picking one for an order, adding and editing. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static final String API = "https://api.shop.example/api/interces/";

    @Test
    public void pickingAnAddressReturnsItToTheOrderPreview() {
        Session.logIn("13700000090");
        // Seeds a second address straight through the backend with defaultStatus "0", so the
        // manage list already holds it while the preview still opens on the default one.
        Session.call(API + "saveAddress", Map.of("name", "郑二", "phoneNumber", "13700000092", "province", "上海市", "city", "上海市",
                "region", "黄浦区", "detailAddress", "南京东路 1 号", "postCode", "200001", "defaultStatus", "0"));
        ShopPreviewActivity preview = PayTest.buyNow("2003", "7", 1);
        assertEquals("周末", Screens.text(preview, R.id.generate_order_name));

        AddressManageActivity manage = Screens.follow(preview.findViewById(R.id.generate_order_address_linear), AddressManageActivity.class);
        View row = row(manage, "郑二");
        // Tapping the row body, not its edit button, picks the address: the manage screen finishes
        // with RESULT_OK instead of opening an editor.
        row.findViewById(R.id.ll_address).performClick();

        assertTrue(manage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // The result is handed to the preview by hand, since nothing in this test delivers it; the
        // preview then fills its name, phone and address from the picked row.
        shadowOf(preview).receiveResult(manage.getIntent(), shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        assertEquals("郑二", Screens.text(preview, R.id.generate_order_name));
        assertEquals("13700000092", Screens.text(preview, R.id.generate_order_phone));
        // The shown address joins province, city, region and detail with no separators between
        // them.
        assertEquals("上海市上海市黄浦区南京东路 1 号", Screens.text(preview, R.id.generate_order_address));
    }

    @Test
    public void anAddressAddedWithTheCityPickerIsSaved() throws Exception {
        AddressManageActivity manage = addresses();
        AddressAddActivity add = Screens.follow(manage.findViewById(R.id.address_management_submit), AddressAddActivity.class);
        ((TextView) add.findViewById(R.id.address_add_phone)).setText("13700000093");
        ((TextView) add.findViewById(R.id.address_add_detail_address)).setText("迎泽大街 3 号");
        ((TextView) add.findViewById(R.id.address_add_postcode)).setText("030000");
        add.findViewById(R.id.address_add_city).performClick();
        Screens.startingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("山西省太原市小店区", Screens.text(add, R.id.address_add_city));

        // The name is missing: nothing is saved.
        Screens.startingWith(add.findViewById(R.id.title_bar), "保存").performClick();
        // Saving is refused with a toast while the recipient is empty, even though every other
        // field is already set.
        assertEquals("收件人不可以为空！", Screens.toast());

        ((TextView) add.findViewById(R.id.address_add_name)).setText("钱三");
        Screens.startingWith(add.findViewById(R.id.title_bar), "保存").performClick();
        // The screen finishes after saving, so waiting for that keeps saved from reading the list
        // before the new address is there.
        Await.until("the saved address", add::isFinishing);
        // The backend keeps the picker text and the detail as one address string, and status stays
        // "0" because the default switch was never touched.
        JSONObject saved = saved("钱三");
        assertEquals("山西省太原市小店区迎泽大街 3 号", saved.getString("address"));
        assertEquals("030000", saved.getString("postCode"));
        assertEquals("0", saved.getString("status"));
    }

    @Test
    public void editingAnAddressChangesIt() throws Exception {
        Session.logIn("13700000090");
        Session.call(API + "saveAddress", Map.of("name", "孙四", "phoneNumber", "13700000094", "province", "广东省", "city", "广州市",
                "region", "越秀区", "detailAddress", "北京路 4 号", "postCode", "510000", "defaultStatus", "0"));
        AddressManageActivity manage = addresses();
        // The edit button opens the editor filled from that row; the city line and switch are
        // checked below before anything changes.
        AddressModifyActivity modify = Screens.follow(row(manage, "孙四").findViewById(R.id.tv_edit), AddressModifyActivity.class);
        assertEquals("广东省广州市越秀区", Screens.text(modify, R.id.address_modify_city));
        assertTrue(!((CompoundButton) modify.findViewById(R.id.address_modify_switch)).isChecked());

        ((TextView) modify.findViewById(R.id.address_modify_detail_address)).setText("北京路 40 号");
        Screens.startingWith(modify.findViewById(R.id.title_bar), "保存").performClick();
        Await.until("the edit", modify::isFinishing);
        assertEquals("修改成功", Screens.toast());
        // Only the detail changed, so the stored address keeps its province, city and region
        // prefix and ends with the new detail.
        assertEquals("广东省广州市越秀区北京路 40 号", saved("孙四").getString("address"));
    }

    /** Personal tab → addresses, signed in, once the list has loaded. */
    private static AddressManageActivity addresses() {
        MainActivity main = Session.logIn("13700000090");
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // The personal tab's views exist only after its menu item is tapped and the tab is built,
        // hence this wait before looking up the address entry.
        Await.until("the personal tab", () -> main.findViewById(R.id.personal_fragment_address) != null);
        AddressManageActivity manage = Screens.follow(main.findViewById(R.id.personal_fragment_address), AddressManageActivity.class);
        // The list counts as loaded once the account's default address name shows, the same name
        // the preview test expects before a pick.
        Await.until("the addresses", () -> Screens.texts(manage.findViewById(R.id.address_management_recycle)).contains("周末"));
        return manage;
    }

    /** The list row of the address with that name, scrolled to. */
    private static View row(AddressManageActivity manage, String name) {
        RecyclerView list = manage.findViewById(R.id.address_management_recycle);
        Await.until("the addresses", () -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible window, so each position is scrolled
            // to and the looper idled before its holder is read; a holder that is still unbound is
            // null and skipped.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Screens.startingWith(holder.itemView, name) != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** The backend's address with that name, as the list reads it. */
    private static JSONObject saved(String name) throws JSONException {
        JSONArray all = Session.call(API + "moduleAddress", Map.of()).getJSONArray("data");
        for (int i = 0; i < all.length(); i++) {
            // The recipient comes back under nicakname; the first match is returned, so a
            // duplicate name hides any later address with it.
            if (all.getJSONObject(i).getString("nicakname").equals(name)) {
                return all.getJSONObject(i);
            }
        }
        throw new AssertionError(name + " not in " + all);
    }
}
