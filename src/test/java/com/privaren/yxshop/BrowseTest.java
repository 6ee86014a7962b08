/*
 * Checks the browsing screens against the backend: before each test the backend is started and the
 * token cleared, so screens load signed out unless a test signs in itself. Each test builds a
 * screen with Robolectric, waits for the backend's answers to fill its lists and checks the items
 * shown or the intents that taps start. Started activities do not run on their own; a test reads
 * the started intent and, when it needs the next screen, builds that activity from the intent.
 * Helpers share paging (loadMore), reading list items (names), driving the drop-down filter
 * (pickFromMenu) and finding a tab's fragment view (fragment).
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.BaseConfig;
import com.example.base.adapter.CRecycleAdapter;
import com.google.android.material.tabs.TabLayout;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.fragment.ShopFragment;
import com.privaren.yxshop.ui.fragment.TeacherFragment;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.message.MessageActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.HeritageProductsActivity;
import com.privaren.yxshop.ui.shop.SearchWorksActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.privaren.yxshop.ui.user.TextActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;

/** Browsing: the privacy and about pages, the home, mall and teacher tabs, search and the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        BackendServer.start();
        // An empty token means each test starts signed out; the test that needs the personal tab
        // signs in on its own.
        BaseConfig.TOKEN_PARAMS = "";
    }

    @Test
    public void privacyPageFromLoginAndAboutPageFromPersonal() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement link only starts TextActivity; the test builds that activity from the
        // started intent to check what it shows.
        login.findViewById(R.id.login_agreement).performClick();
        TextActivity privacy = Robolectric.buildActivity(TextActivity.class, Screens.started(TextActivity.class)).setup().get();
        assertTrue(Screens.texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        // The privacy page is a bundled asset loaded by URL, so the asset file itself is opened
        // below to check its title too.
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream page = privacy.getAssets().open("agreement.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }

        // The personal tab needs a signed-in session, so sign-in comes before MainActivity is
        // built.
        Session.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // Idling the main looper lets the tab switch add the personal fragment before its about
        // entry is looked up.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.personal_fragment_about).performClick();
        TextActivity about = Robolectric.buildActivity(TextActivity.class, Screens.started(TextActivity.class)).setup().get();
        WebView web = about.findViewById(R.id.web_view);
        // The about page arrives as HTML data with a base URL rather than as a URL, and
        // asynchronously, so the test waits for that load.
        Await.until("the about page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>关于艺之禾</h3>"));
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("艺之禾 V"));
    }

    @Test
    public void homeTabPagesTheHotListAndOpensBannerShortcutsAndHeaderButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.home_recycle_more);
        // The hot list's first page holds 10 items; one load-more brings it to 12, so the second
        // page adds 2.
        Await.until("the hot list", () -> hot.getAdapter().getItemCount() == 10);
        loadMore(main.findViewById(R.id.home_smart_refresh));
        Await.until("the next page", () -> hot.getAdapter().getItemCount() == 12);
        // Scrolling to position 10 binds the second page's rows so their texts can be read.
        hot.scrollToPosition(10);
        Await.until("the last hot artwork", () -> Screens.texts(hot).contains("行书对联"));

        Banner<?, ?> banner = main.findViewById(R.id.banner);
        Await.until("the banner", () -> banner.getRealCount() == 3);
        // The page showing when tapped leads to an artwork detail, with the id passed as a shopId
        // extra.
        tapBanner(banner);
        assertEquals("1001", Screens.started(ArtworkDetailActivity.class).getStringExtra("shopId"));

        main.findViewById(R.id.home_tab_4).performClick();
        // Each header button only starts an activity, so these lines check the extras it carries;
        // the home search passes source type 9, while the mall's search below passes 8.
        assertEquals("中小学生", Screens.started(HeritageProductsActivity.class).getStringExtra(HeritageProductsActivity.PRODUCT_SELECT_PAGE));
        main.findViewById(R.id.search).performClick();
        assertEquals(9, Screens.started(SearchWorksActivity.class).getIntExtra(SearchWorksActivity.SOURCE_TYPE, -1));
        main.findViewById(R.id.message).performClick();
        Screens.started(MessageActivity.class);
        main.findViewById(R.id.customer).performClick();
        Screens.started(CustomerActivity.class);
    }

    @Test
    public void mallTabPagesItsGoodsAndOpensAnItemAndItsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_shop_menu_item).performClick();
        // fragment idles the looper first, so the shop fragment added by the tab tap is found.
        View shop = fragment(main, ShopFragment.class);
        RecyclerView list = shop.findViewById(R.id.shop_recycle_more);
        Await.until("the mall goods", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screens.texts(list).contains("蔚县剪纸·福"));
        loadMore(shop.findViewById(R.id.home_smart_refresh));
        // From 10 to 11: the mall's second page holds one item, unlike the hot list's two.
        Await.until("the next page", () -> list.getAdapter().getItemCount() == 11);

        Screens.tap(list, "苏绣团扇");
        // Goods open ShopDetailActivity with SHOP_ID, whereas the home banner opens
        // ArtworkDetailActivity with shopId.
        assertEquals("2002", Screens.started(ShopDetailActivity.class).getStringExtra(ShopDetailActivity.SHOP_ID));
        shop.findViewById(R.id.shop_tab_3).performClick();
        assertEquals("图书", Screens.started(HeritageProductsActivity.class).getStringExtra(HeritageProductsActivity.PRODUCT_SELECT_PAGE));
    }

    @Test
    public void teacherTabSearchesByNameAndOpensAnArtist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_teacher_menu_item).performClick();
        View teachers = fragment(main, TeacherFragment.class);
        RecyclerView list = teachers.findViewById(R.id.teacher_recycle);
        // At least four teachers, both names included, must load before the search, so the later
        // count of 1 shows the search really filtered.
        Await.until("the teachers", () -> list.getAdapter().getItemCount() >= 4 && Screens.texts(list).containsAll(List.of("王墨", "李青")));

        ((EditText) teachers.findViewById(R.id.ed_search)).setText("李");
        teachers.findViewById(R.id.search).performClick();
        // Searching by part of a name narrows the list to one match, and tapping it passes
        // artistId "3".
        Await.until("the match", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(list).contains("李青"));
        Screens.tap(list, "李青");
        assertEquals("3", Screens.started(ArtistDetailsActivity.class).getStringExtra("artistId"));

        ((EditText) teachers.findViewById(R.id.ed_search)).setText("无此人");
        teachers.findViewById(R.id.search).performClick();
        // A search with no match empties the adapter and shows the empty-state text, which has a
        // line break between its two phrases.
        Await.until("no match", () -> Screens.texts(teachers).contains("暂无数据\n点击重新加载"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchKeepsHistoryAndOpensTheFilteredList() {
        // Clearing the home search history first makes the later history check depend only on this
        // test's search.
        MMKV.defaultMMKV().encode(SearchWorksActivity.SEARCH_HISTORY_HOME, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search).performClick();
        // The controller is kept so the search screen can be paused and resumed later, after which
        // the history list shows the new term.
        ActivityController<SearchWorksActivity> screen = Robolectric.buildActivity(SearchWorksActivity.class, Screens.started(SearchWorksActivity.class)).setup();
        SearchWorksActivity search = screen.get();
        ((EditText) search.findViewById(R.id.searchEt)).setText("山");
        search.findViewById(R.id.searchIv).performClick();
        Intent list = Screens.started(HeritageProductsActivity.class);
        // The home search opens the filtered list on the artwork page with the typed term as
        // KEY_SEARCH.
        assertEquals("艺术品", list.getStringExtra(HeritageProductsActivity.PRODUCT_SELECT_PAGE));
        assertEquals("山", list.getStringExtra(HeritageProductsActivity.KEY_SEARCH));

        HeritageProductsActivity found = Robolectric.buildActivity(HeritageProductsActivity.class, list).setup().get();
        RecyclerView goods = found.findViewById(R.id.shop_recycle_more);
        Await.until("the artworks found", () -> Screens.texts(goods).containsAll(List.of("春山图", "秋山行旅", "溪山清远")));
        // Exactly three artworks match; the wait checks their names and this count pins that
        // nothing else matched.
        assertEquals(3, goods.getAdapter().getItemCount());

        // Back on the search screen the term is in the history; a hot tag searches at once.
        screen.pause().resume();
        Await.until("the history", () -> Screens.texts(search.findViewById(R.id.historyRecycler)).contains("山"));
        // A history entry and a discover tag each start the filtered list with their own text as
        // the term, with no tap on the search button.
        Screens.tap(search.findViewById(R.id.historyRecycler), "山");
        assertEquals("山", Screens.started(HeritageProductsActivity.class).getStringExtra(HeritageProductsActivity.KEY_SEARCH));
        Screens.tap(search.findViewById(R.id.discoverRecycler), "国画");
        assertEquals("国画", Screens.started(HeritageProductsActivity.class).getStringExtra(HeritageProductsActivity.KEY_SEARCH));

        // The mall's search looks for goods.
        Intent mall = new Intent(main, SearchWorksActivity.class).putExtra(SearchWorksActivity.SOURCE_TYPE, 8);
        SearchWorksActivity goodsSearch = Robolectric.buildActivity(SearchWorksActivity.class, mall).setup().get();
        ((EditText) goodsSearch.findViewById(R.id.searchEt)).setText("剪纸");
        goodsSearch.findViewById(R.id.searchIv).performClick();
        assertEquals("商品", Screens.started(HeritageProductsActivity.class).getStringExtra(HeritageProductsActivity.PRODUCT_SELECT_PAGE));
        // Goods searches keep their own history under SEARCH_HISTORY_SHOP; each term is stored
        // with a trailing comma, so the latest one ends the string as "剪纸,".
        assertTrue(MMKV.defaultMMKV().decodeString(SearchWorksActivity.SEARCH_HISTORY_SHOP).endsWith("剪纸,"));
    }

    @Test
    public void categoryListFiltersByTabSizePriceAndKeyword() {
        HeritageProductsActivity screen = products("国画");
        RecyclerView list = screen.findViewById(R.id.shop_recycle_more);
        // The 国画 page shows 5 artworks on its first tab, 全部, before any tab or filter narrows
        // them.
        Await.until("the 国画 artworks", () -> list.getAdapter().getItemCount() == 5);
        TabLayout tabs = screen.findViewById(R.id.priduct_tab);
        assertEquals(List.of("全部", "山水", "花鸟"), List.of(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));

        tabs.selectTab(tabs.getTabAt(1));
        Await.until("the 山水 artworks", () -> list.getAdapter().getItemCount() == 3);
        // Newest first: 溪山清远 (April 10) before 秋山行旅 (April 2) and 春山图 (March 1).
        assertEquals(List.of("溪山清远", "秋山行旅", "春山图"), names(list));

        ViewGroup menu = screen.findViewById(R.id.dropDownMenu);
        // Each pick changes one menu tab's choice and keeps the rest: 四尺 leaves two, 价格降序 reorders
        // them dearest first, and 全部尺寸 brings the third back still in price order.
        pickFromMenu(menu, 0, "四尺");
        Await.until("the 四尺 ones", () -> names(list).equals(List.of("秋山行旅", "春山图")));
        pickFromMenu(menu, 1, "价格降序");
        Await.until("dearest first", () -> names(list).equals(List.of("春山图", "秋山行旅")));
        pickFromMenu(menu, 0, "全部尺寸");
        Await.until("all sizes", () -> names(list).equals(List.of("春山图", "秋山行旅", "溪山清远")));
        // The second menu tab holds both the order and the price ranges; 1000-5000 leaves one
        // artwork, then 5000+ leaves the two dearer ones.
        pickFromMenu(menu, 1, "1000-5000");
        Await.until("the price range", () -> names(list).equals(List.of("溪山清远")));
        pickFromMenu(menu, 1, "5000+");
        Await.until("the dear ones", () -> names(list).equals(List.of("春山图", "秋山行旅")));
        ((EditText) screen.findViewById(R.id.searchEt)).setText("春");
        // The keyword applies on top of the current filters, leaving one of the two artworks above
        // 5000.
        screen.findViewById(R.id.searchTv).performClick();
        Await.until("the keyword", () -> names(list).equals(List.of("春山图")));
    }

    @Test
    public void categoryListLoadsTheNextPage() {
        HeritageProductsActivity screen = products("非遗产品");
        RecyclerView list = screen.findViewById(R.id.shop_recycle_more);
        // The 非遗产品 list's first page has 8 items and the next page adds 3.
        Await.until("the first page", () -> list.getAdapter().getItemCount() == 8);
        loadMore(screen.findViewById(R.id.SmartRefreshLayout));
        Await.until("the next page", () -> list.getAdapter().getItemCount() == 11);
    }

    private static HeritageProductsActivity products(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeritageProductsActivity.class)
                .putExtra(HeritageProductsActivity.PRODUCT_SELECT_PAGE, title);
        HeritageProductsActivity screen = Robolectric.buildActivity(HeritageProductsActivity.class, intent).setup().get();
        // The screen asks for its first page twice (on the first tab and after the categories).
        Await.settled();
        return screen;
    }

    /** Opens the drop-down tab and picks the entry, as a user taps them. */
    private static void pickFromMenu(ViewGroup menu, int tab, String entry) {
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ListView entries = (ListView) ((ViewGroup) menu.getChildAt(1)).getChildAt(tab);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (entries.getAdapter().getItem(i).equals(entry)) {
                // performItemClick fires the list's item click listener as a tap would, with
                // position and id both set to the index.
                entries.performItemClick(entries, i, i);
                return;
            }
        }
        throw new AssertionError("no " + entry);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the beans behind the adapter rather than the row views, so rows not yet bound
            // are counted too and the order is the adapter's.
            names.add(((ShopShelfBean) ((CRecycleAdapter<?, ?>) list.getAdapter()).getDataItem(i)).getName());
        }
        return names;
    }

    /** Swipes the list's end up, as a user asks for more. */
    private static void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore triggers the layout's load-more callback, which fetches the next page;
        // callers then wait for the new item count.
        refresh.autoLoadMore();
    }

    private static void tapBanner(Banner<?, ?> banner) {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the view at the
        // current item is the page shown, and tapping it opens that page's target.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick();
    }

    private static View fragment(MainActivity main, Class<? extends Fragment> type) {
        // Idling first lets a pending tab switch commit its fragment; the first fragment of the
        // type is taken, and its view is that tab's content.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
