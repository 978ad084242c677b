package com.callevex.music.ui.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * ViewPager2Adapter filled with the given fragments, in their order.
 */
public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(AppCompatActivity activity, List<Fragment> fragments) {
        super(activity);
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
