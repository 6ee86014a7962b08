/*
 * Shows the signed-in user's profile summary and sends taps on its entries to other screens. Each
 * time the fragment resumes, initData clears the header fields and posts to the personal-center
 * endpoint. On success it loads the avatar, fills the phone, job, balance and currency views, and
 * caches phone, balance, nickname and address in the default MMKV store. The phone from the latest
 * response is kept in a field so the payment-password screen can receive it. initView runs once to
 * wire the click listeners and push the content below the status bar.
 */
package com.privaren.yxshop.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.PersonalBean;
import com.privaren.yxshop.databinding.FragmentPersonalBinding;
import com.privaren.yxshop.dialog.SignDialog;
import com.privaren.yxshop.dialog.YBExplainDialog;
import com.privaren.yxshop.ui.FeedbackActivity;
import com.privaren.yxshop.ui.address.AddressManageActivity;
import com.privaren.yxshop.ui.artwork.WorksActivity;
import com.privaren.yxshop.ui.collect.CollectActivity;
import com.privaren.yxshop.ui.message.MessageActivity;
import com.privaren.yxshop.ui.order.OrderActivity;
import com.privaren.yxshop.ui.shop.ShopCartActivity;
import com.privaren.yxshop.ui.shop.WithdrawActivity;
import com.privaren.yxshop.ui.user.PersonalChangeActivity;
import com.privaren.yxshop.ui.user.SetPasswordActivity;
import com.privaren.yxshop.ui.user.TextActivity;
import com.privaren.yxshop.ui.user.WorkMountActivity;
import com.privaren.yxshop.ui.user.member.MyBillActivity;
import com.privaren.yxshop.ui.user.member.MyMembersActivity;
import com.tencent.mmkv.MMKV;

