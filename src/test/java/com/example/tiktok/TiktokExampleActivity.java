package com.example.tiktok;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.example.base.BaseConfig;
import com.example.base.ui.BaseActivity;
import com.example.tiktok.databinding.ActivityTiktokBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host of the video feed, as an app writes it: a screen that gives TiktokPresenter its views
 * and adapter, follows its lifecycle and answers its page requests. The videos are the files of
 * the folder that KEY_FILE_IP names (a file: URL ending in "/"), by name, PAGE_SIZE a page.
 */
public class TiktokExampleActivity extends BaseActivity<ActivityTiktokBinding> implements TiktokInterface {

    private static final int PAGE_SIZE = 10;

    private final BaseTiktokAdapter adapter = new BaseTiktokAdapter(this);
    private TiktokPresenter presenter;

    @Override
    protected ActivityTiktokBinding getViewBinding() {
        return ActivityTiktokBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.tiktokBackBtn.setOnClickListener(v -> finish());
        presenter = new TiktokPresenter(this);
    }

    @Override
    public void getTiktokList(int page) {
        String[] names = new File(Uri.parse(MMKV.defaultMMKV().decodeString(BaseConfig.KEY_FILE_IP)).getPath()).list();
        // File.list returns names in no set order. Sorting makes the pages follow the file names.
        Arrays.sort(names);
        List<TiktokBean> beans = new ArrayList<>();
        // Page 1 covers indexes 0–9 and page 2 covers 10–19. With 4 files, page 1 gets indexes 0–3
        // and page 2 gets none.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, names.length); i++) {
            TiktokBean bean = new TiktokBean();
            bean.setTitle(names[i]);
            bean.setVideoPlayUrl(names[i]);
            beans.add(bean);
        }
        // The presenter asks for page 1 from its constructor, before it is assigned here.
        mViewBind.tiktokViewPager.post(() -> {
            presenter.notifyDataChange(beans);
            // Ends the refresh layout's load-more state, whether or not the page had videos.
            mViewBind.tiktokRefresh.finishLoadMore();
            if (page == 1) {
                // Only the first page starts playback. Later pages are only appended.
                presenter.onSyncPlay(0);
            }
        });
    }

    @Override
    public BaseTiktokAdapter getTiktokAdapter() {
        return adapter;
    }

    @Override
    public TiktokExampleActivity getCommentContext() {
        return this;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.tiktokRefresh;
    }

    @Override
    public ViewPager2 getViewPager2() {
        return mViewBind.tiktokViewPager;
    }

    @Override
    public RelativeLayout getTiktokRelative() {
        return mViewBind.tiktokRelative;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lifecycle is forwarded after super, so the presenter follows the screen's own state.
        presenter.onTiktokResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onTiktokPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onTiktokDestroy();
    }
}
