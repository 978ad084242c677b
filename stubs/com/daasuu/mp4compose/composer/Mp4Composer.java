// Replacement for mp4compose's Mp4Composer: re-encodes src into dst at the frame rate with ffmpeg (the GL filters are not drawn).
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.spx.egl.GlFilterList;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class Mp4Composer {
    private final String srcPath, destPath;
    private int frameRate = 30;
    private Listener listener;

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer frameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    /**
     * The fill mode is ignored in this stub and ffmpeg gets no scaling option, whereas
     * mp4compose's Mp4Composer uses it to fit or crop the picture into the output frame.
     */
    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filterList(GlFilterList filterList) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Runs on Schedulers.io(); the listener is called on that thread. */
    public Mp4Composer start() {
        String[] cmd = {"ffmpeg", "-y", "-i", srcPath, "-r", String.valueOf(frameRate), destPath};
        Schedulers.io().scheduleDirect(() -> RxFFmpegInvoke.getInstance().runCommand(cmd, new RxFFmpegSubscriber() {
            public void onFinish() { listener.onCompleted(); }
            public void onProgress(int progress, long progressTime) { listener.onProgress(progress / 100.0); }
            public void onCancel() { listener.onCanceled(); }
            public void onError(String message) { listener.onFailed(new Exception(message)); }
        }));
        return this;
    }
}
