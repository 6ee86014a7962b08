/*
 * Collects, saves and submits a listing form whose visible fields, required checks and pricing
 * depend on a creator role fetched from the server. init reads an optional JSON draft and a mode
 * string from the Intent. It wires listeners that copy every edit into selectLocalArtwork, then
 * starts three independent requests: role (which then triggers the category request), size options
 * and price limits. Pickers store list positions in the draft, which setPrice and submitOther
 * later resolve against artworkBeans and sizeBeans. Saving writes the draft into a per-login MMKV
 * JSON list; submitting runs checkData, then checkPrice, then posts to the school or goods
 * endpoint.
 */
package com.privaren.yxshop.ui.artwork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.GlideEngine;
import com.example.base.tools.XActivityStack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.adapter.SettledBannerAdapter;
import com.privaren.yxshop.adapter.SettledDetailAdapter;
import com.privaren.yxshop.bean.ArtworkBean;
import com.privaren.yxshop.bean.LocalArtworkBean;
import com.privaren.yxshop.bean.PriceCheckBean;
import com.privaren.yxshop.bean.SizeBean;
import com.privaren.yxshop.databinding.ActivitySettledCreateBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Views only mirror the draft held in selectLocalArtwork; save and submit both read the draft, not
 * the views, so every input must reach it through a listener or callback.
 */
public class SettledCreateActivity extends BaseActivity<ActivitySettledCreateBinding> {

    /**
     * Mode extra: absent defaults to "0" (create); "1" prefills and sends the draft id to the
     * update endpoint; "2" prefills but still posts to the create endpoint.
     */
    public static final String KEY_WORK_TYPE = "key_work_type";
    /**
     * Extra holding a LocalArtworkBean as JSON; when absent or empty a fresh bean is used.
     */
    public static final String KEY_WORK_BEAN = "key_work_bean";
    private SettledBannerAdapter bannerAdapter;//轮播图
    private SettledDetailAdapter detailAdapter;//详情图
    private Gson gson = new Gson();//Gson
    /**
     * Stays 0 until getIdRole succeeds, so until then every role comparison in checkData and
     * setPrice runs against 0.
     */
    private int identity = 0;//角色身份

    /**
     * Reloaded from MMKV on each save and used only inside artworkSave.
     */
    private List<LocalArtworkBean> localArtworkBeans;
    /**
     * The one mutable draft: text watchers, pickers and uploads write into it, and save, price
     * calculation and submit read from it.
     */
    private LocalArtworkBean selectLocalArtwork;
    /**
     * Flattened category list built by getArtwork; a picker position indexes straight into it, so
     * its order must not change between picking and submitting.
     */
    private ArrayList<ArtworkBean> artworkBeans;//分类列表
    /**
     * Filled once by getSize; an entry whose name contains "其他" requires free X/Y input instead of
     * a preset size.
     */
    private List<SizeBean.ListBean> sizeBeans;//尺寸列表
    /**
     * Null until getPriceCheck succeeds; checkPrice refetches it when still null.
     */
    private PriceCheckBean priceCheckBean;//价格区间
    /**
     * Written by checkPrice and read right after it in artworkCreate; true stops the submit, and
     * the confirm dialog resets it before submitting on its own.
     */
    private boolean isCheckPrice = false;//价格校验是否拦截提交
    /**
     * Decides prefill in init and which endpoint submitOther posts to.
     */
    private String type = "0";//上传类型

