/*
 * Feeds a ViewPager2 from a list of fragment instances that callers add; page count, page content
 * and page ids all read that list. addFragment and deleteFragment change the list without
 * notifying the pager, while clearAllFragment empties it and notifies at once.
 */
package com.callevex.music.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public ViewPager2Adapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    public ViewPager2Adapter(Fragment fragment) {
        super(fragment);
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }


    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }

    public void deleteFragment(Fragment fragment){
        if (fragments != null){
            fragments.remove(fragment);
        }
    }

    public void clearAllFragment() {
        if (fragments != null) {
            fragments.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment's hashCode rather than its position, so moving a fragment
        // within the list keeps its id.
        return fragments.get(position).hashCode();
    }

    /**
     * FragmentStateAdapter asks this when deciding which kept fragments still belong; the linear
     * scan answers true only for ids of fragments still in the list.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
