/*
 * Builds a video from photos the user picks from the gallery. Picks are appended as paths to list
 * and shown in a horizontal strip, and tapping a thumbnail previews it. On start, with 3 to 14
 * paths and the user's confirmation, each photo is scaled to the screen size and saved as a
 * numbered JPG in the "ffmpeg" folder. FFUtils.mergeImages then turns that folder into an FFmpeg
 * command that writes an mp4 under the "video" folder. Success deletes the frame folder and clears
 * the picks; index numbers the frames and is reset only when that folder is deleted.
 */
package com.callevex.music.ui.mime.video;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.callevex.music.R;
import com.callevex.music.databinding.ActivityPhotoPlayBinding;
import com.callevex.music.ui.adapter.PhotoContentAdapter;
import com.callevex.music.utils.CommonUtil;
import com.callevex.music.utils.FFUtils;
import com.callevex.music.utils.GlideEngine;
import com.callevex.music.utils.ImageUtils;
import com.callevex.music.utils.VTBTimeUtils;
import com.callevex.music.utils.VtbFileUtil;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片插入
 */
public class PhotoPlayActivity extends WrapperBaseActivity<ActivityPhotoPlayBinding, BasePresenter> {
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Set on each start click and read again in the result callbacks to delete the saved frames.
     */
    public String imageFolder;
    private PhotoContentAdapter adapter;
    /**
     * Paths of the picked photos in pick order; the adapter is built over this same list, which
     * grows with each gallery pick until a successful merge clears it.
     */
    private List<String> list;
    /**
     * Target directory for the merged video; the path reported on finish is out_path + "/" + name
     * + ".mp4".
     */
    private String out_path;
    private int screenWidth;
    private int screenHeight;
    private SimpleDateFormat df;
    private int size = 0;
    /**
     * Next frame number. With three photos the loop writes image0.jpg, image1.jpg and image2.jpg
     * and leaves index at 3; since it resets only after the frame folder is deleted, a failed
     * delete makes the next run start numbering at 3.
     */
    private int index = 0;//记录图片的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_play);
    }

    @Override
    public void initView() {
        initToolBar("制作视频");
        getToolBar().setBackground(null);
        out_path = VtbFileUtil.getBaseFilePath(mContext, "video");
        // Screen width and height bound the scaling of each photo before it is saved as a frame.
        screenWidth = CommonUtil.getScreenWidth(this);
        screenHeight = CommonUtil.getScreenHeight(this);
        list = new ArrayList<>();
        adapter = new PhotoContentAdapter(mContext, list, R.layout.item_list_img);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(manager);
    }

    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Marks the tapped thumbnail as chosen and loads the same path from list into the
                // large preview.
                adapter.singleChoose(position);
                Glide.with(mContext)
                        .load(list.get(position))
                        .into(binding.ivContent);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layout_add:
                // The gallery opens only when the permission request reports success; a refusal
                // does nothing.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allowPermission) {
                        if (allowPermission) {
                            callGallery();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            case R.id.tv_start:
                // Directory that receives the scaled frames; FFUtils.mergeImages builds the command
                // from it.
                imageFolder = VtbFileUtil.getBaseFilePath(mContext, "ffmpeg");//插入图片的文件目录
                LogUtil.e("path1----" + imageFolder + "!");
                // Accepts 3 to 14 picks inclusive; for example, 2 or 15 paths show the toast
                // instead of the confirm dialog.
                if (list.size() >= 3 && list.size() <= 14) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "合成", "是否合成", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // The merge starts only after the user confirms; cancel leaves the
                            // picks and frames untouched.
                            start();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    showToast("不得少于2张图片或不得大于10张图片");
                }

                break;
        }
    }

    private void start() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                try {
                    Bitmap bitmap;
//                    按屏幕宽高缩放图片
                    for (String path : list) {
                        // Each photo is downscaled against the screen size, then written into the
                        // "ffmpeg" directory as image<index>.jpg; the returned path is only
                        // logged.
                        bitmap = ImageUtils.getSmallBitmap(path, screenWidth, screenHeight);
                        path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "ffmpeg", "image" + index + ".jpg", false);
                        LogUtil.e("---------------", "path" + path);
                        index++;
                    }
                    // The same name goes into the FFmpeg command and into the path reported on
                    // finish, so the two must stay in step.
                    String name = "video_" + VTBTimeUtils.currentDateParserLong();
                    String[] cmd = FFUtils.mergeImages(imageFolder, name, out_path);
                    // 开始执行FFmpeg命令
                    RxFFmpegInvoke.getInstance().runCommand(cmd, new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
//                          结束合并

                            emitter.onNext(out_path + "/" + name + ".mp4");


                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.e("---------failed");
                            emitter.onError(new Exception(message));
                        }


                        @Override
                        public void onProgress(int progress, long progressTime) {
                        }

                        @Override
                        public void onCancel() {
//                           取消
                        }

                    });

                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);

                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行控件更新
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String path) {
                        binding.ivContent.setImageResource(R.color.white);//清空显示的当前的照片
//                        删除插入图片的文件目录
                        boolean isDelete = VtbFileUtil.deleteDirectory(imageFolder);
                        // If the frame folder cannot be deleted, the picks stay, index is not
                        // reset and no success toast appears.
                        if (isDelete) {
//                            清空数据
                            list.clear();
                            adapter.addAllAndClear(list);
                            showToast("合成成功，已保存！--" + path);
                            index = 0;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        // A failed run leaves no frames behind either.
                        if (VtbFileUtil.deleteDirectory(imageFolder)) {
                            // index resets only together with the folder, as on the success path.
                            index = 0;
                        }

                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                        // Records how many photos are in list when the stream completes.
                        size = list.size();//得到图片的数量
                    }
                });
    }

    private void callGallery() {
        // One pick is capped at 10 photos, but picks accumulate in list, so repeated picks can
        // reach the 14 that start accepts or go past it.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.cdjjz.scfb.fileprovider")
                .setCount(10)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Ignores an empty or cancelled pick, or one whose first photo has no
                        // path.
                        if (photos == null || photos.size() <= 0 || TextUtils.isEmpty(photos.get(0).path)) {
                            return;
                        }
                        // Appends rather than replaces, so earlier picks keep their order and the
                        // same photo can appear twice.
                        for (Photo photo : photos) {
                            list.add(photo.path);
                        }
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