    @NonNull
    @Override
    protected ActivitySettledCreateBinding getViewBinding() {
        return ActivitySettledCreateBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        String localArtwork = getIntent().getStringExtra(KEY_WORK_BEAN);
        type = getIntent().getStringExtra(KEY_WORK_TYPE);
        // getStringExtra returns null for a missing extra; defaulting here keeps the later
        // type.equals calls from throwing.
        if (type == null) type = "0";
        if (localArtwork != null && !localArtwork.isEmpty()) {
            selectLocalArtwork = new Gson().fromJson(localArtwork, LocalArtworkBean.class);
        } else {
            selectLocalArtwork = new LocalArtworkBean();
        }
        // Listeners are registered before the adapters below exist, but they only reach the
        // adapters when fired by later user actions or by setLocalArtworkView, which runs after
        // the adapters are set.
        initListener();//初始化监听
        artworkBeans = new ArrayList<>();//初始化作品分类
        sizeBeans = new ArrayList<>();//尺寸分类
        detailAdapter = new SettledDetailAdapter(this);
        mViewBind.createDetailRecycle.setLayoutManager(new LinearNeverLayoutManager(this));
        mViewBind.createDetailRecycle.setAdapter(detailAdapter);
        bannerAdapter = new SettledBannerAdapter(this);
        mViewBind.createBannerRecycle.setLayoutManager(new LinearNeverLayoutManager(this));
        mViewBind.createBannerRecycle.setAdapter(bannerAdapter);
        // The three requests run in parallel and can finish in any order; categories wait for the
        // role because their request depends on identity.
        getIdRole();//获取角色
        getSize();//获取尺寸选择
        getPriceCheck();//获取价格校验配置

        // Prefill runs before the role is known, so changeView may later hide some of the
        // prefilled views without clearing their values.
        if (type.equals("1") || type.equals("2")) {
            setLocalArtworkView();//编辑素材
        }
    }

    /**
     * setText on createName and createContent fires the watchers from initListener, which write
     * the same values back into the draft. The price goes to createPrice, so the editable
     * createPriceEdit field starts empty even for an edited draft.
     */
    private void setLocalArtworkView() {
        mViewBind.createName.setText(selectLocalArtwork.getName());//名称
        mViewBind.createSize.setText(selectLocalArtwork.getSizeStr());//尺寸
        mViewBind.createClassification.setText(selectLocalArtwork.getClassifyStr());//分类
        mViewBind.createBannerVideo.setUrl(selectLocalArtwork.getVideo());//视频
        mViewBind.createPrice.setText(selectLocalArtwork.getPrice());//报价
        mViewBind.createContent.setText(selectLocalArtwork.getDescription());//描述
        bannerAdapter.upDataNotifyAll(selectLocalArtwork.getBannerStrings());
        detailAdapter.upDataNotifyAll(selectLocalArtwork.getDetailStrings());
    }


