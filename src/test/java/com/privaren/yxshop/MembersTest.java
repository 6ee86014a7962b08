/*
 * Tests the members screens as a logged-in user, moving from MainActivity's personal tab into
 * MyMembersActivity, AuditListActivity and MemberDetailActivity. The first test checks level A
 * paging (ten rows, then an eleventh after loading more), drilling into one member's level B list,
 * and going back. The second approves one applicant from the members screen, rejects another
 * reached through WorkMountActivity, and then asks the backend for each store status. Rows are
 * read from MemberAdapter's data through names, and review holds the steps both decisions share.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privaren.yxshop.adapter.MemberAdapter;
import com.privaren.yxshop.bean.MemberBean;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.user.WorkMountActivity;
import com.privaren.yxshop.ui.user.member.AuditListActivity;
import com.privaren.yxshop.ui.user.member.MemberDetailActivity;
import com.privaren.yxshop.ui.user.member.MyMembersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;
import testsupport.Backend;

/** Members: the members the user invited (level A, then B) and the review of their store applications. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    private static final String PHONE = "13800000000";

    @Test
    public void myMembersListsLevelAPageByPageAndDrillsIntoAMembersLevelB() {
        MainActivity main = Session.logIn(PHONE);
        Screens.tap(main, R.id.nav_user_menu_item);
        Screens.tap(main, R.id.personal_fragment_number);
        MyMembersActivity members = Screens.next(MyMembersActivity.class);
        RecyclerView list = members.findViewById(R.id.member_recyclerview);

        // Waiting on the exact count of the first page, ten, keeps the test from reading a
        // half-loaded list.
        Await.until("level A", () -> names(list).size() == 10);
        assertEquals(List.of("赵一", "钱二", "孙三", "周四", "吴五", "郑六", "冯七", "陈八", "褚九", "卫十"), names(list));
        assertTrue(Screens.texts(members.findViewById(R.id.title_bar)).contains("A级会员"));
        // Phone numbers are checked in the rendered row texts, not in the adapter data.
        assertTrue(Screens.texts(list).contains("13700001301"));

        ((SmartRefreshLayout) members.findViewById(R.id.SmartRefreshLayout)).autoLoadMore();
        Await.until("the next page", () -> names(list).size() == 11);
        assertEquals("蒋十一", names(list).get(10));

        // Tapping the row at position 0 replaces the list with that member's level B members and
        // changes the title.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until("赵一's members", () -> names(list).equals(List.of("沈十二", "韩十三")));
        assertTrue(Screens.texts(members.findViewById(R.id.title_bar)).contains("B级会员"));

        // Back from level B reloads level A in the same activity instead of finishing it.
        members.onBackPressed();
        Await.until("level A again", () -> names(list).size() == 10 && names(list).get(0).equals("赵一"));
        assertFalse(members.isFinishing());
    }

    @Test
    public void aReviewerApprovesAnApplicationFromMyMembersAndRejectsOneFromTheDecorationScreen() throws Exception {
        MainActivity main = Session.logIn(PHONE);
        Screens.tap(main, R.id.nav_user_menu_item);
        Screens.tap(main, R.id.personal_fragment_number);
        MyMembersActivity members = Screens.next(MyMembersActivity.class);
        // The title bar's right action opens the list of pending applications.
        Screens.tapTitleRight(members.findViewById(R.id.title_bar));
        List<String> teacher = review(Screens.next(AuditListActivity.class), "钱二", R.id.ok_tv);
        assertTrue(teacher.toString(), teacher.containsAll(List.of("您的学校:浙江师范大学", "个人简介:教书法二十年")));
        // After approval with ok_tv the backend reports status 1 for member 1302; rejection with
        // cancel_tv below gives 3.
        assertEquals(1, storeStatus("1302"));

        Screens.tap(main, R.id.personal_fragment_decoration);
        WorkMountActivity mounts = Screens.next(WorkMountActivity.class);
        Screens.tapTitleRight(mounts.findViewById(R.id.app_toolbar));
        AuditListActivity audit = Screens.next(AuditListActivity.class);
        Await.until("the pending list", () -> names(audit.findViewById(R.id.Audit_recyclerview)).contains("孙三"));
        // The member approved above must no longer be pending.
        assertFalse(names(audit.findViewById(R.id.Audit_recyclerview)).contains("钱二"));
        List<String> student = review(audit, "孙三", R.id.cancel_tv);
        assertTrue(student.toString(), student.containsAll(List.of("学历:本科", "入学时间:2024-09-01")));
        assertEquals(3, storeStatus("1303"));
    }

    /**
     * Opens the applicant's details from the audit list, decides with the dialog's button and
     * returns what the details showed.
     */
    private static List<String> review(AuditListActivity audit, String name, int button) {
        RecyclerView list = audit.findViewById(R.id.Audit_recyclerview);
        Await.until("the pending list", () -> names(list).contains(name));
        // The row position is found by name in the adapter data, so the order of pending
        // applicants does not matter; the row must be laid out for
        // findViewHolderForAdapterPosition to return it.
        list.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView.performClick();
        MemberDetailActivity detail = Screens.next(MemberDetailActivity.class);
        // Waits until the details are bound, so the texts captured next belong to this applicant.
        Await.until("the application", () -> Screens.texts(detail.findViewById(R.id.member_user_nike_name)).contains("姓名:" + name));
        // The texts are captured before the decision because the detail screen finishes
        // afterwards.
        List<String> shown = Screens.texts(detail.findViewById(android.R.id.content));
        // Submit opens a dialog with a remark field and both decision buttons; the button argument
        // picks approve (ok_tv) or reject (cancel_tv).
        detail.findViewById(R.id.member_user_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("资料齐全");
        dialog.findViewById(button).performClick();
        // Finishing the detail screen signals the decision was taken; the dialog must be dismissed
        // by then as well.
        Await.until("the decision taken", detail::isFinishing);
        assertFalse(dialog.isShowing());
        return shown;
    }

    /** The member's store status as the backend now holds it. */
    private static int storeStatus(String memberId) throws Exception {
        // Asks the backend directly, so the status does not depend on what any screen shows.
        String answer = Backend.post("https://api.shop.example/api/store/getStoreStatus", Map.of("memberId", memberId));
        return new JSONObject(answer).getJSONObject("data").getInt("status");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Nicknames come from the adapter's data, which includes rows that are not laid out.
        for (MemberBean member : ((MemberAdapter) list.getAdapter()).getDataLists()) {
            names.add(member.getNickname());
        }
        return names;
    }
}
