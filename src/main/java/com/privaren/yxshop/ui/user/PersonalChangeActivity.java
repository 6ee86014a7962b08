/*
 * Edits the user's profile and shows their invite QR code. initData() fetches the profile, and
 * setData() copies it into the fields, fills the views and sets profileLoaded. Each edit (avatar,
 * name, gender, invite code) changes one field and calls update() with all four values. On
 * success, update() re-fetches the profile, so the screen follows the server. requestBalance()
 * stores the balance, and the settings button forwards it with phone, id and storeId to
 * SetUpActivity; sign-out clears the token and returns RESULT_OK.
 */
package com.privaren.yxshop.ui.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.example.base.BaseConfig;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.DisplayUtils;
import com.example.base.tools.GlideEngine;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.HistoyBean;
import com.privaren.yxshop.bean.PersonalChangeBean;
import com.privaren.yxshop.databinding.ActivityPersonalChangeBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalChangeActivity extends BaseActivity<ActivityPersonalChangeBinding> {
    /**
     * Set by setData() and forwarded to SetUpActivity.
     */
    private String phoneNumber;
    private String storeId;
    /**
     * Set once setData() has filled the fields below from the server; update() sends nothing
     * before then.
     */
    private boolean profileLoaded;
    /**
     * These start empty until setData() has filled them from the server.
     */
    private String icon = "";
    private String name = "";
    private String gender = "";
    private String invitecode = "";
    /**
     * The getInvitecode value encoded in the QR code; it differs from invitecode, which comes from
     * getMemberCode.
     */
    private String qRcode;
    /**
     * Balance string from requestBalance().
     */
    private String sums;
    /**
     * Member id from setData(), forwarded as "memberId".
     */
    private String id;


    @Override
    protected ActivityPersonalChangeBinding getViewBinding() {
        return ActivityPersonalChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, with the title bar placed below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(mViewBind.titlebar).init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        mViewBind.headimg.setOnClickListener(v -> {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> images) {
                            // Only one image can be selected, so the first entry is the chosen
                            // one.
                            String path = images.get(0).getRealPath();
                            if (path != null && !path.isEmpty()) {
                                uploadFile("image", path, new BaseResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String obj) {
                                        // The upload response string becomes the new avatar value,
                                        // then all four profile fields are sent again.
                                        icon = obj;
                                        update(name, gender, icon, invitecode);
                                    }
                                });
                            } else {
                                XToast.error("图片路径异常！");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        // Empty input shows an error and sends nothing; otherwise the field is changed before
        // update() runs.
        mViewBind.nameLinear.setOnClickListener(v -> new XPopup.Builder(this).isDestroyOnDismiss(true).autoOpenSoftInput(true).asInputConfirm("", "输入姓名", text -> {
            if (!text.isEmpty()) {
                name = text;
                update(name, gender, icon, invitecode);
            } else {
                XToast.error("未输入内容");
            }
        }).show());
        mViewBind.genderLinear.setOnClickListener(v -> new XPopup.Builder(this).isDestroyOnDismiss(true).asCenterList("选择性别", new String[]{"男", "女"}, (position, text) -> {
            // Stores the label "男" or "女"; update() converts it to the server code.
            gender = text;
            update(name, gender, icon, invitecode);
        }).show());
        mViewBind.invitationCodeLinear.setOnClickListener(v -> new XPopup.Builder(this).isDestroyOnDismiss(true).autoOpenSoftInput(true).asInputConfirm("", "输入邀请码", text -> {
            if (!text.isEmpty()) {
                invitecode = text;
                update(name, gender, icon, invitecode);
            } else {
                XToast.error("未输入内容");
            }
        }).show());

        mViewBind.signout.setOnClickListener(v -> {
            // The token is cleared in memory and saved to MMKV as an empty string, so it stays
            // cleared after a restart.
            BaseConfig.TOKEN_PARAMS = "";
            MMKV.defaultMMKV().encode("user_token",BaseConfig.TOKEN_PARAMS);
            // RESULT_OK tells the caller that the user signed out.
            setResult(RESULT_OK);
            finish();
        });
        mViewBind.setup.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phoneNumber);
            // SetUpActivity reads this as "nums". The value is whatever requestBalance() stored,
            // which is null if that request has not finished yet.
            intent.putExtra("nums", sums);
            intent.putExtra("memberId", id);
            intent.putExtra("storeId", storeId);
            intent.setClass(this, SetUpActivity.class);
            startActivity(intent);
        });

        initData();
        // Both requests run at the same time; their callbacks can arrive in either order.
        requestBalance();

    }

    /**
     * 请求余额修改情况
     */
    private void requestBalance() {
        HttpHelper.ob().post("https://api.shop-service.example/api/interces/perBlanceHistory", new BaseResultCallback<HistoyBean>() {
            @Override
            public void onSuccess(HistoyBean obj) {
                // Only stored here; it is read when the settings button is clicked.
                sums = obj.getSums();
            }
        });
    }

    /**
     * @return 生成二维码
     */
    public static Bitmap createQRImage(String content, int img_width, int img_height) {
        // Returns null for null or empty content, or when encoding throws WriterException.
        Bitmap bitmap = null;
        try {
            // 判断内容是否为空
            if (content == null || "".equals(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hst = new HashMap<>();
            // 设置编码集
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置字符串二维矩阵 纠错等级 H(最高)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置相关图片信息 长和宽 并生成二维矩形 (图片文件还是一维数组)
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // The matrix is the requested size, so each pixel below maps to one matrix cell.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, img_width, img_height, hst);
            // 通知一维数组 记录信息
            int[] pixelsArr = new int[img_width * img_height];
            // Row-major fill: index = i * width + j, e.g. width 450 with j = 5, i = 2 gives 905.
            for (int i = 0; i < img_height; i++) {
                for (int j = 0; j < img_width; j++) {
                    // 判断当前点 是否是图片中的点
                    if (bitMatrix.get(j, i)) {
                        // Opaque black for set modules, opaque white for all others (ARGB).
                        pixelsArr[i * img_width + j] = 0xff000000;
                    } else {
                        pixelsArr[i * img_width + j] = 0xffffffff;
                    }
                }
            }
            // 创建Bitmap 并设置一维数组的记录
            bitmap = Bitmap.createBitmap(img_width, img_height, Bitmap.Config.ARGB_8888);
            // 从一维数组取值 并设置像素点的色值
            bitmap.setPixels(pixelsArr, 0, img_width, 0, 0, img_width, img_height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void update(String name, String gender, String icon, String invitecode) {
        // The caller has already changed the field, so the setData() from this re-fetch replaces
        // that edit instead of sending it.
        if (!profileLoaded) {
            XToast.error("资料加载中，请稍后");
            initData();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        // Maps the label to a code, "男"→"1" and "女"→"2"; any other value, such as "1" from the
        // server, is sent as is. Only the local copy changes.
        if (gender.equals("男")) {
            gender = "1";
        } else if (gender.equals("女")) {
            gender = "2";
        }
        map.put("gender", gender);
        map.put("icon", icon);
        map.put("invitecode", invitecode);
        HttpHelper.ob().post("https://api.shop-service.example/api/single/user/updateMember", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                // Re-fetches so the fields and views show what the server stored.
                initData();
            }
        });
    }

    private void initData() {
        HttpHelper.ob().post("https://api.shop-service.example/api/single/user/detail", new BaseResultCallback<PersonalChangeBean>() {
            @Override
            public void onSuccess(PersonalChangeBean obj) {
                setData(obj);
            }
        });
    }


    private void setData(PersonalChangeBean data) {
        // Set before the fields are filled; this unlocks update().
        profileLoaded = true;
        icon = data.getIcon();
        name = data.getNickname();
        id = data.getId();
        qRcode = data.getInvitecode();
        // 150dp in pixels, e.g. 450 at density 3; used for both sides of the square code.
        int size = DisplayUtils.dp2px(this,150);

        // Drawn once the profile has loaded, for the user's own invite code.
        Bitmap bitmap = createQRImage("http://www.shop-service.example/reg.html?zinviteCode=" + qRcode, size, size);
        // The URL prefix keeps the content non-empty, so a null bitmap comes only from
        // WriterException.
        if (bitmap != null) {
            mViewBind.qrcodeIv.setImageBitmap(bitmap);
        }
        invitecode = data.getMemberCode();
        storeId = data.getStoreId();
        phoneNumber = data.getPhone();
        gender = data.getGender();
        mViewBind.phone.setText(phoneNumber);
        mViewBind.nickname.setText(data.getJob());
        mViewBind.name.setText(name);
        // Any gender value other than "1" is shown as "女".
        mViewBind.gender.setText(gender.equals("1") ? "男" : "女");
        // An empty member code shows dashes as a placeholder.
        mViewBind.invitationCode.setText(invitecode.isEmpty() ? "--------" : invitecode);
        mViewBind.Invitee.setText(data.getMemberName());
        mViewBind.phonenumber.setText(data.getUsername());
        mViewBind.time.setText(data.getCreateTime());
        mViewBind.code.setText(data.getInvitecode());


        // The user mipmap is used as both placeholder and error image for the avatar URL.
        IHelper.ob().load(ImgC.New(this)
                .error(R.mipmap.user)
                .placeholder(R.mipmap.user)
                .url(data.getIcon())
                .fit()
                .view(mViewBind.headimg));
    }

    /**
     * Sends one file as a multipart "file" part with a "type" form field; the callback receives
     * the response, which the avatar flow uses as the new icon.
     */
    private void uploadFile(String type, String path, IHttpCallback callback) {
        File file = new File(path);
        List<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", type);
        HttpHelper.ob().postFiles("https://api.shop-service.example/api/file/upload", data, "file", files, callback);
    }
}
