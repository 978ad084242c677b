/*
 * Main screen that hosts three tab fragments in a ViewPager2 and a row of three radio buttons, and
 * keeps the pager and the buttons in step in both directions. initView builds the fragment list
 * and the button list in the same order. So index 0, 1 and 2 mean the same tab to the adapter, to
 * the page callback and to the checked-change switch. Back presses use a two-second window: the
 * first press shows a toast, and a second press within 2000 ms exits the app.
 */
package com.callevex.music.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callevex.music.R;
import com.callevex.music.databinding.ActivityMainBinding;
import com.callevex.music.ui.adapter.MainPager2Adapter;
import com.callevex.music.ui.mime.main.fra.MyMainFragment;
import com.callevex.music.ui.mime.main.fra.OneMainFragment;
import com.callevex.music.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Time in ms of the last back press that showed the toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    private MyMainFragment myFra;
    private TwoMainFragment twoFra;
    private OneMainFragment oneFra;

    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);


        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // With three pages, a limit of 3 keeps every tab's fragment alive while switching instead
        // of recreating it.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached while this button is checked from code, so the check
                // does not call setCurrentItem back on the pager. It is restored right after.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    /**
     * Assigned when the activity is constructed, so it is already set when initView and the page
     * callback use it.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored, so only the button that becomes checked moves the
            // pager. Passing false to setCurrentItem jumps without a scroll animation.
            if (isChecked)
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0, false);
                        break;

                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1, false);
                        break;

                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2, false);
                        break;
                }
        }
    };

        @Override
        public void bindEvent () {

        }

        @Override
        public void onClickCallback (View view){

        }

        @Override
        public void hideLoading () {
        hideLoadingDialog();
    }



    @Override
    public void onBackPressed() {
        // Example: a toast at 8500 ms and a press at 10000 ms give a gap of 1500, which is inside
        // the window, so the app exits. A press at 11000 ms gives 2500, so the toast shows again
        // and firstTime moves to 11000.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }


}
