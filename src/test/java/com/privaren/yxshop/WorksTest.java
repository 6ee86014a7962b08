/*
 * Robolectric tests of publishing and managing works for several account kinds, each signed in by
 * phone number: artist, teacher, school, decoration member and decoration company. Create tests
 * open the create screen from the publish tab, pick files, fill fields through popups, submit, and
 * then check toasts and the backend's answers fetched with Session.data. openCreate marks the
 * publishing rules as accepted in MMKV, and awaitLoaded reads the activity's private lists by
 * reflection to know when its remote data has arrived. work(), total() and rejectedCount() query
 * the review list, the buyers' goods list and the per-state counts. row() forces the works
 * RecyclerView to lay out so a row can be found by title and state. The decoration test adds ten
 * backend rows while holding the lock of the class named stubserver.Store, then removes them the
 * same way.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.BaseConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privaren.yxshop.databinding.ActivitySettledCreateBinding;
import com.privaren.yxshop.databinding.ActivityWorksBinding;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.SettleInRulesActivity;
import com.privaren.yxshop.ui.artwork.SettledCreateActivity;
import com.privaren.yxshop.ui.artwork.WorksActivity;
import com.privaren.yxshop.ui.user.member.AuditListActivity;
import com.privaren.yxshop.ui.user.WorkMountActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.StandIn;
import testsupport.Screens;

/** Publishing and managing works: create, drafts, school enrolment, my works, decoration companies. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    /**
     * Phone number of the artist account used by most tests.
     */
    private static final String ARTIST = "13900000003";

    @Test
    public void anArtistCreatesAWorkWithPicturesAndAVideoAndItIsListedInReview() throws Exception {
        ActivitySettledCreateBinding view = openCreate(ARTIST);
        // Artists and decoration members get an editable price field. A teacher's screen shows the
        // fixed 议价 text instead.
        assertEquals(View.VISIBLE, view.createPriceEdit.getVisibility());
        Screens.pick(view.createBannerImageLinear, "banner.png");
        Screens.pick(view.createDetailAdd, "detail.png");
        Screens.pick(view.createBannerVideoLinear, "intro.mp4");
        // All three uploads must finish: one banner picture, one detail picture, and the video
        // view made visible.
        Await.until("the uploads", () -> view.createBannerRecycle.getAdapter().getItemCount() == 1
                && view.createDetailRecycle.getAdapter().getItemCount() == 1 && view.createBannerVideo.getVisibility() == View.VISIBLE);
        describe(view, "秋日山林", "50");
        // An artist's price below the range is refused.
        view.createSubmit.performClick();
        // 50 falls below the range's lower bound of 100.0, so nothing is sent. The toast prints
        // the bounds as 5000.0-100.0.
        Screens.awaitToast("价格区间:5000.0-100.0");

        view.createPriceEdit.setText("3000");
        view.createSubmit.performClick();
        Screens.awaitToast("上传成功");

        // Status "0" queries the in-review list, where the new work must now appear.
        JSONObject work = work("0", "秋日山林");
        assertTrue(create(view).isFinishing());
        // Typed as "3000", the price comes back as the double text "3000.0".
        assertEquals("3000.0", work.getString("price"));
        assertTrue(work.getString("video").startsWith("https://api.shop.example/files/"));
        assertEquals(1, work.getJSONArray("bannerStrings").length());
        assertEquals(1, work.getJSONArray("detailStrings").length());
        assertEquals("尺寸 / 60x80cm", work.getString("sizeStr"));
        assertEquals("油画/风景", work.getString("classifyStr"));
        // While the work is in review, buyers' goods search finds nothing under its name.
        assertEquals(0, total("秋日山林"));
    }

    @Test
    public void anArtistsPriceAboveTheStartingPriceIsSentOnlyOnceConfirmed() throws Exception {
        ActivitySettledCreateBinding view = openCreate(ARTIST);
        // In-review count read before submitting, to show that opening the confirm popup alone
        // sends nothing.
        int inReview = ((JSONObject) Session.data(COUNT, Map.of())).getInt("verify");
        Screens.pick(view.createBannerImageLinear, "banner.png");
        Await.until("the upload", () -> view.createBannerRecycle.getAdapter().getItemCount() == 1);
        describe(view, "雪后寒林", "8000");
        view.createSubmit.performClick();
        Screens.awaitPopup("作品价格高于5000.0可能会审核失败，是否确认发布？");
        // Lets any request already in flight finish, so an unchanged count really means nothing
        // was sent.
        Await.settled();
        assertEquals(inReview, ((JSONObject) Session.data(COUNT, Map.of())).getInt("verify"));

        Screens.tapInPopup("确定");
        Screens.awaitToast("上传成功");
        assertEquals("8000.0", work("0", "雪后寒林").getString("price"));
    }

    @Test
    public void aTeachersWorkGoesOutAtANegotiatedPriceAndThePublishingRulesOpenFromTheTitle() throws Exception {
        ActivitySettledCreateBinding view = openCreate("13900000002");
        // A teacher's price shows as 议价 and is stored as 0.0, as checked at the end.
        assertEquals("议价", view.createPrice.getText().toString());
        Screens.withText(create(view).getWindow().getDecorView(), "发布规则").performClick();
        Activity rules = Screens.next(SettleInRulesActivity.class);
        // The rules page loads its HTML through loadDataWithBaseURL. The shadow's last call stays
        // null until then, so both checks are needed.
        Await.until("the publishing rules", () -> shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("发布的作品须为本人原创"));

        Screens.pick(view.createBannerImageLinear, "teacher.png");
        Await.until("the upload", () -> view.createBannerRecycle.getAdapter().getItemCount() == 1);
        view.createName.setText("墨竹");
        view.createClassification.performClick();
        Screens.tapInPopup("国画/花鸟");
        view.createSize.performClick();
        Screens.tapInPopup("尺寸 / 50x60cm");
        view.createContent.setText("水墨写意");
        view.createSubmit.performClick();
        Screens.awaitToast("上传成功");
        assertEquals("0.0", work("0", "墨竹").getString("price"));
    }

    @Test
    public void aDraftIsKeptOnTheDraftsTabAfterARestartAndPublishedFromThere() throws Exception {
        MainActivity main = Session.logIn(ARTIST);
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // The title shows the phone number once the profile has loaded.
        Await.until("the profile", () -> ARTIST.equals(((TextView) main.findViewById(R.id.title)).getText().toString()));
        ActivitySettledCreateBinding view = openCreate(main);
        Screens.pick(view.createBannerImageLinear, "draft.png");
        Await.until("the upload", () -> view.createBannerRecycle.getAdapter().getItemCount() == 1);
        describe(view, "夏夜", "3000");
        view.createSave.performClick();
        Screens.awaitToast("保存成功！");

        // The app starts again from the splash with the saved session.
        Config.loginId = null;
        BaseConfig.TOKEN_PARAMS = "";
        MainActivity again = Screens.startApp();
        again.findViewById(R.id.nav_user_menu_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WorksActivity works = Screens.follow(again.findViewById(R.id.personal_fragment_artwork), WorksActivity.class);
        ActivityWorksBinding tabs = ActivityWorksBinding.bind(Screens.content(works));
        // 草稿(1) counts the one draft saved before the restart.
        assertEquals("草稿(1)", tabs.worksDraftText.getText().toString());
        // Waits for the first tab, the sold works, to finish loading before the tabs are switched.
        awaitSoldTab(works, tabs);
        tabs.worksDraftLinear.performClick();
        View row = row(tabs, "夏夜", "草稿");
        row.findViewById(R.id.works_edit_btn_item).performClick();
        SettledCreateActivity edit = Screens.next(SettledCreateActivity.class);
        ActivitySettledCreateBinding draft = ActivitySettledCreateBinding.bind(Screens.content(edit));
        assertEquals("夏夜", draft.createName.getText().toString());
        // Submits only after the edit screen has its role, categories, sizes and price range, as
        // for a new work.
        awaitLoaded(edit);
        draft.createSubmit.performClick();
        Screens.awaitToast("上传成功");
        // The price may come back as "3000" or "3000.0". replace(".0", "") makes both read "3000".
        assertEquals("3000", work("0", "夏夜").getString("price").replace(".0", ""));
    }

    @Test
    public void aSchoolPostsItsEnrolmentInformation() throws Exception {
        ActivitySettledCreateBinding view = openCreate("13900001204");
        // A school's screen hides the banner picker and only uses name, content and detail
        // pictures.
        assertEquals(View.GONE, view.createBannerImageLinear.getVisibility());
        view.createName.setText("秋季少儿美术班招生");
        view.createContent.setText("9月开课，每班12人");
        Screens.pick(view.createDetailAdd, "poster.png");
        Await.until("the upload", () -> view.createDetailRecycle.getAdapter().getItemCount() == 1);
        view.createSubmit.performClick();
        Screens.awaitToast("招生信息「秋季少儿美术班招生」已发布");
    }

    @Test
    public void aDecorationMemberPublishesADesignWithItsPrice() throws Exception {
        ActivitySettledCreateBinding view = openCreate("13900001202");
        assertEquals(View.VISIBLE, view.createPriceEdit.getVisibility());
        view.createName.setText("新中式客厅");
        view.createSubmit.performClick();
        // Submitting without a price shows this toast first.
        Screens.awaitToast("请先填写价格！");
        view.createPriceEdit.setText("12000");
        view.createSubmit.performClick();
        Screens.awaitToast("上传成功");
        JSONObject design = work("0", "新中式客厅");
        assertEquals("12000.0", design.getString("price"));
    }

    @Test
    public void myWorksTabsFollowPuttingOnAndOffTheShelfDeletingAndEditing() throws Exception {
        Session.signIn(ARTIST);
        MainActivity main = Screens.startApp();
        main.findViewById(R.id.nav_user_menu_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.personal_fragment_artwork).performClick();
        WorksActivity works = Screens.next(WorksActivity.class);
        ActivityWorksBinding tabs = ActivityWorksBinding.bind(Screens.content(works));
        // The tab texts carry the counts, such as 驳回(2). The 驳回( prefix appears once the counts
        // have arrived.
        Await.until("the counts", () -> tabs.worksRejectText.getText().toString().startsWith("驳回("));
        awaitSoldTab(works, tabs);
        // Rejected and published counts are saved now for the checks after the shelf, delete and
        // edit steps.
        int rejected = count(tabs.worksRejectText);
        int published = count(tabs.worksPublishedText);

        tabs.worksPublishedLinear.performClick();
        View row = row(tabs, "江南春雨", "上架中");
        row.findViewById(R.id.works_shelf_btn_item).performClick();
        Screens.tapInPopup("确定");
        // Taking the work off the shelf removes it from the buyers' goods list, so the total falls
        // to 0.
        Await.until("off the shelf", () -> total("江南春雨") == 0);
        tabs.worksPublishedLinear.performClick();
        row = row(tabs, "江南春雨", "已下架");
        // Once off the shelf, the row's button reads 上架 and puts the work back.
        assertEquals("上架", ((TextView) row.findViewById(R.id.works_shelf_btn_item)).getText().toString());
        row.findViewById(R.id.works_shelf_btn_item).performClick();
        Screens.tapInPopup("确定");
        Await.until("on the shelf", () -> total("江南春雨") == 1);
        // Going off the shelf and back on leaves the published count unchanged.
        assertEquals(published, count(tabs.worksPublishedText));
        // With no drafts saved, the drafts tab lists nothing.
        Await.settled();
        tabs.worksDraftLinear.performClick();
        Await.settled();
        assertEquals(0, tabs.worksRecycle.getAdapter().getItemCount());

        tabs.worksRejectLinear.performClick();
        // Rejected rows are matched with an empty state text.
        row(tabs, "晨雾", "").findViewById(R.id.works_delete_btn_item).performClick();
        Screens.tapInPopup("确定");
        // The screen asks for the counts as it sends the deletion, so the backend's count is the one to follow.
        Await.until("the deletion", () -> rejectedCount() == rejected - 1);

        tabs.worksRejectLinear.performClick();
        row(tabs, "山居图", "").findViewById(R.id.works_edit_btn_item).performClick();
        SettledCreateActivity edit = Screens.next(SettledCreateActivity.class);
        ActivitySettledCreateBinding view = ActivitySettledCreateBinding.bind(Screens.content(edit));
        assertEquals("山居图", view.createName.getText().toString());
        awaitLoaded(edit);
        // The rejected work is resubmitted under a new name and price, which moves it into review.
        describe(view, "山居图·新", "4000");
        view.createSubmit.performClick();
        Screens.awaitToast("上传成功");
        assertNotNull(work("0", "山居图·新"));
        // Two fewer rejected works in all: one deleted and one resubmitted.
        assertEquals(rejected - 2, rejectedCount());
        WorksActivity reopened = Robolectric.buildActivity(WorksActivity.class).setup().get();
        TextView rejectTab = ActivityWorksBinding.bind(Screens.content(reopened)).worksRejectText;
        // A freshly built WorksActivity must show the new count in its tab, for example 驳回(3) when
        // there were 5 before.
        Await.until("the counts", () -> rejectTab.getText().toString().equals("驳回(" + (rejected - 2) + ")"));
    }

    @Test
    public void theDecorationCompaniesOfTheUsersProvinceAndTheAuditButton() throws Exception {
        // Ten more approved companies in the province: eleven, more than the page of ten.
        JsonArray applications = StandIn.backend().getAsJsonArray("storeApplications");
        List<JsonObject> more = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            // deepCopy gives each copy its own street without changing the seeded company of
            // member 1201.
            JsonObject company = StandIn.backendRow("storeApplications", "memberId", "1201").deepCopy();
            company.addProperty("addressDetail", "江南大道" + i + "号");
            more.add(company);
        }
        // Changes the shared array while holding the Store class's lock, so code synchronizing on
        // that class does not see it mid-change.
        synchronized (Class.forName("stubserver.Store")) {
            more.forEach(applications::add);
        }
        Session.signIn("13900001201");
        MainActivity main = Screens.startApp();
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // Waits until the profile has stored the user's address in MMKV before opening the company
        // list.
        Await.until("the profile", () -> "浙江省杭州市滨江区".equals(MMKV.defaultMMKV().decodeString("user_address")));
        main.findViewById(R.id.personal_fragment_decoration).performClick();
        WorkMountActivity mount = Screens.next(WorkMountActivity.class);
        Await.until("the companies", () -> Screens.withText(Screens.content(mount), "锦绣装饰") != null);
        assertNotNull(Screens.withText(Screens.content(mount), "浙江省杭州市滨江区江南大道88号"));
        // 金陵装潢 must not be listed with the other companies shown here.
        assertEquals(null, Screens.withText(Screens.content(mount), "金陵装潢"));
        RecyclerView companies = mount.findViewById(R.id.mount_recycle);
        Await.until("the first page", () -> companies.getAdapter().getItemCount() == 10);
        mount.<SmartRefreshLayout>findViewById(R.id.mount_smart_refresh).autoLoadMore();
        Await.until("the next page", () -> companies.getAdapter().getItemCount() != 10);
        // 11 = 1 seeded + 10 added. The first page holds 10, and load-more fetches the last one.
        assertEquals(11, companies.getAdapter().getItemCount());
        synchronized (Class.forName("stubserver.Store")) {
            // The added rows are removed again, leaving only the seeded companies in the backend.
            more.forEach(applications::remove);
        }

        Screens.withText(mount.getWindow().getDecorView(), "审核").performClick();
        // The audit screen is not run. Only the Intent that would start it is checked.
        Intent audit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuditListActivity.class.getName(), audit.getComponent().getClassName());
    }

    /**
     * Endpoint for the signed-in store's counts per review state, read here as verify and reject.
     */
    private static final String COUNT = "https://api.artshop.example/api/interces/getProductCount";

    /** Signs in, with the publishing rules accepted, and opens the create screen from the publish tab. */
    private static ActivitySettledCreateBinding openCreate(String phone) throws Exception {
        Session.signIn(phone);
        return openCreate(Screens.startApp());
    }

    /** With the publishing rules accepted, opens the create screen from the publish tab. */
    private static ActivitySettledCreateBinding openCreate(MainActivity main) {
        // The rules flag is set before publish is tapped, so the create screen opens straight
        // away.
        MMKV.defaultMMKV().encode("create_rule", true);
        main.findViewById(R.id.nav_add_menu_item).performClick();
        SettledCreateActivity create = Screens.next(SettledCreateActivity.class);
        awaitLoaded(create);
        return ActivitySettledCreateBinding.bind(Screens.content(create));
    }

    private static SettledCreateActivity create(ActivitySettledCreateBinding view) {
        // The binding's root context is the create activity itself.
        return (SettledCreateActivity) view.getRoot().getContext();
    }

    /** Names the work, picks its category and size and types its price and description. */
    private static void describe(ActivitySettledCreateBinding view, String name, String price) {
        view.createName.setText(name);
        view.createClassification.performClick();
        Screens.tapInPopup("油画/风景");
        view.createSize.performClick();
        Screens.tapInPopup("尺寸 / 60x80cm");
        view.createPriceEdit.setText(price);
        view.createContent.setText("布面油画");
    }

    /** Waits until the create screen has its role, categories, sizes and price range. */
    private static void awaitLoaded(SettledCreateActivity create) {
        // Waits until the lists of categories and sizes are not empty and the price check data is
        // set.
        Await.until("the create screen's data", () -> !((List<?>) field(create, "artworkBeans")).isEmpty()
                && !((List<?>) field(create, "sizeBeans")).isEmpty() && field(create, "priceCheckBean") != null);
    }

    private static Object field(Object object, String name) {
        try {
            java.lang.reflect.Field f = object.getClass().getDeclaredField(name);
            // The fields are private, so access has to be forced. A renamed field fails through
            // the AssertionError below.
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in store's work of the review status with the name, from the backend. */
    private static JSONObject work(String status, String name) throws Exception {
        // Fetches one page of up to 100 works of the given status. Names are matched exactly and
        // the first match is returned. If none matches, the AssertionError lists every work.
        JSONArray works = (JSONArray) Session.data("https://api.artshop.example/api/interces/getProduct",
                Map.of("type", "1", "status", status, "pageNum", "1", "pageSize", "100"));
        for (int i = 0; i < works.length(); i++) {
            if (works.getJSONObject(i).getString("name").equals(name)) {
                return works.getJSONObject(i);
            }
        }
        throw new AssertionError(name + " not in " + works);
    }

    /** How many goods with the keyword buyers see in the goods list. */
    private static int total(String keyword) {
        try {
            return ((JSONObject) Session.data("https://api.shop.example/api/single/pmsCate/goods/list",
                    Map.of("keyword", keyword, "pageNum", "1", "pageSize", "10"))).getInt("total");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int rejectedCount() {
        try {
            // The number of rejected works according to the backend, independent of what the tab
            // text shows.
            return ((JSONObject) Session.data(COUNT, Map.of())).getInt("reject");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The number in a tab text such as "驳回(2)". */
    private static int count(TextView tab) {
        String text = tab.getText().toString();
        // Takes the text between the parentheses, so "驳回(2)" gives 2. Text without "(" or ")"
        // makes substring throw.
        return Integer.parseInt(text.substring(text.indexOf('(') + 1, text.indexOf(')')));
    }

    /** Waits until the screen has loaded its first tab, the sold works (or shows that there are none). */
    private static void awaitSoldTab(WorksActivity works, ActivityWorksBinding tabs) {
        // Done either when rows have arrived or when the empty-list error text shows.
        Await.until("the sold tab", () -> tabs.worksRecycle.getAdapter().getItemCount() > 0
                || Screens.withText(Screens.content(works), "暂无数据\n点击重新加载") != null);
    }

    /** Waits for the works list to show the work in the state, its answers settled, and returns its row. */
    private static View row(ActivityWorksBinding tabs, String name, String state) {
        List<View> found = new ArrayList<>();
        Await.until(name + " in the list", () -> {
            // Each attempt first lets pending answers settle, so the rows reflect the latest
            // response.
            Await.settled();
            // Forces measure and layout at 1080 wide and up to 20000 high, so child views exist
            // for the rows even in the test window.
            tabs.worksRecycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            tabs.worksRecycle.layout(0, 0, 1080, tabs.worksRecycle.getMeasuredHeight());
            // Cleared on each attempt, so found holds only rows from the latest layout.
            found.clear();
            for (int i = 0; i < tabs.worksRecycle.getChildCount(); i++) {
                View child = tabs.worksRecycle.getChildAt(i);
                if (((TextView) child.findViewById(R.id.works_title_item)).getText().toString().equals(name)
                        && ((TextView) child.findViewById(R.id.works_status_item)).getText().toString().equals(state)) {
                    found.add(child);
                }
            }
            return !found.isEmpty();
        });
        // Returns the first matching row. Later duplicates are ignored.
        return found.get(0);
    }
}