//个人
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> {

    /**
     * Phone from the latest successful profile response. It is null until the first response
     * arrives, so a tap on the payment-password entry before then sends a null "phone" extra.
     */
    private String phone;

    @Override
    protected FragmentPersonalBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPersonalBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        initListener();
        initToolBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // The views are cleared first so values from the previous load are not shown while the
        // request runs. They stay cleared, with the placeholder in the information line, until a
        // success arrives.
        mViewBind.title.setText("");
        mViewBind.information.setText("");
        mViewBind.information.setText("暂无信息");
        mViewBind.balance.setText("");
        mViewBind.artcoin.setText("");
        HttpHelper.ob().post("https://api.mall.example/api/interces/personalCenterHome", new BaseResultCallback<PersonalBean>() {
            @Override
            public void onSuccess(PersonalBean data) {
                // The user mipmap is shown while the image loads and also if the icon URL fails to
                // load.
                IHelper.ob().load(ImgC.New(mContext)
                        .error(R.mipmap.user)
                        .placeholder(R.mipmap.user)
                        .url(data.getIcon())
                        .fit()
                        .view(mViewBind.headimg));
                phone = data.getPhone();
                // These values go to the default MMKV store under fixed keys and overwrite the
                // previous values on every successful resume. Anything that reads them must use
                // the same key strings.
                MMKV.defaultMMKV().encode("user_phone", phone);
                MMKV.defaultMMKV().encode("user_balance", data.getBlance());
                MMKV.defaultMMKV().encode("user_name", data.getNickname());
                MMKV.defaultMMKV().encode("user_address", data.getAddress());
                mViewBind.title.setText(data.getPhone());
                mViewBind.information.setText(data.getNickname());
                // The information line ends up showing the job, or the placeholder text when the
                // job is null or empty. TextUtils.isEmpty covers both cases.
                if (TextUtils.isEmpty(data.getJob())) {
                    mViewBind.information.setText("暂无信息");
                } else {
                    mViewBind.information.setText(data.getJob());
                }
                mViewBind.balance.setText(data.getBlance());
                mViewBind.artcoin.setText(data.getCurrency());
            }
        });
    }

    private void initListener() {
        // Most entries build an explicit Intent for the target screen and hand it to
        // BaseFragment.start.
        mViewBind.personalShopCart.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, ShopCartActivity.class);
            start(intent);
        });
        mViewBind.personalMessage.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, MessageActivity.class);
            start(intent);
        });
        mViewBind.headimg.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, PersonalChangeActivity.class);
            start(intent);
        });
        mViewBind.paypsd.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.setClass(mContext, SetPasswordActivity.class);
            start(intent);
        });
        mViewBind.myBill.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, MyBillActivity.class);
            start(intent);
        });
        // The order entries share OrderActivity and pass the tab index under ORDER_SELECT_PAGE,
        // from 0 for all orders to 4 for refunds. For example, the refund entry opens
        // OrderActivity on index 4.
        mViewBind.personalFragmentOrder.setOnClickListener(v -> startOrder(0));
        mViewBind.personalFragmentPayment.setOnClickListener(v -> startOrder(1));
        mViewBind.personalFragmentSend.setOnClickListener(v -> startOrder(2));
        mViewBind.personalFragmentArchive.setOnClickListener(v -> startOrder(3));
        mViewBind.personalFragmentRefund.setOnClickListener(v -> startOrder(4));
        // The explanation popup ignores the back key and taps outside it, so it can only be closed
        // from a control inside YBExplainDialog.
        mViewBind.idYbLinear.setOnClickListener(v -> new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new YBExplainDialog(requireContext())).show());
        mViewBind.idYeLinear.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, WithdrawActivity.class);
            start(intent);
        });
        mViewBind.sign.setOnClickListener(v -> {
            new XPopup.Builder(requireContext()).asCustom(new SignDialog(requireContext())).show();
        });
        mViewBind.personalFragmentArtwork.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), WorksActivity.class);
            start(intent);
        });
        // The member list is opened with a type of "1" and an explicit memberId extra.
        mViewBind.personalFragmentNumber.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", "1");
            intent.putExtra("memberId", "");
            intent.setClass(requireContext(), MyMembersActivity.class);
            start(intent);
        });
        mViewBind.personalFragmentCollect.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), CollectActivity.class);
            start(intent);
        });
        mViewBind.personalFragmentAddress.setOnClickListener(v -> start(new Intent(requireContext(), AddressManageActivity.class)));
        // These entries use the BaseFragment overload that takes only the target activity class
        // and no extras.
        mViewBind.personalFragmentFeedback.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        mViewBind.personalFragmentDecoration.setOnClickListener(v -> startActivity(WorkMountActivity.class));
        // The privacy-policy and about entries open the same TextActivity and differ only in the
        // type extra, "1" or "2".
        mViewBind.personalFragmentPrivacyPolicy.setOnClickListener(v -> startWeb("1"));
        mViewBind.personalFragmentAbout.setOnClickListener(v -> startWeb("2"));
    }

    private void startWeb(String type) {
        Intent intent = new Intent(requireContext(), TextActivity.class);
        intent.putExtra("type", type);
        start(intent);
    }

    /**
     * selectPage must be one of the indices OrderActivity accepts for ORDER_SELECT_PAGE. The
     * listeners above pass 0 to 4.
     */
    private void startOrder(int selectPage) {
        Intent intent = new Intent();
        intent.putExtra(OrderActivity.ORDER_SELECT_PAGE, selectPage);
        intent.setClass(requireContext(), OrderActivity.class);
        start(intent);
    }

    /**
     * initImmersionBar here does not set fitsSystemWindows, so the top margin is set by hand. The
     * new params are MATCH_PARENT in both directions and replace any params set in the layout XML.
     */
    private void initToolBar() {
        /*沉浸式*/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        mViewBind.personalRelative.setLayoutParams(layoutParams);
    }

    //状态栏高度
    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // The platform status_bar_height dimen is looked up by name. getIdentifier returns 0 when
        // the name is not found, so the result stays 0 and no margin is added. For example, a 24dp
        // value at density 3 gives 72 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
