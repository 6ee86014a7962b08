/*
 * Drives the settle-in flows that start from the publish tab for accounts in different states: a
 * new user who applies, a rejected applicant, an approved artist, and an artist editing the data
 * from settings. The backend is checked through Session.data on STATUS and APPLICATION, wrapped by
 * statusOf. Web pages are checked with loaded(), which reads the WebView's last
 * loadDataWithBaseURL content, and finished uploads with uploaded(), which reads the form's
 * private fields by reflection.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.privaren.yxshop.databinding.ActivitySettledInBinding;
import com.privaren.yxshop.databinding.ActivityUpdateRoleBinding;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.SelectRoleActivity;
import com.privaren.yxshop.ui.artwork.SettleInRulesActivity;
import com.privaren.yxshop.ui.artwork.SettleRulesActivity;
import com.privaren.yxshop.ui.artwork.SettledCreateActivity;
import com.privaren.yxshop.ui.artwork.SettledInActivity;
import com.privaren.yxshop.ui.artwork.UpdateRoleActivity;
import com.privaren.yxshop.ui.user.SetUpActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;

/** The artists' settle-in: the publish tab's routing, applying, the review, the rules, updating the data. */
@RunWith(RobolectricTestRunner.class)
public class SettleInTest {
    private static final String STATUS = "https://api.shop.example/api/store/getStoreStatus";
    private static final String APPLICATION = "https://api.shop.example/api/store/applicationInformation";

    @Test
    public void aNewUserAppliesAsACollegeStudentAndThePublishTabThenShowsTheReview() throws Exception {
        Session.signIn("13900001299");
        MainActivity main = Screens.startApp();
        main.findViewById(R.id.nav_add_menu_item).performClick();
        Screens.next(SelectRoleActivity.class).findViewById(R.id.student).performClick();
        SettledInActivity form = Screens.next(SettledInActivity.class);
        ActivitySettledInBinding view = ActivitySettledInBinding.bind(Screens.content(form));
        // The teacher field is shown for the college-student role chosen above.
        assertEquals(View.VISIBLE, view.roleUserTeacher.getVisibility());

        view.roleUserName.setText("周游");
        view.roleUserSchool.setText("中国美术学院");
        view.roleUserTeacher.setText("许江");
        view.roleUserContent.setText("油画系二年级");
        view.roleUserEducation.performClick();
        Screens.tapInPopup("本科");
        view.roleUserAdmissionTime.performClick();
        // The admission-time and address pickers are confirmed with their default choices; the
        // address default fills "山西省太原市小店区".
        Screens.tapInPopup("确定");
        view.roleUserAddress.performClick();
        Screens.tapInPopup("确定");
        assertEquals("山西省太原市小店区", view.roleUserAddress.getText().toString());
        // The ID pictures are required for this role: the form is refused without them.
        view.settleInNext.performClick();
        Screens.awaitToast("请先上传身份证正面图片");
        // The refused submission leaves the account's status at "4".
        assertEquals("4", statusOf());

        Screens.pick(view.roleUserIdPositiveLinear, "id-front.png");
        Screens.pick(view.roleUserIdSideLinear, "id-back.png");
        Screens.pick(view.roleUserStudentLinear, "student-card.png");
        // Each picked image is uploaded asynchronously; the form holds the uploaded file's URL in
        // these fields only when the upload has finished.
        Await.until("the uploads", () -> uploaded(form, "idCardFront") && uploaded(form, "idCardReverse") && uploaded(form, "imgPath"));
        view.settleInNext.performClick();
        // Submitting with all pictures moves the status to "2".
        Await.until("the application", () -> statusOf().equals("2"));

        JSONObject application = (JSONObject) Session.data(APPLICATION, Map.of());
        assertEquals(1, application.getInt("registerType"));
        assertEquals("周游", application.getString("storeName"));
        assertEquals("许江", application.getString("teacher"));
        assertEquals("本科", application.getString("education"));
        // Only the city part of the chosen address is saved in addressCity.
        assertEquals("太原市", application.getString("addressCity"));
        assertTrue(application.getString("zsfzImg").startsWith("https://api.shop.example/files/"));

        // The publish tab now shows the review view.
        main.findViewById(R.id.nav_home_menu_item).performClick();
        // Switching to home and back to publish opens the settled-in screen anew, now in its
        // review view.
        main.findViewById(R.id.nav_add_menu_item).performClick();
        SettledInActivity review = Screens.next(SettledInActivity.class);
        assertEquals(View.VISIBLE, ActivitySettledInBinding.bind(Screens.content(review)).loadView2.getVisibility());
        assertEquals(View.GONE, ActivitySettledInBinding.bind(Screens.content(review)).loadView1.getVisibility());
    }

