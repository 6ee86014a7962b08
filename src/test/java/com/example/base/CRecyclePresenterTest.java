/*
 * Robolectric tests in which the test class is itself the CRecycleInterface host. It hands the
 * presenter its RecyclerView, adapter, refresh layout, a page size of 10 and the activity, and it
 * records in requested every page index the presenter asks for. setUp builds a fresh activity for
 * each test, inflates the base recycle layout and creates an adapter whose rows reuse the error
 * layout's text view to show each string. Tests feed pages back with notifyData(list, page), drive
 * the refresh layout, and then check adapter counts, the requested pages and which views show.
 */
package com.example.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.databinding.FragmentBaseRecycleBinding;
import com.example.base.databinding.LayoutRecycleErrorBinding;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CRecyclePresenter's paging: which page a load-more asks for, and the empty-list error view; the
 * rows its adapter shows after a delete.
 */
@RunWith(RobolectricTestRunner.class)
public class CRecyclePresenterTest implements CRecycleInterface {
    private AppCompatActivity activity;
    private FragmentBaseRecycleBinding binding;
    /**
     * Page indexes passed to getDataList, in call order. Each test compares the whole sequence.
     */
    private final List<Integer> requested = new ArrayList<>();
    /**
     * Shared by getCRecycleAdapter and the assertions, so the rows the presenter adds are the ones
     * counted and read back.
     */
    private CRecycleAdapter<LayoutRecycleErrorBinding, String> adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        binding = FragmentBaseRecycleBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // Each row reuses LayoutRecycleErrorBinding only for its one TextView and shows the item
        // string there. The delete test reads those texts back from the laid-out children.
        adapter = new CRecycleAdapter<LayoutRecycleErrorBinding, String>(activity) {
            @Override
            protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<LayoutRecycleErrorBinding> holder, int position, String s) {
                holder.binding.recycleErrorTxt.setText(s);
            }

            @Override
            protected LayoutRecycleErrorBinding onCreateViewHolder(ViewGroup viewGroup, int itemType, boolean attachToRoot) {
                return LayoutRecycleErrorBinding.inflate(activity.getLayoutInflater(), viewGroup, attachToRoot);
            }
        };
    }

    /**
     * Builds count strings numbered from from. For example, items(10, 10) gives "item 10" to "item
     * 19", so each page's rows are distinct.
     */
    private static List<String> items(int from, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("item " + (from + i));
        }
        return list;
    }

    /**
     * Idles the main looper before and after autoLoadMore, each time advancing its clock by 3
     * seconds, so delayed posts and the load-more callback have run before the caller feeds the
     * next page.
     */
    private void loadMore() {
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        binding.baseSmartRefresh.autoLoadMore();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void loadMoreAsksForThePageAfterTheItemsShown() {
        CRecyclePresenter presenter = new CRecyclePresenter(this);
        // Produces the first recorded index, 1, before any data arrives. The three loadMore calls
        // then supply 2, 3 and 4.
        presenter.onDataResume();
        presenter.notifyData(items(0, 10), 1);
        loadMore();
        presenter.notifyData(items(10, 10), 2);
        loadMore();
        presenter.notifyData(items(20, 5), 3);
        loadMore();
        // 25 = 10 + 10 + 5, so each notifyData for a later page appends to the shown list rather
        // than replacing it.
        assertEquals(25, adapter.getItemCount());
        // 10 items: page 2; 20 items: page 3; a short last page of 5 more: page 4.
        assertEquals(List.of(1, 2, 3, 4), requested);
    }

    @Test
    public void emptyFirstPageShowsTheErrorViewWhichReloadsPageOne() {
        CRecyclePresenter presenter = new CRecyclePresenter(this);
        // Switched on before the empty page arrives, so that notifyData with no items and page 1
        // brings up the error view.
        presenter.setShowErrorView(true);
        presenter.notifyData(Collections.<String>emptyList(), 1);
        assertEquals(View.GONE, binding.baseSmartRefresh.getVisibility());
        // The error view is expected as the last child of the refresh layout's parent, while the
        // refresh layout itself is GONE.
        ViewGroup parent = (ViewGroup) binding.baseSmartRefresh.getParent();
        View error = parent.getChildAt(parent.getChildCount() - 1);
        TextView text = error.findViewById(R.id.recycle_error_txt);
        assertNotNull(text);
        assertEquals("暂无数据\n点击重新加载", text.getText().toString());

        // A second failure while the error view shows only changes its text.
        presenter.setErrorView("网络错误");
        assertEquals(error, parent.getChildAt(parent.getChildCount() - 1));
        assertEquals("网络错误", text.getText().toString());

        // Clicking the error view must make the refresh layout visible again and ask for page 1.
        // No onDataResume ran in this test, so 1 is the only recorded index.
        error.performClick();
        assertEquals(View.VISIBLE, binding.baseSmartRefresh.getVisibility());
        assertEquals(List.of(1), requested);
    }

    @Test
    public void deletingAnItemByValueTakesOnlyItsRowAway() {
        new CRecyclePresenter(this).notifyData(items(0, 3), 1);
        // Lets the RecyclerView lay out its three rows as child views before the delete.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // Removes the row by its value, not by its position. Only "item 1" may disappear, leaving
        // the other two in their order.
        adapter.deleteDataNotifyItem("item 1");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        List<String> shown = new ArrayList<>();
        // Reads the texts of the laid-out child views rather than the adapter's data, so the check
        // covers what the RecyclerView actually shows.
        for (int i = 0; i < binding.baseRecycle.getChildCount(); i++) {
            shown.add(((TextView) binding.baseRecycle.getChildAt(i).findViewById(R.id.recycle_error_txt)).getText().toString());
        }
        assertEquals(List.of("item 0", "item 2"), shown);
    }

    @Override
    public RecyclerView getRecycleView() {
        return binding.baseRecycle;
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // Creates a new manager on each call, because one LinearLayoutManager cannot be attached
        // to two RecyclerViews.
        return new LinearLayoutManager(activity);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return binding.baseSmartRefresh;
    }

    @Override
    public void getDataList(int index) {
        requested.add(index);
    }

    @Override
    public int getPageSize() {
        // With 10 per page, the 10-item pages count as full and the 5-item page as short.
        return 10;
    }

    @Override
    public Activity getPresenterActivity() {
        return activity;
    }

    @Override
    public Context getPresenterContext() {
        return activity;
    }
}
