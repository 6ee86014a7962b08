/*
 * Puzzle list screen that only inflates its layout through view binding; init does nothing, so the
 * screen shows the layout as it is.
 */
package com.privaren.yxshop.ui.shop;

import android.os.Bundle;

import com.example.base.ui.BaseActivity;
import com.privaren.yxshop.databinding.ActivityPuzzleListBinding;

/**
 * 益智拼图
 */
public class PuzzleListActivity extends BaseActivity<ActivityPuzzleListBinding> {

    @Override
    protected ActivityPuzzleListBinding getViewBinding() {
        return ActivityPuzzleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