    @Test
    public void aRejectedApplicantReadsTheRulesAndReappliesThroughTheRoleChoice() throws Exception {
        Session.signIn("13900001203");
        Screens.startApp().findViewById(R.id.nav_add_menu_item).performClick();
        SettledInActivity rejected = Screens.next(SettledInActivity.class);
        ActivitySettledInBinding view = ActivitySettledInBinding.bind(Screens.content(rejected));
        assertEquals("审核未通过！", view.resultText3.getText().toString());

        // The rules link is found by its text in the result view.
        Screens.withText(rejected.getWindow().getDecorView(), "入驻规则").performClick();
        SettleInRulesActivity rules = Screens.next(SettleInRulesActivity.class);
        // The rules page is loaded into a WebView, so the test polls its content until the text
        // appears.
        Await.until("the settle-in rules", () -> loaded(rules).contains("入驻须如实填写资料"));

        view.resultBtn3.performClick();
        Screens.next(SelectRoleActivity.class);
        assertTrue(rejected.isFinishing());
        // Going back to the role choice leaves the status at "4".
        assertEquals("4", statusOf());
    }

    @Test
    public void theApprovedResultViewLeadsOnToTheCreateScreen() throws Exception {
        Session.signIn("13900000002");
        // The screen is opened directly with key_settled_status 1 instead of through the publish
        // tab, to show the approved result view.
        SettledInActivity approved = Robolectric.buildActivity(SettledInActivity.class,
                new Intent().putExtra("key_settled_status", 1)).setup().get();
        ActivitySettledInBinding view = ActivitySettledInBinding.bind(Screens.content(approved));
        assertEquals("审核通过！", view.resultText3.getText().toString());
        view.resultBtn3.performClick();
        Screens.next(SettledCreateActivity.class);
        assertTrue(approved.isFinishing());
    }

    @Test
    public void anApprovedArtistAcceptsTheShopRulesOnceThenPublishOpensTheCreateScreen() throws Exception {
        Session.signIn("13900000002");
        MainActivity main = Screens.startApp();
        main.findViewById(R.id.nav_add_menu_item).performClick();
        SettleRulesActivity rules = Screens.next(SettleRulesActivity.class);
        Await.until("the shop rules", () -> loaded(rules).contains("发布的作品须为本人原创"));

        rules.findViewById(R.id.agree_to_settle_in).performClick();
        Screens.next(SettledCreateActivity.class);
        assertTrue(rules.isFinishing());
        // Accepting stores create_rule in MMKV, which lets the next tap on publish skip the rules.
        assertTrue(MMKV.defaultMMKV().decodeBool("create_rule", false));

        main.findViewById(R.id.nav_home_menu_item).performClick();
        main.findViewById(R.id.nav_add_menu_item).performClick();
        Screens.next(SettledCreateActivity.class);
    }

    @Test
    public void theSettleInDataIsLoadedChangedAndSavedFromSettings() throws Exception {
        SetUpActivity setUp = Screens.openSettings(Session.startOnPersonal("13900000004"));
        setUp.findViewById(R.id.update_user_info).performClick();
        UpdateRoleActivity update = Screens.next(UpdateRoleActivity.class);
        ActivityUpdateRoleBinding view = ActivityUpdateRoleBinding.bind(Screens.content(update));
        // The form is filled from the saved application asynchronously, so the test waits for the
        // school field.
        Await.until("the application", () -> view.roleUserSchool.getText().toString().equals("南京艺术学院"));
        assertEquals("陈书", view.roleUserName.getText().toString());
        assertEquals("老师", view.roleName.getText().toString());

        view.roleUserContent.setText("书法教学二十年");
        view.settleInNext.performClick();
        // The Await condition cannot throw checked exceptions, so failures are wrapped as
        // AssertionError; memberId "4" reads this account's application.
        Await.until("the saved change", () -> {
            try {
                return ((JSONObject) Session.data(APPLICATION, Map.of("memberId", "4"))).getString("personalizedSignature").equals("书法教学二十年");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Saving the changed data leaves the status at "1".
        assertEquals("1", statusOf());
    }

    private static String statusOf() {
        try {
            // Wraps checked exceptions as AssertionError so it can be called inside Await
            // conditions.
            return ((JSONObject) Session.data(STATUS, Map.of())).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String loaded(Activity activity) {
        WebView web = activity.findViewById(R.id.webView);
        // Returns "" until a page has been loaded, so callers can poll contains() without a null
        // check.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** True when the screen holds an uploaded file's URL in the field. */
    private static boolean uploaded(Activity activity, String field) {
        try {
            // getDeclaredField looks only at the activity's own class, so a field declared in a
            // superclass is not found and fails the test.
            java.lang.reflect.Field f = activity.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(activity) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
