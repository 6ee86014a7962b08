/*
 * Runs the customer-service chat screen. On start it looks for the talker and customer ids cached
 * in MMKV under keys built from Config.loginId. If either is missing, it asks the server for both
 * and caches them, then loads the chat history. Typed text and uploaded images both go through
 * sendMsg, and each successful send reloads the whole history sorted by createTime. A rating card
 * posts a score with a status string. mTalkerId and mCustomerId are shared state, set in init or
 * in the lookup callback and read by every later request.
 */
package com.privaren.yxshop.ui.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.base.ResultBean;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.GlideEngine;
import com.example.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.ChatAdapter;
import com.privaren.yxshop.bean.BaseDataBean;
import com.privaren.yxshop.bean.ChatBean;
import com.privaren.yxshop.databinding.ActivityCustomerBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 客服聊天 可获取聊天记录 sendMsg发送聊天内容 sendMsg(int msgType, String content)
 */
public class CustomerActivity extends BaseActivity<ActivityCustomerBinding> {

    /**
     * Key suffixes that are appended to Config.loginId, so each login has its own cached pair;
     * MessageActivity reads the same two keys to decide whether to show the service entry.
     */
    public static final String TALKER_ID = "TalkerId";
    public static final String CUSTOMER_ID = "CustomerId";
    private ChatAdapter mChatAdapter;
    /**
     * Comes from the cache, or from the data field of the lookup response; sent with the history,
     * message and comment requests.
     */
    private String mTalkerId;
    /**
     * Comes from the cache, or from the msg field of the lookup response; sent with the message
     * and comment requests.
     */
    private String mCustomerId;


