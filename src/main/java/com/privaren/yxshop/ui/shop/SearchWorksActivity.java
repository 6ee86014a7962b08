/*
 * Search screen for two catalogues, chosen by the source type extra: type 8 searches goods and any
 * other value searches artworks. Past queries are kept in MMKV as one comma-joined string per
 * catalogue. The search button adds to that string and opens HeritageProductsActivity with the
 * category label and the query. resetData rebuilds the history and suggested tag lists from that
 * string when the screen is created and on every resume.
 */
package com.privaren.yxshop.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.privaren.yxshop.adapter.TagAdapter;
import com.privaren.yxshop.databinding.ActivitySearchWorksBinding;
import com.privaren.yxshop.view.FlowLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索
 */
public class SearchWorksActivity extends BaseActivity<ActivitySearchWorksBinding> {

    public static final String SOURCE_TYPE = "source_type";

    public static final String SEARCH_HISTORY_HOME = "search_history_home";//搜索历史
    public static final String SEARCH_HISTORY_SHOP = "search_history_shop";//搜索历史


    @Override
    protected ActivitySearchWorksBinding getViewBinding() {
        return ActivitySearchWorksBinding.inflate(getLayoutInflater());
    }

    private int mType;

    @Override
    protected void init(Bundle savedInstanceState) {

        // When the extra is absent mType becomes -1, which takes the artwork branch.
        mType = getIntent().getIntExtra(SOURCE_TYPE, -1);

        resetData();

        mViewBind.backIv.setOnClickListener(v -> finish());

        mViewBind.searchIv.setOnClickListener(v -> {

            // Both histories are read before the empty check, but only the one for the current
            // type is rewritten.
            String shopSearch = MMKV.defaultMMKV().decodeString(SEARCH_HISTORY_SHOP, "");
            String artSearch = MMKV.defaultMMKV().decodeString(SEARCH_HISTORY_HOME, "");

            String search = mViewBind.searchEt.getText().toString();

            if (!TextUtils.isEmpty(search)) {

                if (mType == 8) {

                    // Each query is appended with a trailing comma, e.g. stored "美白," plus "面膜"
                    // becomes "美白,面膜,"; a repeated query is appended again.
                    MMKV.defaultMMKV().encode(SEARCH_HISTORY_SHOP, shopSearch + search + ",");

                    HeritageProductsActivity.start(this, "商品", search);

                } else {

                    MMKV.defaultMMKV().encode(SEARCH_HISTORY_HOME, artSearch + search + ",");

                    HeritageProductsActivity.start(this, "艺术品", search);

                }

            } else {
                XToast.showToast("请输入内容搜索");
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running resetData again here lets a query saved just before leaving show up when the
        // user comes back.
        resetData();
    }

    private void resetData() {

        // Without a default these may be null; TextUtils.isEmpty below treats null like an empty
        // string.
        String shopSearch = MMKV.defaultMMKV().decodeString(SEARCH_HISTORY_SHOP);
        String artSearch = MMKV.defaultMMKV().decodeString(SEARCH_HISTORY_HOME);

        mViewBind.historyRecycler.setLayoutManager(new FlowLayoutManager());
        mViewBind.discoverRecycler.setLayoutManager(new FlowLayoutManager());

        // New adapters are made on each call so tags from a previous run are not added twice.
        TagAdapter mHistoryAdapter = new TagAdapter();

        TagAdapter mDiscoverAdapter = new TagAdapter();

        mViewBind.discoverRecycler.setAdapter(mDiscoverAdapter);

        if (mType == 8) {

            mViewBind.searchEt.setHint("请输入商品名称搜索");

            List<String> hints = Arrays.asList("美白", "保湿", "防晒");

            mDiscoverAdapter.addData(hints);

            mDiscoverAdapter.setOnItemClickListener((adapter, view, position) -> startActivity("商品", hints, position));

            // The history list gets its adapter only when something was stored.
            if (!TextUtils.isEmpty(shopSearch)) {

                // split drops trailing empty strings, so "美白,面膜," gives two tags, not three.
                List<String> hintList = Arrays.asList(shopSearch.split(","));

                mHistoryAdapter.addData(hintList);

                mViewBind.historyRecycler.setAdapter(mHistoryAdapter);

                mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> startActivity("商品", hintList, position));

            }

        } else {

            mViewBind.searchEt.setHint("请输入作者或者作品关键字");

            List<String> hints = Arrays.asList("画", "山水", "国画", "春季", "名家大作");

            mDiscoverAdapter.addData(hints);

            mDiscoverAdapter.setOnItemClickListener((adapter, view, position) -> startActivity("艺术品", hints, position));

            if (!TextUtils.isEmpty(artSearch)) {

                List<String> hintList = Arrays.asList(artSearch.split(","));

                mHistoryAdapter.addData(hintList);

                mViewBind.historyRecycler.setAdapter(mHistoryAdapter);

                mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> startActivity("艺术品", hintList, position));

            }

        }

    }

    /**
     * Opens results for the tapped tag, reading the same list the adapter was filled from so
     * position maps to its text.
     */
    private void startActivity(String type, List<String> hintList, int position) {
        HeritageProductsActivity.start(this, type, hintList.get(position));
    }

}
