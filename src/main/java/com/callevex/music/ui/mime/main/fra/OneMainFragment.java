/*
 * Home tab of tool tiles. The video tools request the two storage permissions and open an
 * EasyPhotos album limited to videos of at least 3 seconds. The chosen MP4 path then goes to the
 * trim, magic or dubbing activity, picked by a request code carried through start. The photo,
 * video and music tiles request the same permissions and open MediaShowActivity with a type of 0,
 * 1 or 2. The photo-making tile opens its activity without any permission step.
 */
package com.callevex.music.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.callevex.music.R;
import com.callevex.music.databinding.FraMainOneBinding;
import com.callevex.music.ui.mime.media.MediaShowActivity;
import com.callevex.music.ui.mime.video.PhotoPlayActivity;
import com.callevex.music.ui.mime.video.TrimVideoActivity;
import com.callevex.music.ui.mime.video.VideoMagicActivity;
import com.callevex.music.ui.mime.video.VideoMusicActivity;
import com.callevex.music.utils.GlideEngine;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * These codes only pick the target activity inside the picker callback; they are never passed
     * to the system as activity request codes.
     */
    public static final int REQUEST_CODE_CHOOSE_TRIM = 23;
    public static final int REQUEST_CODE_CHOOSE_MAGIC = 25;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_MUSIC = 46;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // The container5 view is handed to VTBEventMgr once, when the view is set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        // Clicks from the layout's bound listener variable all land in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call runs on every resume, not only the first one.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onClickCallback(View view) {

        // Each tile id maps to one action. The three video tools all call start with a count of 1
        // and camera set to true, and differ only by request code.
        switch (view.getId()) {
            case R.id.splj:
                start(1, true, REQUEST_CODE_CHOOSE_TRIM);
                break;
            case R.id.sptx:
                start(1, true, REQUEST_CODE_CHOOSE_MAGIC);
                break;
            case R.id.spzz:
                skipAct(PhotoPlayActivity.class);
                break;
            case R.id.bjyy:
                start(1, true, REQUEST_CODE_CHOOSE_MUSIC);
                break;
            case R.id.music:
                startMedia(2);
                break;
            case R.id.video:
                startMedia(1);
                break;
            case R.id.photo:
                startMedia(0);
                break;
        }

    }


    /**
     * type is forwarded unchanged: the photo tile sends 0, the video tile 1 and the music tile 2.
     */
    private void startMedia(int type) {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (!isGranted) {
                    ToastUtils.showShort("请打开权限");
                } else {
                    MediaShowActivity.startActivity(mContext, type);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * count caps how many videos can be picked, and camera is forwarded as createAlbum's second
     * argument. request_code is read only in the result callback.
     */
    private void start(int count, boolean camera, int request_code) {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                // When permission is denied, nothing happens here, unlike startMedia, which shows
                // a toast.
                if (isGranted) {
                    EasyPhotos.createAlbum(mContext, camera, true, GlideEngine.getInstance())
                            .onlyVideo()
                            .setVideoMinSecond(3)
                            .setCount(count)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // The check is a case-sensitive substring test on the path:
                                    // /a/clip.mp4 passes, while /a/clip.MP4 falls through to the
                                    // toast.
                                    if (photos.get(0).path.contains(".mp4")) {
                                        switch (request_code) {
                                            case REQUEST_CODE_CHOOSE_MUSIC:
                                                //配音
                                                VideoMusicActivity.startActivity(mContext, photos.get(0).path);
                                                break;

                                            case REQUEST_CODE_CHOOSE_TRIM:
                                                //视频裁剪
                                                if (photos != null && photos.size() > 0 && !TextUtils.isEmpty(photos.get(0).path)) {
                                                    TrimVideoActivity.startActivity(mContext, photos.get(0).path);
                                                }
                                                break;

                                            case REQUEST_CODE_CHOOSE_MAGIC:
                                                //视频魔法
                                                VideoMagicActivity.startActivity(mContext, photos.get(0).path, photos.get(0).duration);
                                                break;
                                        }
                                    } else
                                        showToast("请选择Mp4格式的视频");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }


    /**
     * Registered in a field initializer, which runs at construction and so meets the AndroidX rule
     * that registration must happen before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });


}
