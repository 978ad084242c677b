/*
 * Profile page. It shows the cache size and forwards a personalization switch to VTBEventMgr. Four
 * clickable rows open the feedback, about and privacy screens or clear the cache. The fragment
 * itself is the click listener for the rows, and onClickCallback tells them apart by view id.
 */
package com.callevex.music.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.callevex.music.R;
import com.callevex.music.common.App;
import com.callevex.music.databinding.FraMainMyBinding;
import com.callevex.music.utils.CacheUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // For this one channel value the personalization row is hidden, so its switch cannot be
        // toggled.
        if (App.viterbi_app_channel.equals("huawei")) {
            //华为渠道隐藏个性化开关
            binding.llGxh.setVisibility(View.GONE);
        }
        // getTotalCacheSize can throw; the exception is only printed, and the label keeps its
        // layout text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // On every toggle, the new checked state goes straight to VTBEventMgr.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), b);
            }
        });
    }

    @Override
    public void bindEvent() {
        // All four rows share this fragment as their listener, so a new row needs both a
        // registration here and a case in onClickCallback.
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
               skipAct(AboutActivity.class);
                break;

            case R.id.ll_mine_yinsi:
                //隐私政策跳转
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                // The privacy screen receives the enum constant's name as a string, plus display
                // names and the channel as string extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());

                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "色彩风暴播放器");
                //渠道号
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.ll_mine_clear:
                // The cache is cleared only on confirm; cancel leaves the cache and the label as
                // they were.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to 0KB directly instead of measuring the cache again.
                        binding.tvCache.setText("0KB");

                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
        }

    }
}
