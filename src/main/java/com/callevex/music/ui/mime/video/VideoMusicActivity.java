/*
 * Plays a picked video on a loop, lets the user choose a song on a second screen, plays that song
 * with the video muted, and on save uses FFmpeg to mix the video's sound with the song into a new
 * MP4. The video path comes in as an intent extra set by startActivity. The chosen Song comes back
 * through the result launcher, which keeps it in music for cutVideo and hands it to initMedia.
 * Saving runs cutVideo inside the event manager's callback, and MyRxFFmpegSubscriber reports
 * progress, finish, cancel and error back through a weak reference. Lifecycle methods pause,
 * restart and release both the VideoView and the separate song MediaPlayer.
 */
package com.callevex.music.ui.mime.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callevex.music.R;
import com.callevex.music.databinding.ActivityVideoMusicBinding;
import com.callevex.music.entitys.Song;
import com.callevex.music.utils.ExtractVideoInfoUtil;
import com.callevex.music.utils.Utils;
import com.callevex.music.utils.VTBTimeUtils;
import com.callevex.music.utils.VtbFileUtil;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoMusicActivity extends WrapperBaseActivity<ActivityVideoMusicBinding, BasePresenter> {
    private VideoView mVideoView;
    private String mVideoPath;
    private long startTime;
    private long endTime;
    private ProgressDialog mProgressDialog;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Only an OK result with data is used, and the Song is read from its "music" extra. A
     * cancelled pick leaves any earlier song and its player as they were.
     */
    private ActivityResultLauncher launcher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode()== Activity.RESULT_OK&&result.getData()!=null){
                music= (Song) result.getData().getSerializableExtra("music");
                initMedia(music);
            }
        }
    });
    private Song music;

    /**
     * Callers must pass the video path here, because initView reads it back from the same
     * "videoPath" extra.
     */
    public static void startActivity(Context mContext,String path) {
        Intent intent = new Intent(mContext, VideoMusicActivity.class);
        intent.putExtra("videoPath", path);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_music);

    }

    @Override
    public void initView() {
        initToolBar("背景音乐");
        getRightTitle().setText("保存");
        getRightTitle().setVisibility(View.VISIBLE);
        // The "videoPath" extra must be present, since new File(null) throws NullPointerException.
        // The video is only loaded when the file exists.
        mVideoPath = getIntent().getStringExtra("videoPath");
        mVideoView = binding.videoview;
        if (new File(mVideoPath).exists()) {
            initVideo();
        }else{
            showToast("视频已损坏，请重新选择视频");
        }
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    private void initVideo() {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Until a song is picked, the video loops with its own sound.
                mp.setLooping(true);
            }
        });
        mVideoView.setVideoPath(mVideoPath);
    }

    @Override
    public void bindEvent() {
        binding.btnAdd.setOnClickListener(this);
        getRightTitle().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // cutVideo runs only when the event manager calls eventFinish, so saving depends
                // on that callback arriving.
                VTBEventMgr.getInstance().statEventCommon(VideoMusicActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        cutVideo(mVideoPath);
                    }
                });

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.btn_add:
                // The picked song comes back in the launcher's callback, not here.
                launcher.launch(new Intent(mContext,MusicSelectActivity.class));

                break;
        }
    }

    /**
     * Any earlier song player is released first, so two songs never play at once. The add button
     * is hidden, and the song's name is shown in its place.
     */
    private void initMedia(Song music) {
        if (playerM != null)
            playerM.release();
        playerM = new MediaPlayer();
        binding.btnAdd.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.VISIBLE);
        binding.tvName.setText(music.getName());
        try {
            playerM.setDataSource(music.getPath());
            // This replaces the listener from initVideo. The video restarts muted, and the song is
            // prepared only after the video is ready, so both begin together. When the screen comes
            // back the video is prepared again, and the song, prepared already, only starts again.
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // This flag belongs to this one listener instance. The first onPrepared starts the
                // song's async preparation, and each later call only restarts the song.
                private boolean songPrepared;

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    mp.setVolume(0, 0);
                    mp.start();
                    if (songPrepared) {
                        playerM.start();
                        return;
                    }
                    songPrepared = true;
                    playerM.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    playerM.prepareAsync();
                    playerM.setOnPreparedListener(player -> {
                        player.start();
                    });
                }
            });
            // When the video reports completion, the song player is started again.
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playerM.start();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放
     */
    public void videoStart( ) {
        mVideoView.start();
    }

    /**
     * 暂停
     */
    public void videoPause( ) {
        // Pausing only while playing skips the call when the view is idle or was never loaded.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * 停止
     */
    public void videoDestroy( ) {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming restarts the video. If the view prepares again, onPrepared from initMedia also
        // restarts the song.
        videoStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
        // The song is paused along with the video, or it would keep playing in the background.
        if (playerM != null)
            playerM.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoDestroy();
        // The field is not cleared after release.
        if (playerM != null)
            playerM.release();
    }

    private MediaPlayer playerM;

    /**
     * Output goes to the "dearxy" directory, named by the current time. A song must have been
     * picked, at least as long as the video.
     */
    private void cutVideo(String srcVideoPath) {
        openProgressDialog();
        String destPath =
                VtbFileUtil.getBaseFilePath(mContext, "dearxy")
                        + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // Both sides of the check are integer seconds. A 15400 ms video gives 15, so a song
        // duration of 14999 gives 14 and is refused. A duration that cannot be read gives 0, which
        // passes the check.
        int length = getLocalVideoDuration(srcVideoPath);
        if (music != null && length<=music.getDuration()/1000) {
            // paths are passed as single arguments so spaces in them stay intact
            String[] command = {"ffmpeg", "-i", srcVideoPath, "-i", music.getPath(), "-t", String.valueOf(length), "-filter_complex", "amix=inputs=2", destPath};

            myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this, destPath);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(command)
                    .subscribe(myRxFFmpegSubscriber);
        }else{
            // This closes the dialog opened above and shows the message with the elapsed time.
            cancelProgressDialog("请选择的音频时长大于视频时长");
        }
    }

    private void openProgressDialog() {
        // startTime is in nanoseconds. showDialog divides the difference by 1000 to get
        // microseconds for convertUsToTime.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    private void cancelProgressDialog(String dialogTitle) {

        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        // An empty title only closes the progress dialog and opens no message dialog.
        if (!TextUtils.isEmpty(dialogTitle)) {
            showDialog(dialogTitle);
        }
    }

    private void setProgressDialog(int percentage, long progressTimeUs) {
        if (percentage >= 100) { //如果已经100%了，但是还没有执行到底，就让他99%
            percentage = 99;
        }
        if (mProgressDialog != null) {
            // progressTimeUs divided by 1E06 gives seconds as a double, so 2500000 shows as 2.5.
            mProgressDialog.setProgress(percentage);
            mProgressDialog.setMessage("已处理" + progressTimeUs / 1E06 + "秒");
        }
    }

    private void showDialog(String messageTip) {
        endTime = System.nanoTime();
        Utils.showDialog(mContext, messageTip, Utils.convertUsToTime((endTime - startTime) / 1000, false));
    }

    /**
     * 获取本地视频的时长
     */
    public static int getLocalVideoDuration(String path) {
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);

            //时长(单位：毫秒)
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;

            return duration;

        } catch (Exception e) {
            e.printStackTrace();
            return duration;
        } finally {
            try {
                // The retriever is released in finally on both paths. release is declared to throw
                // IOException, hence the inner catch.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The subscriber is static and holds the activity only weakly, so a long FFmpeg run does not
     * keep a closed screen alive. Each callback does nothing once the activity is gone.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<VideoMusicActivity> mWeakReference;
        private String outPath;
        private ExtractVideoInfoUtil mExtractVideoInfoUtil;

        public MyRxFFmpegSubscriber(VideoMusicActivity activity, String outPath) {
            mWeakReference = new WeakReference<>(activity);
            this.outPath = outPath;
        }

        @Override
        public void onFinish() {
            VideoMusicActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("处理成功");
                // With a non-empty output path, the file is added to the album, its path is
                // toasted and the screen closes.
                if (!StringUtils.isEmpty(this.outPath)) {
                    mExtractVideoInfoUtil = new ExtractVideoInfoUtil(this.outPath);
                    VtbFileUtil.saveVideoToAlbum(activity.mContext, this.outPath);
                    ToastUtils.showShort("已保存-->" + outPath);
                    activity.finish();
                } else {
                    ToastUtils.showShort("视频拼接失败,请检查视频格式是否为MP4,AVI,MOV,3GP,MKV等常用格式");
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Each progress tick is logged before the dialog is updated.
            LogUtil.e("-----------------", progress + "");

            VideoMusicActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            VideoMusicActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            VideoMusicActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }
}