    /**
     * 获取创作者角色身份
     */
    private void getIdRole() {
        String endUrl = "https://api.shop.example/api/single/user/store/getType";
        // The response body is the role number as text; the view switch and the category request
        // start only after it is parsed.
        HttpHelper.ob().post(endUrl, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String datas) {
                identity = Integer.parseInt(datas);
                changeView();//处理界面解析
                getArtwork();//获取作品分类
            }
        });
    }

    /**
     * Only shows or hides views and never clears the draft. ROLE_MOUNTS drops video and category
     * and uses the editable price; ROLE_DECORATION also drops banner images and size; ROLE_SCHOOL
     * drops banner, video, category and size; ROLE_YH drops video; ROLE_TEACHER shows the fixed
     * price text; ROLE_LONGHAIR uses the editable price. checkData skips the same fields per role.
     */
    private void changeView() {
        if (identity == Config.ROLE_MOUNTS) {
            mViewBind.appToolbar.setTitle("上传商品");
            mViewBind.createName.setHint("您的商品名称（必填）");
            mViewBind.createBannerVideoLinear.setVisibility(View.GONE);
            mViewBind.createClassification.setVisibility(View.GONE);
            mViewBind.createPrice.setVisibility(View.GONE);
            mViewBind.createPriceEdit.setVisibility(View.VISIBLE);
        } else if (identity == Config.ROLE_DECORATION) {
            mViewBind.appToolbar.setTitle("上传装潢图样");
            mViewBind.createName.setHint("您的装潢名称（必填）");
            mViewBind.createBannerImageLinear.setVisibility(View.GONE);
            mViewBind.createBannerVideoLinear.setVisibility(View.GONE);
            mViewBind.createClassification.setVisibility(View.GONE);
            mViewBind.createSize.setVisibility(View.GONE);
            mViewBind.createPrice.setVisibility(View.GONE);
            mViewBind.createPriceEdit.setVisibility(View.VISIBLE);
        } else if (identity == Config.ROLE_SCHOOL) {
            mViewBind.appToolbar.setTitle("上传招生信息");
            mViewBind.createName.setHint("您的学校/机构名称（必填）");
            mViewBind.createBannerImageLinear.setVisibility(View.GONE);
            mViewBind.createBannerVideoLinear.setVisibility(View.GONE);
            mViewBind.createClassification.setVisibility(View.GONE);
            mViewBind.createSize.setVisibility(View.GONE);
        } else {
            //默认作品上传视图
            mViewBind.appToolbar.setTitle("上传作品");
            mViewBind.createName.setHint("您的作品名称（必填）");
            if (identity == Config.ROLE_YH) {
                mViewBind.createBannerVideoLinear.setVisibility(View.GONE);
            } else if (identity == Config.ROLE_TEACHER) {
                mViewBind.createPrice.setText("议价");
            } else if (identity == Config.ROLE_LONGHAIR) {
                mViewBind.createPrice.setVisibility(View.GONE);
                mViewBind.createPriceEdit.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        //标题点击
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The rules screen is opened with "type_key" set to "2".
                Intent intent = new Intent();
                intent.setClass(SettledCreateActivity.this, SettleInRulesActivity.class);
                intent.putExtra("type_key", "2");
                startActivity(intent);
            }
        });
        //轮播图
        mViewBind.createBannerImageLinear.setOnClickListener(view -> setPermissions(1));
        //详情图
        mViewBind.createDetailAdd.setOnClickListener(view -> setPermissions(2));
        //介绍视频
        StandardVideoController controller = new StandardVideoController(this);
        // Default controls with an empty title, attached before any URL is set so a prefilled
        // video can play.
        controller.addDefaultControlComponent("", false);
        mViewBind.createBannerVideo.setVideoController(controller);
        // videoAction either picks a new video or plays the one already uploaded.
        mViewBind.createBannerVideoLinear.setOnClickListener(view -> setPermissionVideo());

        //选择分类
        mViewBind.createClassification.setOnClickListener(view -> selectClass());

        //选择尺寸
        mViewBind.createSize.setOnClickListener(view -> selectSize());

        //作品名称
        mViewBind.createName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke overwrites the draft, so the draft always holds the full current
                // text.
                selectLocalArtwork.setName(editable.toString());
            }
        });

        //简介
        mViewBind.createContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectLocalArtwork.setDescription(editable.toString());
            }
        });

        //尺寸X
        mViewBind.createSizeX.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recalculates the price on each X change; only ROLE_STUDENT gets a result, and a
                // half-typed or non-numeric value fails inside setPrice's catch, leaving the last
                // price in place.
                selectLocalArtwork.setSizeX(editable.toString());
                setPrice();
            }
        });

        //尺寸Y
        mViewBind.createSizeY.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectLocalArtwork.setSizeY(editable.toString());
                setPrice();
            }
        });

        //修改价格流浪汉
        mViewBind.createPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only roles that show createPriceEdit type a price here; for ROLE_STUDENT the
                // price is written by setPrice instead.
                selectLocalArtwork.setPrice(editable.toString());
            }
        });

        //提交
        mViewBind.createSubmit.setOnClickListener(view -> artworkCreate());

        //保存
        mViewBind.createSave.setOnClickListener(view -> artworkSave());
    }

    /**
     * 选择视频权限
     */
    private void setPermissionVideo() {
        // Same permission set as for images; the video picker opens only when permissions are
        // granted.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        videoAction();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Only a permanent denial opens the system settings page; an ordinary
                        // denial does nothing and the user can tap again.
                        if (never) {
                            XXPermissions.startPermissionActivity(SettledCreateActivity.this, permissions);
                        }
                    }
                });

    }

    /**
     * 请求获取权限图片权限
     */
    private void setPermissions(int type) {//1轮播  2详情
        // The type argument is captured by the callback and passed on unchanged to selectImage.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        selectImage(type);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            // 跳转权限设置页
                            XXPermissions.startPermissionActivity(SettledCreateActivity.this, permissions);
                        }
                    }
                });

    }

    /**
     * 无视频时选择视频，否则播放
     */
    private void videoAction() {
        // Once a video has been uploaded, tapping plays it instead of replacing it.
        if (selectLocalArtwork.getVideo().isEmpty()) {
            selectVideo();
        } else {
            mViewBind.createBannerVideo.start();
        }
    }

    /**
     * 提交前数据判空
     */
    private boolean checkData() {
        //无图片
        if (identity != Config.ROLE_DECORATION && identity != Config.ROLE_SCHOOL && bannerAdapter.getItemCount() < 1) {
            XToast.error("请先上传轮播图片");
            return true;
        }

        //无名称
        if (selectLocalArtwork.getName().isEmpty()) {
            XToast.error("请先填写标题名");
            return true;
        }

        //无分类
        if (identity != Config.ROLE_MOUNTS
                && identity != Config.ROLE_DECORATION
                && identity != Config.ROLE_SCHOOL
                && selectLocalArtwork.getSelectClassify() == -1) {
            XToast.error("请先选择分类");
            return true;
        }

        //无尺寸
        if (identity != Config.ROLE_DECORATION && identity != Config.ROLE_SCHOOL) {
            // The upper-bound test also catches a saved draft whose size position is beyond the
            // current list, which would otherwise make the get below throw.
            if (selectLocalArtwork.getSelectSize() == -1 || selectLocalArtwork.getSelectSize() >= sizeBeans.size()) {
                XToast.error("请先选择尺寸");
                return true;
            }

            //XY填写
            if (sizeBeans.get(selectLocalArtwork.getSelectSize()).getName().contains("其他")) {
                if (selectLocalArtwork.getSizeX().isEmpty()) {
                    XToast.error("请先填写尺寸 X ");
                    return true;
                }
                if (selectLocalArtwork.getSizeY().isEmpty()) {
                    XToast.error("请先填写尺寸 Y ");
                    return true;
                }
            }
        }

        //无价格
        if (identity != Config.ROLE_YH && identity != Config.ROLE_TEACHER && identity != Config.ROLE_SCHOOL
                && selectLocalArtwork.getPrice().isEmpty()) {
            XToast.error("请先填写价格！");
            return true;
        }

        //无简介
        if (identity != Config.ROLE_DECORATION && selectLocalArtwork.getDescription().isEmpty()) {
            XToast.error("请先填写简介");
            return true;
        }

        return false;
    }

    /**
     * 校验流浪汉价格
     */
    private void checkPrice() {
        // Only ROLE_LONGHAIR prices are limited, tested in order maxprice, price, minprice. With
        // max 1000, price 500 and min 10: 1200 asks for confirmation citing 1000, 700 asks citing
        // 500, 300 passes, and 5 is blocked with a toast. A value exactly equal to 500 passes, and
        // one equal to 10 is blocked.
        if (identity == Config.ROLE_LONGHAIR) {
            if (priceCheckBean == null) {
                // With no config yet this submit is blocked and the config is requested again; the
                // user must tap submit once more after it arrives.
                isCheckPrice = true;
                XToast.error("价格配置加载中，请稍后重试");
                getPriceCheck();
                return;
            }
            // checkData has already ensured the price is not empty for this role before it is
            // parsed here.
            double price = Double.parseDouble(selectLocalArtwork.getPrice());
            double maxprice = priceCheckBean.getMaxprice();
            double starPrice = priceCheckBean.getPrice();
            double minPrice = priceCheckBean.getMinprice();
            if (price > maxprice) {
                isCheckPrice = true;
                dialogPrice(maxprice);
            } else if (price > starPrice) {
                isCheckPrice = true;
                dialogPrice(starPrice);
            } else if (price > minPrice) {
                isCheckPrice = false;
            } else {
                isCheckPrice = true;
                XToast.error("价格区间:" + starPrice + "-" + minPrice);
            }
        } else {
            isCheckPrice = false;
        }
    }

    /**
     * The confirm dialog is asynchronous. Confirming submits directly; the cancel button clears
     * the typed price.
     */
    private void dialogPrice(Double limitPrice) {
        // While the dialog is open isCheckPrice is still true, so artworkCreate has already
        // returned. Confirming calls submitOther directly, which is the right path because
        // ROLE_LONGHAIR never uses the school submit.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asConfirm("提示", "作品价格高于" + limitPrice + "可能会审核失败，是否确认发布？", "取消", "确定", () -> {
                    isCheckPrice = false;
                    submitOther();
                }, () -> {
                    isCheckPrice = false;
                    // Clearing the field fires its watcher, which also empties the price in the
                    // draft.
                    mViewBind.createPriceEdit.setText("");
                }, false)
                .show();
    }

    /**
     * 保存作品
     */
    private void artworkSave() {
        // The key includes the login id, so each account keeps its own list of drafts.
        String listRecord = MMKV.defaultMMKV().decodeString("local_artwork_list" + Config.loginId);
        if (listRecord == null || listRecord.isEmpty()) {
            localArtworkBeans = new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<LocalArtworkBean>>() {
            }.getType();
            localArtworkBeans = new Gson().fromJson(listRecord, type);
        }
        // The old copy is removed using LocalArtworkBean's equality against freshly deserialized
        // entries; if none matches, the draft is simply added as another entry.
        if (localArtworkBeans.size() > 0 && selectLocalArtwork != null) {
            localArtworkBeans.remove(selectLocalArtwork);
        }
        // Adapter contents are copied into the draft here because image uploads only update the
        // adapters, not the draft.
        selectLocalArtwork.setBannerStrings(bannerAdapter.getDataLists());
        selectLocalArtwork.setDetailStrings(detailAdapter.getDataLists());

        // Appended last, so a re-saved draft moves to the end of the list.
        localArtworkBeans.add(selectLocalArtwork);

        // The success toast appears only when MMKV reports the write succeeded; a failed write
        // shows nothing.
        if (MMKV.defaultMMKV().encode("local_artwork_list" + Config.loginId, gson.toJson(localArtworkBeans))) {
            XToast.success("保存成功！");
        }
    }

    /**
     * 提交作品
     */
    private void artworkCreate() {
        // The order matters: checkData ensures a non-empty price before checkPrice parses it.
        if (checkData()) return;//检查数据
        checkPrice();//检查价格
        if (isCheckPrice) return;//价格校验未通过
        if (identity == Config.ROLE_SCHOOL) {
            submitSchool();
        } else {
            submitOther();
        }
    }


    /**
     * 提交除了学校机构的其他
     */
    private void submitOther() {
        // Both indexes come from the pickers (-1 for a role without the field). These lookups
        // assume the lists are still in the order they had when the choice was made.
        ArtworkBean artworkBean = selectLocalArtwork.getSelectClassify() == -1 ? new ArtworkBean() : artworkBeans.get(selectLocalArtwork.getSelectClassify());
        SizeBean.ListBean sizeBean = selectLocalArtwork.getSelectSize() == -1 ? new SizeBean.ListBean() : sizeBeans.get(selectLocalArtwork.getSelectSize());
        String size = "";
        String keySize = "";

        // Free size builds the label from X and Y, so X 30 and Y 40 give "30*40 cm" with attrSize
        // "6"; a preset size sends the server's own name and value.
        if (sizeBean.getName().contains("其他")) {
            size = selectLocalArtwork.getSizeX() + "*" + selectLocalArtwork.getSizeY() + " cm";
            keySize = "6";
        } else {
            size = sizeBean.getName();
            keySize = sizeBean.getValue();
        }
        // Each URL is followed by a comma, trailing one included: ["a","b"] becomes "a,b,".
        StringBuilder images = new StringBuilder();
        List<String> listStrings = bannerAdapter.getDataLists();
        for (String item : listStrings) {
            images.append(item).append(",");
        }
        StringBuilder detailImages = new StringBuilder();
        List<String> detailStrings = detailAdapter.getDataLists();
        for (String item : detailStrings) {
            detailImages.append(item).append(",");
        }
        String apiUrl = "https://api.shop.example/api/single/pms/createArtGoods";
        HashMap<String, Object> maps = new HashMap<>();
        // Only mode "1" sends the id and switches to the update endpoint; modes "0" and "2" both
        // create a new item.
        if (type.equals("1")) {
            maps.put("id", selectLocalArtwork.getId());
            apiUrl = "https://api.shop.example/api/single/pms/updateGoods";
        } else if (type.equals("2")) {

        }

        maps.put("name", selectLocalArtwork.getName());
        maps.put("price", getSubmitPrice());
        maps.put("description", selectLocalArtwork.getDescription());
        maps.put("video", selectLocalArtwork.getVideo());
        maps.put("productType", getProductType());
        // "2" only for ROLE_YH, "1" for every other role.
        maps.put("isPaiMai", identity == Config.ROLE_YH ? "2" : "1");
        maps.put("productCategoryName", artworkBean.getName());
        maps.put("productCategoryId", artworkBean.getId());
        maps.put("attrSize", keySize);
        maps.put("attrName", size);
        maps.put("albumPics", images);
        maps.put("detailMobileHtml", detailImages);

        HttpHelper.ob().post(apiUrl, maps, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String datas) {
                XToast.success("上传成功");
                // The screen closes only on success; nothing here handles a failed request.
                XActivityStack.getInstance().finishActivity(SettledCreateActivity.this);
            }
        });
    }

    /**
     * ROLE_MOUNTS maps to "2", ROLE_DECORATION to "3", and every other role to "1".
     */
    private String getProductType() {
        if (identity == Config.ROLE_MOUNTS) return "2";
        if (identity == Config.ROLE_DECORATION) return "3";
        return "1";
    }


    /**
     * 获取价格
     */
    private String getSubmitPrice() {
        // These roles always send "0.0", whatever the draft holds; the teacher's displayed price
        // text is never sent.
        if (identity == Config.ROLE_YH || identity == Config.ROLE_TEACHER) {
            return "0.0";
        }
        return selectLocalArtwork.getPrice();
    }

    /**
     * 提交学校招生信息
     */
    private void submitSchool() {
        // Schools have no banner view, so their pictures come from the detail list; the first
        // becomes the thumbnail, and with no pictures both values stay empty.
        StringBuilder images = new StringBuilder();
        String image1 = "";//首张图片作为缩略图
        if (detailAdapter.getItemCount() > 0) {
            List<String> listStrings = detailAdapter.getDataLists();
            for (String item : listStrings) {
                if (image1.isEmpty()) image1 = item;
                images.append(item).append(",");
            }
        }
        String enderURL = "https://api.shop.example/api/single/user/createInfo";
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("title", selectLocalArtwork.getName());
        maps.put("pic", images);
        maps.put("content", selectLocalArtwork.getDescription());
        maps.put("minPic", image1);
        HttpHelper.ob().post(enderURL, maps, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String datas) {
                // The toast shows the string returned by the server, not a fixed message.
                XToast.success(datas);
                XActivityStack.getInstance().finishActivity(SettledCreateActivity.this);
            }
        });
    }


    /**
     * 获取当前角色的作品分类
     */
    private void getArtwork() {
        // Flattens the category tree into artworkBeans for the picker and for setPrice.
        String apiUrl = "https://api.shop.example/api/single/pms/getGoodsTypes";
        HashMap<String, Object> maps = new HashMap<>();
        // ROLE_YH requests product type "3"; every other role requests "1".
        maps.put("productType", identity != Config.ROLE_YH ? "1" : "3");
        HttpHelper.ob().post(apiUrl, maps, new BaseResultCallback<ArrayList<ArtworkBean>>() {
            @Override
            public void onSuccess(ArrayList<ArtworkBean> datas) {
                // Cleared first so a repeated response replaces the list instead of adding to it.
                artworkBeans.clear();
                // Each child becomes an entry named "parent/child" carrying the child's id and
                // pricing fields. Parents A (children a1, a2) and B (child b1) give [A/a1, A/a2,
                // B/b1], and the line below then appends A and B, so picker positions 0 to 4 map
                // onto that order.
                for (ArtworkBean topBean : datas) {
                    for (int i = 0; i < topBean.getChildList().size(); i++) {
                        ArtworkBean child = new ArtworkBean();
                        ArtworkBean.ChildList bean = topBean.getChildList().get(i);
                        child.setName(topBean.name + "/" + bean.name);
                        child.setId(bean.getId());
                        child.setSketchSize(bean.getSketchSize());
                        child.setSketchPrice(bean.getSketchPrice());
                        child.setPrice(bean.getPrice());
                        artworkBeans.add(child);
                    }
                }
                artworkBeans.addAll(datas);
            }
        });
    }

    /**
     * 选择分类
     */
    private void selectClass() {
        // The keyboard is hidden so it does not cover the popup.
        hideKeyboard(mViewBind.createContent);
        // An empty list, whether still loading or failed, only offers leaving the screen.
        if (artworkBeans.size() < 1) {//空报错并且退出当前页面
            new XPopup.Builder(this).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asConfirm("提示", "数据异常，将要退出当前页面！", null, "确定", () -> {
                XActivityStack.getInstance().finishActivity(SettledCreateActivity.this);
            }, null, true).show();
            return;
        }
        List<String> strings = new ArrayList<>();
        for (ArtworkBean artworkBean : artworkBeans) {
            strings.add(artworkBean.getName());
        }
        // The position is what submit and setPrice use; the text is only for display and the saved
        // draft.
        new XPopup.Builder(this).asCenterList("选择分类", strings.toArray(new String[strings.size()]), (position, text) -> {
            selectLocalArtwork.setSelectClassify(position);
            selectLocalArtwork.setClassifyStr(text);
            mViewBind.createClassification.setText(text);//分类
            setPrice();//计算价格
        }).show();
    }

    /**
     * 初始化选择尺寸
     */
    private void getSize() {
        // Only option groups named "尺寸" are kept. addAll does not clear the list, which is filled
        // only by the single call in init.
        String apiUrl = "https://api.shop.example/api/single/pmsCate/getGoodsTypes";
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("productType", "1");
        HttpHelper.ob().post(apiUrl, maps, new BaseResultCallback<List<SizeBean>>() {
            @Override
            public void onSuccess(List<SizeBean> datas) {
                for (SizeBean bean : datas) {
                    if (bean.getName().equals("尺寸")) {
                        sizeBeans.addAll(bean.getList());
                    }
                }
            }
        });
    }

    /**
     * 选择尺寸
     */
    private void selectSize() {
        hideKeyboard(mViewBind.createContent);
        if (sizeBeans.size() < 1) {//空报错并且退出当前页面
            new XPopup.Builder(this).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asConfirm("提示", "数据异常，将要退出当前页面！", null, "确定", () -> {
                XActivityStack.getInstance().finishActivity(SettledCreateActivity.this);
            }, null, true).show();
            return;
        }
        List<String> strings = new ArrayList<>();
        for (SizeBean.ListBean listBean : sizeBeans) {
            // The stored sizeStr is this prefixed label, while every lookup uses the position.
            strings.add("尺寸 / " + listBean.getName());
        }
        new XPopup.Builder(this).asCenterList("选择尺寸", strings.toArray(new String[strings.size()]), (position, text) -> {
            selectLocalArtwork.setSelectSize(position);
            selectLocalArtwork.setSizeStr(text);
            mViewBind.createSize.setText(text);//尺寸选择
            // Shows the X/Y inputs only for the free-size option; their earlier values remain in
            // the draft either way.
            if (sizeBeans.get(position).getName().contains("其他")) {
                mViewBind.createSizeXyLinear.setVisibility(View.VISIBLE);//XY填写
            } else {
                mViewBind.createSizeXyLinear.setVisibility(View.GONE);//XY填写
            }
            setPrice();//计算价格
        }).show();
    }

    /**
     * 计算填充价格
     */
    private void setPrice() {
        // Fills the price only for ROLE_STUDENT and only once both category and size are chosen;
        // every early return leaves the old price.
        try {
            if (identity != Config.ROLE_STUDENT) return;
            if (selectLocalArtwork.getSelectClassify() == -1) return;//确保分类选择
            if (selectLocalArtwork.getSelectSize() == -1) return;//确保尺寸选择
            SizeBean.ListBean sizeBean = sizeBeans.get(selectLocalArtwork.getSelectSize());
            double size;
            if (sizeBean.getName().contains("其他")) {
                //XY填写
                if (selectLocalArtwork.getSizeX().isEmpty()) return;
                if (selectLocalArtwork.getSizeY().isEmpty()) return;
                size = Double.parseDouble(selectLocalArtwork.getSizeX()) * Double.parseDouble(selectLocalArtwork.getSizeY());
            } else {
                //尺寸选择
                String[] strings = sizeBean.getName().replace("cm", "").trim().replace("*", "@").replace("x", "@").split("@");
                size = Double.parseDouble(strings[0]) * Double.parseDouble(strings[1]);
            }
            ArtworkBean artworkBean = artworkBeans.get(selectLocalArtwork.getSelectClassify());
            // Below the category's sketchSize the flat sketchPrice applies; otherwise price = area
            // / 1000 * sketchPrice. With sketchSize 1000 and sketchPrice 80, an area of 2000 gives
            // 160.00 and an area of 600 gives 80.00.
            if (size < artworkBean.getSketchSize()) {
                size = artworkBean.getSketchPrice();//低于起步尺寸按起步价
            } else {
                size = size / 1000 * artworkBean.getSketchPrice();
            }
            String sizeStr = String.format("%.2f", size);
            selectLocalArtwork.setPrice(sizeStr);//填写价格
            mViewBind.createPrice.setText(sizeStr);//填写
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取流浪汉价格配置
     */
    private void getPriceCheck() {
        String enderUrl = "https://api.shop.example/api/single/pms/goods/getPrice";
        HttpHelper.ob().post(enderUrl, new BaseResultCallback<PriceCheckBean>() {
            @Override
            public void onSuccess(PriceCheckBean datas) {
                // Stored for checkPrice, and the min and max are shown as the hint for the
                // editable price.
                priceCheckBean = datas;
                mViewBind.createPriceEdit.setHint("作品建议价格 " + priceCheckBean.getMinprice() + " - " + priceCheckBean.getMaxprice() + "（必填）");
            }
        });
    }


    /**
     * 选择图片
     */
    private void selectImage(int type) {
        hideKeyboard(mViewBind.createContent);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//选择图片
                .isDisplayCamera(true)//是否显示拍照按钮
                .setImageEngine(GlideEngine.createGlideEngine())//Glide加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> results) {
                        // Only the first selected item is used.
                        String realPath = results.get(0).getRealPath();
                        if (realPath == null || realPath.isEmpty()) {
                            XToast.error("图片路径异常！");
                            return;
                        }
                        uploadFile("image", realPath, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String imageUrl) {
                                // 1 adds to the banner list and 2 to the detail list; the URL goes
                                // into the adapter only, and artworkSave copies it into the draft
                                // later.
                                if (type == 1) bannerAdapter.addDataNotifyItem(imageUrl);
                                else if (type == 2) {
                                    detailAdapter.addDataNotifyItem(imageUrl);
                                    // Layout is requested again half a second after the insert so
                                    // the detail list's height is recalculated.
                                    mViewBind.createDetailRecycle.postDelayed(() -> setFitHeight(), 500);
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setFitHeight() {
        mViewBind.createDetailRecycle.requestLayout();
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        hideKeyboard(mViewBind.createContent);
        // One video at most; after upload its URL goes to both the draft and the player.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> results) {
                        String realPath = results.get(0).getRealPath();
                        if (realPath == null || realPath.isEmpty()) {
                            XToast.error("视频路径异常！");
                            return;
                        }
                        uploadFile("video", realPath, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String videoUrl) {
                                selectLocalArtwork.setVideo(videoUrl);//视频
                                mViewBind.createBannerVideo.setUrl(videoUrl);
                                // Made visible because a role view switch or layout default may
                                // have left the player hidden.
                                mViewBind.createBannerVideo.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * @param type     上传类型 image / video
     *                 参数名：type
     *                 地址 file
     */
    private void uploadFile(String type, String filePath, IHttpCallback callback) {
        // Sends one file as multipart field "file" with "type" set to image or video; callers get
        // the stored file's URL string in onSuccess.
        File uploadFile = new File(filePath);
        List<File> fileList = new ArrayList<>();
        fileList.add(uploadFile);
        String apiUrl = "https://api.shop.example/api/file/upload";
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpHelper.ob().postFiles(apiUrl, params, "file", fileList, callback);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause, resume and release follow the activity lifecycle so playback stops when the
        // screen is left.
        mViewBind.createBannerVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBind.createBannerVideo.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBind.createBannerVideo.release();
    }

    @Override
    public void onBackPressed() {
        // The title bar's back button also comes here; the activity finishes only when the player
        // does not consume the back press itself.
        if (!mViewBind.createBannerVideo.onBackPressed()) {
            finish();
        }
    }
}
