/*
 * Runs a prize-wheel lottery for the activity id passed in the Intent. Two requests start in
 * parallel: one fills two scrolling views with past winners, the other loads the activity rules
 * and the wheel image. Once the image is ready the wheel is configured. A spin first asks the
 * server for the result, stores it, and only then rotates the wheel to the returned index. When
 * rotation ends, a dialog shows the stored result, so mResult links the request callback to the
 * end-of-spin callback.
 */
package com.privaren.yxshop.ui.shop;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.LogsListBean;
import com.privaren.yxshop.bean.LotteryActivityBean;
import com.privaren.yxshop.bean.LotteryResultBean;
import com.privaren.yxshop.databinding.ActivityLotteryBinding;
import com.privaren.yxshop.dialog.WinningLotteryDialog;
import com.privaren.yxshop.ui.user.RuleActivity;
import com.privaren.yxshop.view.wheelsruflibrary.listener.RotateListener;
import com.privaren.yxshop.view.wheelsruflibrary.view.WheelSurfView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryActivity extends BaseActivity<ActivityLotteryBinding> {
    /**
     * Set in the result request's success callback and read when rotation ends; it holds the
     * latest spin only.
     */
    private LotteryResultBean mResult;

    @Override
    protected ActivityLotteryBinding getViewBinding() {
        return ActivityLotteryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The same map with this id is reused for all three requests on this screen.
        String id = getIntent().getStringExtra("id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        //获取活动中奖纪录
        HttpHelper.ob().post("https://api.shop.example/api/single/sms/luckDrawActivityLogs", map, new BaseResultCallback<LogsListBean>() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(LogsListBean listBean) {
                List<LogsListBean.Logs> logsList = listBean.getLogsList();
                ArrayList<String> lines = new ArrayList<>();
                ArrayList<String> lines2 = new ArrayList<>();
                // Nicknames go to lsv1 and prize names to lsv2 in the same order, so each position
                // pairs a winner with a prize.
                for (LogsListBean.Logs logs : logsList) {
                    lines.add(logs.getNickname());
                    lines2.add(logs.getPname());
                }
                mViewBind.lsv1.setLines(lines);
                mViewBind.lsv2.setLines(lines2);
            }
        });
        //获取活动内容
        HttpHelper.ob().post("https://api.shop.example/api/single/sms/luckDrawActivity", map, new BaseResultCallback<LotteryActivityBean>() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(LotteryActivityBean data) {
                String content = data.getContent();
                // The rule and prize buttons get listeners only after the activity content loads;
                // the rule text is captured for RuleActivity.
                mViewBind.ruleTv.setOnClickListener(view -> {
                    Intent intent = new Intent(LotteryActivity.this, RuleActivity.class);
                    intent.putExtra("content", content);
                    startActivity(intent);
                });
                mViewBind.myPrizeTv.setOnClickListener(view -> {
                    Intent intent = new Intent(LotteryActivity.this, MyLogyActivity.class);
                    startActivity(intent);
                });
                // Glide loads the wheel image as a bitmap, and the wheel is configured only inside
                // onResourceReady.
                Glide.with(LotteryActivity.this)
                        .asBitmap()
                        .load(data.getWheel())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                WheelSurfView.Builder builder = new WheelSurfView.Builder().setmHuanImgRes(resource)
                                        .setmType(2)
                                        .setmTypeNum(data.getGoodsCount())
                                        .build();
                                mViewBind.wheelSurfView.setConfig(builder);
                                mViewBind.wheelSurfView.setRotateListener(new RotateListener() {
                                    @Override
                                    public void rotateBefore(ImageView imgStart) {
                                        // Fires before each spin. The wheel turns only if this
                                        // request succeeds; on failure a toast shows the message
                                        // and nothing rotates.
                                        HttpHelper.ob().post("https://api.shop.example/api/single/sms/wheelprizeResult", map, new BaseResultCallback<LotteryResultBean>() {
                                            @Override
                                            public void onFailed(String msg) {
                                                XToast.error(msg);
                                            }

                                            @Override
                                            public void onSuccess(LotteryResultBean object) {
                                                mResult = object;
                                                int sort = object.getSort();
                                                // The server's sort value is used as the target
                                                // segment for the rotation.
                                                mViewBind.wheelSurfView.startRotate(sort);
                                            }
                                        });
                                    }

                                    @Override
                                    public void rotating(ValueAnimator va) {
                                    }

                                    @Override
                                    public void rotateEnd(int index, String text) {
                                       // Shows the winning dialog with the result stored before
                                       // the spin; its accept callback does nothing.
                                       new XPopup.Builder(LotteryActivity.this).asCustom(new WinningLotteryDialog(LotteryActivity.this, mResult, new WinningLotteryDialog.AcceptAwardCallback() {
                                           @Override
                                           public void accept() {

                                           }
                                       })).show();
                                    }
                                });
                            }
                        });

            }
        });
    }
}
