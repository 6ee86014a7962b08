/*
 * Feeds a banner carousel where each item is either an image or a video, chosen by the item's view
 * type. Holders are created per type, and then bound: images are loaded through the image helper,
 * while videos are released, given the new URL and started right away. The context and parent are
 * taken from the first holder creation, so the holder constructors depend on onCreateHolder having
 * set them. An optional state listener is attached to each bound video view.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.VideoBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoBannerAdapter extends BannerAdapter<VideoBannerBean, RecyclerView.ViewHolder> {

    /**
     * Set in onCreateHolder before any holder is built; VideoHolder's constructor reads it to
     * create its controller.
     */
    private Context mContext;
    private ViewGroup mListView;

    /**
     * Stays null until the setter is called; while null, bound videos get no state listener.
     */
    private VideoView.OnStateChangeListener simpleOnStateChangeListener;

    public VideoBannerAdapter(List<VideoBannerBean> datas) {
        super(datas);
    }

    //通过viewType来区分不同布局,但一定要返回ViewHolder,因为每个ViewHolder中会缓存对应布局中的View,防止每次绑定数据都重新findViewById
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mListView = parent;
        mContext = parent.getContext();
        // View type 2 gets the video layout; type 1 and every other value get the image layout.
        switch (viewType) {
            case 2:
                //视频界面
                VideoHolder videoHolder = new VideoHolder(BannerUtils.getView(parent, R.layout.adapter_banner_video));
                return videoHolder;

            case 1:
                //图片界面
            default:
                ImageHolder imageHolder = new ImageHolder(BannerUtils.getView(parent, R.layout.adapter_banner_image));
                return imageHolder;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, VideoBannerBean data, int position, int size) {
        // A holder whose type is neither 2 nor 1 is still an image holder, but the default branch
        // leaves it unbound.
        switch (holder.getItemViewType()) {
            case 2:
                //绑定视频数据

                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.mVideoView.setLooping(false);
                videoHolder.mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                // The listener is removed before being added so it does not stack on a reused VideoView.
                if (simpleOnStateChangeListener != null) {
                    videoHolder.mVideoView.removeOnStateChangeListener(simpleOnStateChangeListener);
                    // Removing the listener before adding it keeps a recycled video view from
                    // holding two copies of the same listener.
                    videoHolder.mVideoView.addOnStateChangeListener(simpleOnStateChangeListener);
                }

                //视频变更时及时释放VideoView
                videoHolder.mVideoView.release();
                videoHolder.mVideoView.setUrl(data.getShowUrl());//设置视频地址
                // Playback starts as soon as the item is bound, and looping is off, so each video
                // plays once.
                videoHolder.mVideoView.start();
                break;

            case 1:
                //绑定图片数据
                ImageHolder imageHolder = (ImageHolder) holder;
                IHelper.ob().load(ImgC.New(mContext).url(data.getShowUrl()).fit().view(imageHolder.imageView));
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The carousel's adapter position can exceed the data size when it wraps around, so
        // getRealPosition maps it to a data index before the item's view type is read.
        return getData(getRealPosition(position)).getViewType();
    }

    /**
     * Set this before the videos are bound; holders bound earlier never receive the listener.
     */
    public void setSimpleOnStateChangeListener(VideoView.OnStateChangeListener simpleOnStateChangeListener) {
        this.simpleOnStateChangeListener = simpleOnStateChangeListener;
    }

    /**
     * 对应adapter_banner_image.xml,只包含一个ImageView,所以holder中只缓存一个view对象
     */
    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The image layout's root must itself be an ImageView, or this cast fails.
            this.imageView = (ImageView) view;
            itemView.setTag(this);
        }
    }

    /**
     * VideoHolder,布局直接在onCreateHolder中加载传递到ViewHolder中
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public VideoView mVideoView;
        public StandardVideoController mController;

        public VideoHolder(View view) {
            super(view);

            mVideoView = view.findViewById(R.id.banner_video_view);

            // mContext is the outer adapter's field, set in onCreateHolder just before this
            // constructor runs. The completion, error and prepare components are added to a
            // standard controller, which is then attached to the video view.
            mController = new StandardVideoController(mContext);
            mController.addControlComponent(new CompleteView(mContext));
            mController.addControlComponent(new ErrorView(mContext));
            mController.addControlComponent(new PrepareView(mContext));
            mVideoView.setVideoController(mController);

            itemView.setTag(this);
        }
    }
}
