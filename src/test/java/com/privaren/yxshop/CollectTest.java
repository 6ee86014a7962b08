/*
 * Robolectric tests for the collections screen, opened from the personal tab. It has three tabs
 * (collected artists, collected works and viewed goods), and each tab is a fragment with a
 * refreshable list. One test signs in as a member whose tabs hold eleven rows each and checks the
 * order and the loading of the second page. The other collects an artist and a work and views
 * goods on the detail screens, then expects each tab to show exactly those. Rows are read from the
 * adapter's data list through CollectBean getters rather than from views, so rows that are not
 * laid out count too.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.google.android.material.tabs.TabLayout;
import com.privaren.yxshop.bean.CollectBean;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.collect.CollectActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;

/**
 * My collections: the artists and works the user collected on the detail screens and the goods
 * viewed there, newest first, page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Test
    public void eachTabListsItsRowsNewestFirstAndLoadsTheNextPage() {
        // page expects ten rows and then eleven, so this member must hold eleven rows in each tab.
        CollectActivity collect = openCollections(Session.logIn("13700001312"));

        // Index 0 is the newest row and index 10 is the single row that came with the second page.
        List<String> artists = page(collect, 0, CollectBean::getName);
        assertEquals("冯七", artists.get(0));
        assertEquals("王墨", artists.get(10));
        List<String> works = page(collect, 1, CollectBean::getName);
        assertEquals("苏绣团扇", works.get(0));
        assertEquals("春山图", works.get(10));
        // Viewed-goods rows are rendered as name and price joined by a space, e.g. "苏绣团扇 268".
        List<String> viewed = page(collect, 2, bean -> bean.getGoodsName() + " " + bean.getGoodsPrice());
        assertEquals("苏绣团扇 268", viewed.get(0));
        assertEquals("春山图 12000", viewed.get(10));
    }

    @Test
    public void whatTheDetailScreensCollectedAndViewedShowsInMyCollections() {
        // The final assertions expect this member's tabs to hold only what this test collects and
        // views.
        MainActivity main = Session.logIn("13700009902");
        ArtistDetailsActivity artist = Robolectric.buildActivity(ArtistDetailsActivity.class,
                new Intent().putExtra("artistId", "3")).setup().get();
        Await.until("the profile", () -> Screens.text(artist, R.id.Artistname).equals("李青"));
        // The count before the tap is kept so the test can wait for it to change, whatever its
        // starting value.
        String artistCollects = Screens.text(artist, R.id.worksCollection);
        artist.findViewById(R.id.Artistlike).performClick();
        Await.until("the artist collected", () -> !Screens.text(artist, R.id.worksCollection).equals(artistCollects));

        ArtworkDetailActivity artwork = Robolectric.buildActivity(ArtworkDetailActivity.class, new Intent()
                .putExtra(ArtworkDetailActivity.SHOP_ID, "1004").putExtra(ArtworkDetailActivity.SHOP_TYPE, "1")).setup().get();
        Await.until("the artwork", () -> Screens.texts(artwork.findViewById(android.R.id.content)).contains("少女肖像"));
        String collects = Screens.text(artwork, R.id.grade);
        artwork.findViewById(R.id.collect).performClick();
        Await.until("the artwork collected", () -> !Screens.text(artwork, R.id.grade).equals(collects));

        ShopDetailActivity goods = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ShopDetailActivity.SHOP_ID, "2003")).setup().get();
        // Goods are only opened here, never collected, so they should appear only in the viewed
        // tab.
        Await.until("the goods", () -> Screens.texts(goods.findViewById(android.R.id.content)).contains("手绘青花茶杯"));

        CollectActivity collect = openCollections(main);
        assertEquals(List.of("李青"), shown(collect, 0, CollectBean::getName));
        assertEquals(List.of("少女肖像"), shown(collect, 1, CollectBean::getName));
        // Newest first: goods 2003 was opened after the artwork 少女肖像, which shows that opening an
        // artwork also records a view.
        assertEquals(List.of("手绘青花茶杯", "少女肖像"), shown(collect, 2, CollectBean::getGoodsName));
    }

    private static CollectActivity openCollections(MainActivity main) {
        Screens.tap(main, R.id.nav_user_menu_item);
        Screens.tap(main, R.id.personal_fragment_collect);
        return Screens.next(CollectActivity.class);
    }

    /** Selects the tab, waits for its first page of ten, loads the next page and returns all rows. */
    private static List<String> page(CollectActivity collect, int tab, Function<CollectBean, String> row) {
        TabLayout tabs = collect.findViewById(R.id.order_tab);
        // A tab's fragment view exists only after the tab is selected, hence the wait that
        // follows.
        tabs.getTabAt(tab).select();
        Await.until("tab " + tab, () -> collect.geFragmentList().get(tab).getView() != null);
        RecyclerView list = collect.geFragmentList().get(tab).getView().findViewById(R.id.base_recycle);
        // The first page holds ten rows.
        Await.until("the first page of tab " + tab, () -> list.getAdapter().getItemCount() == 10);
        String first = rows(list, row).get(0);
        // Only the first word is compared, because viewed-goods rows carry the price after a
        // space. This checks that the adapter's first row really appears among the list's texts.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains(first.split(" ")[0]));
        ((SmartRefreshLayout) collect.geFragmentList().get(tab).getView().findViewById(R.id.base_smart_refresh)).autoLoadMore();
        Await.until("the next page of tab " + tab, () -> list.getAdapter().getItemCount() == 11);
        return rows(list, row);
    }

    /** Selects the tab and returns its rows once they came. */
    private static List<String> shown(CollectActivity collect, int tab, Function<CollectBean, String> row) {
        collect.<TabLayout>findViewById(R.id.order_tab).getTabAt(tab).select();
        // Waits for both the fragment view and at least one row, because selecting the tab starts
        // loading without finishing it.
        Await.until("tab " + tab, () -> collect.geFragmentList().get(tab).getView() != null
                && ((RecyclerView) collect.geFragmentList().get(tab).getView().findViewById(R.id.base_recycle)).getAdapter().getItemCount() > 0);
        return rows(collect.geFragmentList().get(tab).getView().findViewById(R.id.base_recycle), row);
    }

    /**
     * The cast assumes each tab's adapter is a CRecycleAdapter holding CollectBean rows; any other
     * adapter throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, Function<CollectBean, String> row) {
        List<String> rows = new ArrayList<>();
        for (CollectBean bean : ((CRecycleAdapter<?, CollectBean>) list.getAdapter()).getDataLists()) {
            rows.add(row.apply(bean));
        }
        return rows;
    }
}
