/*
 * Runs a video feed inside a ViewPager2 with one shared VideoView that is moved into whichever
 * page starts playing. The constructor runs init, which puts the layout below the status bar, sets
 * up the pager and load-more footer, builds the player with its controller and preload manager,
 * and asks the host for the first page. Page selection, onAsyncPlay, onSyncPlay and a stall check
 * all end in startPlay, which stores the playing position in mCurPos. The host gives views and
 * data through TiktokInterface and passes lifecycle events to the onTiktok methods.
 */
package com.example.tiktok;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tiktok.cache.PreloadManager;
import com.example.tiktok.view.TikTokController;
import com.scwang.smart.refresh.footer.BallPulseFooter;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class TiktokPresenter {

    /**
     * The ViewPager2's internal RecyclerView, which startPlay scans for page holders.
     * onTiktokDestroy sets it to null, so plays already posted by onAsyncPlay or onSyncPlay then
     * do nothing.
     */
    private RecyclerView mViewPagerImpl;
    private VideoView mVideoView;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * Starts at 0, so a selection of page 0 before any play is ignored by onPageSelected; that
     * first video is started through onSyncPlay or onAsyncPlay.
     */
    private int mCurPos;

    private TiktokInterface tiktokInterface;

    public TiktokPresenter(TiktokInterface tiktokInterface) {
        this.tiktokInterface = tiktokInterface;
        // init calls the host at once, so its views and adapter must already exist when this
        // constructor runs.
        init();
    }

    public void  init() {
        initToolBar();
        initViewPager();
        initVideoView();
        getList();
    }

    /**
     * 设置ToolBar到状态栏的距离
     */
    private void initToolBar() {
        // Replaces the whole layout params, so any size or margins set in XML are lost.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        tiktokInterface.getTiktokRelative().setLayoutParams(layoutParams);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system has no such dimen, and the height then stays 0.
        int resourceId = tiktokInterface.getCommentContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = tiktokInterface.getCommentContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initViewPager() {
        // Keeps four pages on each side attached, which widens the set of children startPlay can
        // find.
        tiktokInterface.getViewPager2().setOffscreenPageLimit(4);
        tiktokInterface.getViewPager2().setAdapter(tiktokInterface.getTiktokAdapter());
        tiktokInterface.getViewPager2().setOverScrollMode(View.OVER_SCROLL_NEVER);
        tiktokInterface.getViewPager2().registerOnPageChangeCallback(onPageChangeCallback);
        // ViewPager2's first child is its internal RecyclerView.
        mViewPagerImpl = (RecyclerView) tiktokInterface.getViewPager2().getChildAt(0);
        tiktokInterface.getSmartRefreshView().setRefreshFooter(new BallPulseFooter(tiktokInterface.getCommentContext()));
        // Only pull-up load-more is active, and the content stays usable while loading.
        tiktokInterface.getSmartRefreshView().setEnableRefresh(false);
        tiktokInterface.getSmartRefreshView().setDisableContentWhenLoading(false);
        tiktokInterface.getSmartRefreshView().setOnLoadMoreListener(refreshLayout -> getList());
    }

    private void initVideoView() {
        mVideoView = new VideoView(tiktokInterface.getCommentContext());
        mVideoView.setLooping(true);
            mVideoView.setRenderViewFactory(DKVideoRenderViewFactory.create());
        //监听VideoView各种状态的变化
        mVideoView.addOnStateChangeListener(simpleOnStateChangeListener);
        mController = new TikTokController(tiktokInterface.getCommentContext());
        mVideoView.setVideoController(mController);

        mPreloadManager = PreloadManager.getInstance(tiktokInterface.getCommentContext());

    }

    /**
     * Works out the next page from the number of items already shown. A count that is not an exact
     * multiple of the page size is taken as the end of the data, and load-more is turned off.
     */
    private void getList() {
        int count = tiktokInterface.getTiktokAdapter().getItemCount();
        // An empty adapter asks for page 1.
        int page = 1;
        if (count > 0) {
            // Example with page size 10: 20 items gives loadPage 3 and remainder 0, so page 3 is
            // requested; 25 items gives remainder 5 and stops.
            int loadPage = count / tiktokInterface.getPageSize() + 1; //获取应该加载的页数
            int remainderPage = count % tiktokInterface.getPageSize();  //余数
            if (remainderPage != 0) { //表明已经加载所有的数据了
                // Ends the load-more that triggered this call before turning load-more off.
                tiktokInterface.getSmartRefreshView().finishLoadMore();
                tiktokInterface.getSmartRefreshView().setEnableLoadMore(false);
                return;
            }
            page = loadPage;
        }
        tiktokInterface.getTiktokList(page);
    }


    public void notifyDataChange(List<TiktokBean> beanList){
        // The new item count is what the next getList uses to work out its page.
        tiktokInterface.getTiktokAdapter().addDataNotifyItem(beanList);
    }

    /**
     * Ignores positions at or past the item count; otherwise it plays after 800 ms. startPlay runs
     * before setCurrentItem, so if it finds the page, mCurPos already equals position and
     * onPageSelected skips a second start.
     */
    public void onAsyncPlay(int position) {
        if (tiktokInterface.getTiktokAdapter().getItemCount() > position) {
            tiktokInterface.getViewPager2().postDelayed(() -> {
                if (mViewPagerImpl == null) return;
                startPlay(position);
                tiktokInterface.getViewPager2().setCurrentItem(position, false);
            }, 800);
        }
    }

    /**
     * Same as onAsyncPlay, but runs on the next pass of the view's message queue instead of after
     * a delay.
     */
    public void onSyncPlay(int position) {
        if (tiktokInterface.getTiktokAdapter().getItemCount() > position) {
            tiktokInterface.getViewPager2().post(() -> {
                if (mViewPagerImpl == null) return;
                startPlay(position);
                tiktokInterface.getViewPager2().setCurrentItem(position, false);
            });
        }
    }

    private void startPlay(int position) {
        // Only children that are attached are searched; if the position is not among them, nothing
        // plays and mCurPos keeps its value.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            // Each page's tag must be a BaseTiktokAdapter.ViewHolder, or the cast throws.
            BaseTiktokAdapter.ViewHolder viewHolder = (BaseTiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // 释放之前的播放
                mVideoView.release();
                // 移除父布局
                removeViewFormParent(mVideoView);
                TiktokBean tiktokBean = tiktokInterface.getTiktokAdapter().getDataItem(position);
                // 根据是否预加载，设置视频不同的url
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideoPlayUrl());
                L.i("startPlay: isPreloaded position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 puts the player beneath the container's other children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * 将 PlayerView 从父布局中移除
     */
    private void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // Only a FrameLayout parent is detached, so page containers must be FrameLayouts; a view
        // that still has a parent makes addView throw IllegalStateException.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }


    private VideoView.OnStateChangeListener simpleOnStateChangeListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            L.i("onPlayerStateChanged: " + playerState);
        }

        @Override
        public void onPlayStateChanged(int playState) {
            L.i("onPlayStateChanged==================================: ");
            L.i("playState: " + playState);
            L.i("getBufferedPercentage: " + mVideoView.getBufferedPercentage());
            L.i("getCurrentPlayState: " + mVideoView.getCurrentPlayState());
            L.i("getCurrentPosition: " + mVideoView.getCurrentPosition());
            L.i("getDuration: " + mVideoView.getDuration());
            L.i("getSpeed: " + mVideoView.getSpeed());
            L.i("getTcpSpeed: " + mVideoView.getTcpSpeed());
            L.i("isPlaying: " + mVideoView.isPlaying());
            L.i("onPlayStateChanged==================================: ");
            // 状态为 STATE_BUFFERED 且进度、缓冲和网速都为 0 时，重新播放当前项
            if (playState == VideoView.STATE_BUFFERED && mVideoView.getCurrentPosition() == 0 && mVideoView.getBufferedPercentage() == 0 && mVideoView.getTcpSpeed() == 0) {
                // Posted, so the restart runs after this listener returns, using the last
                // successful position.
                tiktokInterface.getViewPager2().post(() -> startPlay(mCurPos));
            }
        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        // Set when a drag starts; mIsReverseScroll is read only by the log.
        private int mCurItem;
        private boolean mIsReverseScroll;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (position == mCurItem) {
                return;
            }
            mIsReverseScroll = position < mCurItem;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Skips the page that is already playing, including one just started by onSyncPlay or
            // onAsyncPlay.
            if (position == mCurPos) return;
            tiktokInterface.getViewPager2().post(() -> startPlay(position));
            L.i("onPageSelected " + position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Records the page shown when a drag begins, for the reverse-scroll check.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                mCurItem = tiktokInterface.getViewPager2().getCurrentItem();
            }
            L.i("onPageScrollStateChanged: " + state + " mCurItem " + mCurItem + " mIsReverseScroll " + mIsReverseScroll);
        }
    };

    /**
     * 生命周期
     */
    public void onTiktokResume(){
        Log.i("=============", "onResume: ");
        // Sets mController back on the player before resuming.
        mVideoView.setVideoController(mController);
        if (mVideoView != null)
            mVideoView.resume();
    }

    public void onTiktokPause(){
        Log.i("=============", "onPause: ");
        if (mVideoView != null)
            mVideoView.pause();


    }

    public void onTiktokDestroy(){
        if (mVideoView != null)
            mVideoView.release();
        // Turns plays already posted by onAsyncPlay or onSyncPlay into no-ops.
        mViewPagerImpl = null;
        tiktokInterface.getTiktokAdapter().getDataLists().clear();
    }
}