    @Override
    protected ActivityCustomerBinding getViewBinding() {
        return ActivityCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // ADJUST_PAN shifts the window up when the keyboard opens instead of resizing it, which
        // keeps the input row visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors the list at the bottom, where the latest message sits
        // after the ascending createTime sort.
        layoutManager.setStackFromEnd(true);
        mViewBind.chatList.setLayoutManager(layoutManager);
        mChatAdapter = new ChatAdapter();
        mViewBind.chatList.setAdapter(mChatAdapter);
        // Posts the typed text as type 1. Clearing the field afterwards fires afterTextChanged,
        // which hides the send button again.
        mViewBind.btnSend.setOnClickListener(v -> {
            sendMsg(1, mViewBind.etContent.getText().toString());
            mViewBind.etContent.setText("");
        });
        mViewBind.commentTv.setOnClickListener(v -> mViewBind.commentCard.setVisibility(View.VISIBLE));
        // The item image has to be registered as a child click id, or onItemChildClick is never
        // called for it.
        mChatAdapter.addChildClickViewIds(R.id.itemImage);
        mChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {// 图片点击
                if (view.getId() == R.id.itemImage) {
                    // For image messages, content holds the path returned by the upload in
                    // submitImage, and the viewer loads it from there.
                    String imgUrl = mChatAdapter.getData().get(position).getContent();
                    new XPopup.Builder(CustomerActivity.this).asImageViewer((ImageView) view, imgUrl, new SmartGlideImageLoader()).show();
                }
            }
        });

        // The cast truncates, so a rating of 4.5 gives 4. A rating of 0 matches no case, and the
        // label keeps its previous text.
        mViewBind.ratingBar.setOnRatingBarChangeListener((RatingBar ratingBar, float rating, boolean fromUser) -> {
            switch ((int) rating) {
                case 5:
                    mViewBind.progressTv.setText("非常满意");
                    break;
                case 4:
                    mViewBind.progressTv.setText("满意，略有不足");
                    break;
                case 3:
                    mViewBind.progressTv.setText("一般");
                    break;
                case 2:
                    mViewBind.progressTv.setText("差");
                    break;
                case 1:
                    mViewBind.progressTv.setText("非常差");
                    break;
            }
        });
        // Both labels submit the current star rating; tv1 sends one status string and tv2 the
        // other.
        mViewBind.tv1.setOnClickListener(v -> {
            submitComment("未解决");
        });
        mViewBind.tv2.setOnClickListener(v -> {
            submitComment("已解决");
        });
        // The picker is images-only with a camera option. The compress engine runs Luban on each
        // picked source with ignoreBy(100) as the size threshold, and it must report through call,
        // or the result never carries a compress path.
        mViewBind.ivAdd.setOnClickListener(v -> PictureSelector.create(CustomerActivity.this).openGallery(SelectMimeType.ofImage()).isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine()).setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // On success the engine reports the compressed file path, which onResult later
                // reads back as getCompressPath.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    // A null path tells the selector that compression failed, so getCompressPath
                    // stays null and onResult falls back to the real path.
                    call.onCallback(source, null);
                }
            }
        }).launch()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used. Its compressed path is uploaded, or its
                // original path when compression failed.
                String path = result.get(0).getCompressPath();
                submitImage(path != null ? path : result.get(0).getRealPath());
            }

            @Override
            public void onCancel() {

            }
        }));

        mViewBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button exists only while the field holds text, so an empty field cannot
                // be sent from the button.
                if (s.length() > 0) {
                    mViewBind.btnSend.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.btnSend.setVisibility(View.GONE);
                }
            }
        });

        // Key is loginId plus the suffix; for example, a login id "7" reads "7TalkerId".
        mTalkerId = MMKV.defaultMMKV().decodeString(Config.loginId + TALKER_ID);
        mCustomerId = MMKV.defaultMMKV().decodeString(Config.loginId + CUSTOMER_ID);
        // A missing or empty value for either id triggers the lookup. History then loads only when
        // the lookup returns code 200; a non-200 code or a failure leaves the ids unchanged and
        // the list empty.
        if (dataIsNull(mTalkerId, mCustomerId)) {// talker  customerId有一为空 都调用
            HttpHelper.ob().post("https://api.shop.example/api/interces/getCustomer", new IHttpCallback() {
                @Override
                public void onHttpSuccess(String result) {
                    // The response reuses the generic bean: data carries the talker id and msg
                    // carries the customer id.
                    BaseDataBean d = new Gson().fromJson(result, BaseDataBean.class);
                    if (d.getCode() != 200) {
                        return;
                    }
                    mTalkerId = d.getData();
                    mCustomerId = d.getMsg();
                    // Persisting both ids lets the next opening skip the lookup, and it also makes
                    // MessageActivity show the service entry.
                    MMKV.defaultMMKV().encode(Config.loginId + TALKER_ID, mTalkerId);
                    MMKV.defaultMMKV().encode(Config.loginId + CUSTOMER_ID, mCustomerId);
                    getHistory();
                }

                @Override
                public void onHttpSuccess(InputStream input) {

                }

                @Override
                public void onFailed(@NonNull String msg) {

                }
            });
        } else {
            getHistory();
        }
    }

    private boolean dataIsNull(String talkerId, String customerId) {
        // Null and empty strings count the same, so an empty cached value also forces a lookup.
        return talkerId == null || talkerId.isEmpty() || customerId == null || customerId.isEmpty();
    }

    private void submitComment(String status) {
        HashMap<String, Object> params = new HashMap<>();
        // The rating is truncated to an int, so 3.5 stars is sent as 3, and no stars is sent as 0.
        params.put("score", (int) mViewBind.ratingBar.getRating());
        params.put("content", status);
        params.put("talker", mTalkerId);
        params.put("customerId", mCustomerId);
        HttpHelper.ob().post("https://api.shop.example/api/interces/insterServiceComment", params, new BaseResultCallback<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean t) {
                // The rating card and its row are hidden only after the server accepts the
                // comment; on failure they stay visible for another try.
                mViewBind.commentCard.setVisibility(View.GONE);
                mViewBind.commentLl.setVisibility(View.GONE);
            }
        });
    }

    private void getHistory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("talker", mTalkerId);
        // Fetches the full history for the talker in one call, with no paging; each call replaces
        // the whole list.
        HttpHelper.ob().post("https://api.shop.example/api/interces/custonerService", params, new BaseResultCallback<ArrayList<ChatBean>>() {
            @Override
            public void onSuccess(ArrayList<ChatBean> t) {
                // Sorts ascending by createTime parsed as yyyy-MM-dd HH:mm:ss. A null or
                // unparsable time becomes a null date, which sorts before any parsed one (a null
                // against a valid time returns -1), and two null dates compare equal.
                Collections.sort(t, (a1, a2) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        if (a1.getCreateTime() != null) {
                            d1 = sdf.parse(a1.getCreateTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (a2.getCreateTime() != null) {
                            d2 = sdf.parse(a2.getCreateTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d1 == null || d2 == null) {
                        return d1 == null ? (d2 == null ? 0 : -1) : 1;
                    }
                    return d1.compareTo(d2);
                });
                // setNewData replaces the adapter's list with the sorted result instead of
                // appending to it.
                mChatAdapter.setNewData(t);
            }
        });
    }


    //1文本/2图片
    public void sendMsg(int msgType, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        // isSend is always 1 for messages posted from this screen.
        params.put("isSend", 1);
        params.put("content", content);
        params.put("talker", mTalkerId);
        params.put("customerId", mCustomerId);
        HttpHelper.ob().post("https://api.shop.example/api/interces/insterCustonerService", params, new BaseResultCallback<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean t) {
                // After a send, the whole history is fetched again, so the new message appears in
                // createTime order.
                getHistory();
            }
        });
    }


    /**
     * Uploads the picked image first (compressed, or the original when compression failed). Only a
     * code of 200 turns the returned path into a type 2 chat message.
     */
    private void submitImage(String imagePath) {
        // The single picked file is sent as a multipart part named "file" along with the form
        // field type=image.
        File file = new File(imagePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "image");
        HttpHelper.ob().postFiles("https://api.shop.example/api/file/upload", params, "file", files, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(@NonNull ResultBean result) {
                // A non-200 code or a failed upload drops the image without posting a chat
                // message.
                if (result.getCode() == 200) {
                    String imagePath = result.getData();
                    sendMsg(2, imagePath);
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
            }
        });

    }
}
