/*
 * Shows a two-column, paged product grid for a category tab label or a search keyword passed in
 * the Intent. init reads the tab label and uses it to set productType, sort and which filter bars
 * are shown, then fetches the category types. Those types build the category tab row and trigger
 * the first page load through CRecyclePresenter. The filter fields (sort, the price bounds, size,
 * categoryId, keyWord) are shared state that getDataList reads on every page request. Each filter
 * control only updates a field and calls onDataResume to reload. For the painting tabs, the size
 * and price menu is built only after the size request returns.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.MenuListAdapter;
import com.privaren.yxshop.adapter.shop.ArtworkShopAdapter;
import com.privaren.yxshop.bean.ArtworkBean;
import com.privaren.yxshop.bean.ArtworkShopRecord;
import com.privaren.yxshop.bean.SizeBean;
import com.privaren.yxshop.databinding.ActivityHeritageProductsBinding;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HeritageProductsActivity extends BaseActivity<ActivityHeritageProductsBinding> implements CRecycleInterface {
    /**
     * Intent extra for a search keyword. A non-empty value switches init into search mode instead
     * of the tab branches.
     */
    public static final String KEY_SEARCH = "key_search";

    /**
     * 发起页面跳转携带的值
     */
    public static String PRODUCT_SELECT_PAGE = "Product_page";
    /**
     * Created lazily in selectAdapter, so the presenter gets the same adapter instance on every
     * call.
     */
    private ArtworkShopAdapter artworkShopAdapter;
    /**
     * Drives paging: it calls back into getDataList with a page number and getPageSize, and
     * onDataResume starts a reload.
     */
    private CRecyclePresenter mCRecyclePresenter;
    private String address, tab, keyWord;
    private List<ArtworkBean.ChildList> mChildList;
    private List<SizeBean.ListBean> mSizeBeans;
    private String productType;
    /**
     * Sent unchanged as the sort filter. init sets 2, 6 or 1 depending on the tab; the menus later
     * set 1, 3, 4 or 5.
     */
    private int sort = 2;
    private String categoryId = "";
    /**
     * An empty string means no bound. The price menu always sets both bounds together.
     */
    private String maxPrice = "";
    private String minPrice = "";
    /**
     * Left out of the request while empty. initDataSize sets it to the joined value of every size.
     */
    private String size = "";
    /**
     * Left menu used for the 工美 and 图书 tabs. Passing this array itself tells initSpinner this is
     * the sort menu and not the size menu.
     */
    private String[] mLeftStrings = {"综合排序", "销量"};
    /**
     * The first two entries change sort. The range entries are split on "-" into min and max, and
     * "5000+" maps to 5000 up to 999999999.
     */
    private String[] mRightStrings = {"价格降序", "价格升序", "0-500", "500-1000", "1000-5000", "5000+"};

    /**
     * Opens the screen for a tab label with no keyword, so init takes the tab branches.
     */
    public static void start(Context mActivity, String title) {
        Intent intent = new Intent(mActivity, HeritageProductsActivity.class);
        intent.putExtra(PRODUCT_SELECT_PAGE, title);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the screen with a keyword, so init takes the search path and the title is only used to
     * choose productType.
     */
    public static void start(Context mActivity, String title, String key) {
        Intent intent = new Intent(mActivity, HeritageProductsActivity.class);
        intent.putExtra(PRODUCT_SELECT_PAGE, title);
        intent.putExtra(KEY_SEARCH, key);
        mActivity.startActivity(intent);
    }

    @Override
    protected ActivityHeritageProductsBinding getViewBinding() {
        return ActivityHeritageProductsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The tab label decides every branch below and, later, the isShow flag in each list
        // request.
        tab = getIntent().getStringExtra(PRODUCT_SELECT_PAGE);
        keyWord = getIntent().getStringExtra(KEY_SEARCH);
        MMKV mmkv = MMKV.defaultMMKV();
        address = mmkv.decodeString("user_address");
        mChildList = new ArrayList<>();
        mCRecyclePresenter = new CRecyclePresenter(this);
        mCRecyclePresenter.setShowErrorView(true);
        // Search mode. Here productType is set only when the label is "艺术品" or "商品".
        if (keyWord != null && !keyWord.isEmpty()) {
            setSearchView();
        } else {
            // Normalized to "" so the list request always carries a keyword value.
            keyWord = "";
            if (tab.equals("国画") || tab.equals("油画") || tab.equals("书法") || tab.equals("中小学生")) {
                if (tab.equals("中小学生")) {
                    mViewBind.dropDownMenu.setVisibility(View.GONE);
                    categoryId = "";
                    // "3" marks the 中小学生 tab locally; getDataList sends it as "1" and switches
                    // isShow to "2".
                    productType = "3";
                } else {
                    productType = "1";
                    // The size and price menu appears only when this asynchronous request
                    // succeeds.
                    initDataSize();
                }
                sort = 2;
            } else if (tab.equals("非遗产品") || tab.equals("工美") || tab.equals("图书")) {
                productType = "0";
                if (tab.equals("非遗产品")) {
                    sort = 6;
                    categoryId = "";
                    // The whole tab row is hidden, so categoryId stays "" for every request.
                    mViewBind.tabLinear.setVisibility(View.GONE);
                } else {
                    sort = 1;
                    // The sort menu replaces the size menu; mLeftStrings is passed by reference so
                    // initSpinner can tell the two apart.
                    initSpinner(mLeftStrings, mRightStrings);
                }
            }
        }

        // Runs in both modes, and its success calls onDataResume. In search mode the list
        // therefore loads once from setSearchView and again when the types arrive.
        initProductClass(productType);
        initListener();
    }

    private void initListener() {
        mViewBind.titleTv.setText(tab);
        // keyWord is already kept current by the text watcher, so a reload is all the search
        // button needs.
        mViewBind.searchTv.setOnClickListener(view -> mCRecyclePresenter.onDataResume());
        mViewBind.backIv.setOnClickListener(view -> HeritageProductsActivity.this.finish());
        mViewBind.customer.setOnClickListener(view -> startActivity(CustomerActivity.class));
        mViewBind.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the text; nothing is requested until the search button is tapped.
                keyWord = editable.toString();
            }
        });
        mViewBind.priductTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions equal mChildList indices because initTabView adds tabs in list
                // order, with the combined "全部" entry at 0.
                ArtworkBean.ChildList child = mChildList.get(tab.getPosition());
                categoryId = child.getId();
                mCRecyclePresenter.onDataResume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces the title with the prefilled search box, hides the category row and requests the
     * first page right away.
     */
    private void setSearchView() {
        mViewBind.titleTv.setVisibility(View.GONE);
        mViewBind.searchLl.setVisibility(View.VISIBLE);
        mViewBind.searchEt.setText(keyWord);
        if (tab.equals("艺术品")) {
            productType = "1";
        } else if (tab.equals("商品")) {
            productType = "0";
        }
        mViewBind.tabLinear.setVisibility(View.GONE);
        mCRecyclePresenter.onDataResume();
    }

    /**
     * Asks for the category tree of the given productType; the result feeds initTabView.
     */
    private void initProductClass(String type) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("productType", type);
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/getGoodsTypes", objectMap, new BaseResultCallback<ArrayList<ArtworkBean>>() {
            @Override
            public void onSuccess(ArrayList<ArtworkBean> listBeans) {
                initTabView(listBeans);
                mCRecyclePresenter.onDataResume();
            }
        });
    }

    private void initTabView(ArrayList<ArtworkBean> listBeans) {
        try {
            if (listBeans == null || listBeans.size() < 1) {
                mViewBind.tabLinear.setVisibility(View.GONE);
                return;
            }
            // Finds the group whose name equals the tab label. If several match, the last one
            // wins, because each match clears the list first.
            for (ArtworkBean bean : listBeans) {
                if (bean == null) {
                    continue;
                }
                String name = bean.getName();
                if (tab.equals(name)) {
                    mChildList.clear();
                    mChildList.addAll(bean.getChildList());
                }
            }
            if (mChildList.size() > 0) {

                // Builds an "all" entry whose id joins every child id. With children 11 and 12,
                // the entry gets id "11,12" and is inserted at index 0, giving tabs 全部, then the
                // two children.
                StringBuilder builder = new StringBuilder();
                for (ArtworkBean.ChildList childList : mChildList) {
                    builder.append(childList.getId()).append(",");
                }
                ArtworkBean.ChildList childList = new ArtworkBean.ChildList();
                childList.setId(builder.substring(0, builder.length() - 1));
                childList.setName("全部");
                mChildList.add(0, childList);


                for (ArtworkBean.ChildList list : mChildList) {
                    // This local tab shadows the tab-label field only inside the loop.
                    TabLayout.Tab tab = mViewBind.priductTab.newTab().setText(list.getName());
                    mViewBind.priductTab.addTab(tab);
                }
                // Adding the first tab selects it, which fires onTabSelected and sets categoryId,
                // so the category filter gets its first value here.
                synchronized (mViewBind.priductTab) {
                    mViewBind.priductTab.notifyAll();
                }
            } else {
                // Only the tab strip is hidden here, whereas an empty response hides the whole
                // tabLinear container.
                mViewBind.priductTab.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.w("===============", "initTabView: " + e.getMessage());
            Log.w("===============", "initTabView: " + e.toString());
        }

    }

    /**
     * 初始化 spinner
     */
    private void initSpinner(String[] leftStrings, String[] rightStrings) {
        List<View> popupViews = new ArrayList<>();
        ListView listView = new ListView(this);
        ListView listView2 = new ListView(this);
        listView.setDividerHeight(0);
        listView2.setDividerHeight(0);
        MenuListAdapter adapter2 = new MenuListAdapter(this, Arrays.asList(rightStrings));
        listView2.setOnItemClickListener((adapterView, view, index, l) -> {
            mViewBind.dropDownMenu.setTabText(rightStrings[index]);
            if (rightStrings[index].equals("价格升序")) {
                sort = 4;
            } else if (rightStrings[index].equals("价格降序")) {
                sort = 3;
            } else if (rightStrings[index].contains("-")) {
                // "500-1000" gives minPrice "500" and maxPrice "1000". The sort field is left as
                // it was.
                String[] split = rightStrings[index].split("-");
                minPrice = split[0];
                maxPrice = split[1];
            } else if (rightStrings[index].contains("+")) {
                // "5000+" has no "-", so it reaches this branch and gets a fixed upper bound.
                minPrice = "5000";
                maxPrice = "999999999";
            }
            mViewBind.dropDownMenu.closeMenu();
            mCRecyclePresenter.onDataResume();
        });
        MenuListAdapter adapter1 = new MenuListAdapter(this, Arrays.asList(leftStrings));
        listView.setOnItemClickListener((adapterView, view, index, l) -> {
            // A left list other than mLeftStrings is the size list. mSizeBeans must then line up
            // index for index with it, including the "全部尺寸" entry at 0.
            if (leftStrings != mLeftStrings) {
                SizeBean.ListBean listBean = mSizeBeans.get(index);
                mViewBind.dropDownMenu.setTabText(listBean.getName());
                size = listBean.getValue();
            } else {
                // "综合排序" maps to sort 1 and any other entry ("销量") to 5.
                if (leftStrings[index].equals("综合排序")) {
                    sort = 1;
                } else {
                    sort = 5;
                }
            }
            mViewBind.dropDownMenu.setTabText(leftStrings[index]);
            mViewBind.dropDownMenu.closeMenu();
            mCRecyclePresenter.onDataResume();
        });
        listView.setAdapter(adapter1);
        listView2.setAdapter(adapter2);
        popupViews.add(listView);
        popupViews.add(listView2);
        // The left header reads "尺寸" for the size list and "综合排序" for the sort list; the right
        // header is always "价格".
        mViewBind.dropDownMenu.setDropDownMenu(Arrays.asList(new String[]{leftStrings != mLeftStrings ? "尺寸" : "综合排序", "价格"}), popupViews);
    }

    /**
     * 查询可用尺寸
     */
    private void initDataSize() {
        // Reset before the request so size clicks index into the list filled by the callback.
        mSizeBeans = new ArrayList<>();
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("productType", "1");
        HttpHelper.ob().post("https://api.shop.example/api/single/pmsCate/getGoodsTypes", objectMap, new BaseResultCallback<List<SizeBean>>() {
           @Override
           public void onFailed(String msg) {
           }

            @Override
            public void onSuccess(List<SizeBean> mSizeBeans) {
                for (SizeBean bean : mSizeBeans) {
                    // Only the group named "尺寸" is used. If none exists, the list stays empty and
                    // the menu offers only "全部尺寸".
                    if (bean.getName().equals("尺寸")) {
                        HeritageProductsActivity.this.mSizeBeans.clear();
                        HeritageProductsActivity.this.mSizeBeans.addAll(bean.getList());
                    }
                }
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("全部尺寸");
                StringBuilder builder = new StringBuilder();
                // Menu labels and size beans are filled in the same loop, so they stay
                // index-aligned for the click handler.
                for (SizeBean.ListBean listBean : HeritageProductsActivity.this.mSizeBeans) {
                    arrayList.add(listBean.getName());
                    builder.append(listBean.getValue()).append(",");
                }
                SizeBean.ListBean listBean = new SizeBean.ListBean();
                listBean.setName("全部尺寸");
                // An empty size list leaves the builder empty, so the value is "". With
                // sizes 30 and 60 the value is "30,60", and it is the default filter until the
                // user picks a size.
                listBean.setValue(builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "");
                HeritageProductsActivity.this.size = listBean.getValue();
                // first menu entry is "全部尺寸", keep the bean list in the same order
                HeritageProductsActivity.this.mSizeBeans.add(0, listBean);
                String[] strings = arrayList.toArray(new String[0]);
                // The menu is built only now, with the fetched size names on the left.
                initSpinner(strings, mRightStrings);
            }
        });
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.shopRecycleMore;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // Two columns.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        return selectAdapter();
    }

    private CRecycleAdapter selectAdapter() {
        if (artworkShopAdapter == null) {
            artworkShopAdapter = new ArtworkShopAdapter(this);
        }
        return artworkShopAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.SmartRefreshLayout;
    }

    @Override
    public void getDataList(int i) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("sort", sort);
        objectMap.put("maxPrice", maxPrice);
        objectMap.put("minPrice", minPrice);
        objectMap.put("keyword", keyWord);
        objectMap.put("areaName", "");
        // Maps the local "3" marker back to "1" for the server.
        objectMap.put("productType", productType.equals("3") ? "1" : productType);
        objectMap.put("productCategoryId", categoryId);
        if (!TextUtils.isEmpty(size))
            objectMap.put("size", size);
        // "2" only for the 中小学生 tab, otherwise "1".
        objectMap.put("isShow", tab.equals("中小学生") ? "2" : "1");
        objectMap.put("timeType", "");
        objectMap.put("pageNum", i);
        objectMap.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.shop.example/api/single/pmsCate/goods/list", objectMap, new BaseResultCallback<ArtworkShopRecord>() {
            @Override
            public void onSuccess(ArtworkShopRecord object) {
                // The records are handed to the presenter together with the page number they were
                // requested for.
                mCRecyclePresenter.notifyData(object.getRecords(), i);
            }

            @Override
            public void onFailed(String msg) {
                // Shows the presenter's error view with the server message, since setShowErrorView
                // was enabled in init.
                mCRecyclePresenter.setErrorView(msg);
            }
        });
    }

    @Override
    public int getPageSize() {
        // Eight items per page request.
        return 8;
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

}
