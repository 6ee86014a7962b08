/*
 * Switches between two bill tabs, art coin and balance, each backed by a fragment in one
 * container. A tab click recolours both labels and calls selectedFragment. That method reuses
 * fragments found by tag, hides whichever exist, then shows or adds the chosen one in a single
 * transaction. initListener selects the art coin tab at start.
 */
package com.privaren.yxshop.ui.user.member;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;
import com.privaren.yxshop.databinding.ActivityMyBillBinding;
import com.privaren.yxshop.ui.fragment.ArtCoinFragment;
import com.privaren.yxshop.ui.fragment.BalanceFragment;

public class MyBillActivity extends BaseActivity<ActivityMyBillBinding> {
    ArtCoinFragment artCoinFragment;
    BalanceFragment balanceFragment;

    @Override
    protected ActivityMyBillBinding getViewBinding() {
        return ActivityMyBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
               onBackPressed();
            }
        });
        initListener();
    }

    /**
     * The closing lines repeat the art coin click, except that the balance label keeps its
     * laid-out style.
     */
    private void initListener() {
        mViewBind.artcoin.setOnClickListener(v -> {
            mViewBind.artcoin.setTextColor(Color.parseColor("#C48466"));
            mViewBind.balance.setTypeface(null, Typeface.NORMAL);
            mViewBind.balance.setTextColor(getResources().getColor(R.color.gray23));
            selectedFragment(0);
        });
        mViewBind.balance.setOnClickListener(v -> {
            mViewBind.artcoin.setTypeface(null, Typeface.NORMAL);
            mViewBind.artcoin.setTextColor(getResources().getColor(R.color.gray23));
            mViewBind.balance.setTextColor(Color.parseColor("#C48466"));
            selectedFragment(1);
        });
        mViewBind.artcoin.setTextColor(Color.parseColor("#C48466"));
        selectedFragment(0);
    }

    /**
     * Looking fragments up by tag first lets a recreated activity reuse fragments that the
     * FragmentManager restored, instead of adding a second copy under the same tag. A position
     * other than 0 or 1 hides both tabs and shows nothing.
     */
    private void selectedFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (artCoinFragment == null) {
            artCoinFragment = (ArtCoinFragment) fm.findFragmentByTag("artCoin");
        }
        if (balanceFragment == null) {
            balanceFragment = (BalanceFragment) fm.findFragmentByTag("balance");
        }
        // Hiding every known fragment before showing one leaves only the chosen tab visible.
        // Switching to 1, for example, hides artCoin, then adds balance on first use or shows it
        // on later switches.
        hideFragment(transaction);
        if (position == 0) {
            if (artCoinFragment == null) {
                artCoinFragment = new ArtCoinFragment();
                transaction.add(mViewBind.myBillFramelayout.getId(), artCoinFragment, "artCoin");
            } else {
                transaction.show(artCoinFragment);
            }
        } else if (position == 1) {
            if (balanceFragment == null) {
                balanceFragment = new BalanceFragment();
                transaction.add(mViewBind.myBillFramelayout.getId(), balanceFragment, "balance");
            } else {
                transaction.show(balanceFragment);
            }
        }
        transaction.commit();
    }

    /**
     * A null field at this point means that tab has never been added, since both fields were
     * refreshed by tag just before.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (artCoinFragment != null) {
            transaction.hide(artCoinFragment);
        }
        if (balanceFragment != null) {
            transaction.hide(balanceFragment);
        }
    }
}
