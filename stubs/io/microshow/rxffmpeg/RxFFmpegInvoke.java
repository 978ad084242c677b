// Replacement for RxFFmpeg's runner: hands the command to the system's ffmpeg binary through ProcessBuilder.
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.?\\d*)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    /** What runCommandRxJava returns: subscribe starts the command. */
    public interface Task {
        void subscribe(RxFFmpegSubscriber subscriber);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs the command on the calling thread and calls the subscriber there; returns when ffmpeg exits. */
    public void runCommand(String[] command, RxFFmpegSubscriber subscriber) {
        String last = "";
        try {
            // Unlike RxFFmpeg, which runs its own bundled ffmpeg library, command[0] must name an
            // ffmpeg executable found on the device.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            long duration = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty()) continue;
                last = line.trim();
                Matcher m = DURATION.matcher(line);
                if (duration == 0 && m.find()) duration = micros(m);
                m = TIME.matcher(line);
                if (m.find()) {
                    long time = micros(m);
                    subscriber.onProgress(duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0, time);
                }
            }
            if (process.waitFor() == 0) {
                subscriber.onFinish();
                return;
            }
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
        }
        subscriber.onError(last);
    }

    /** Runs the command on Schedulers.io() once subscribed; the callbacks arrive on the main thread. */
    public Task runCommandRxJava(String[] command) {
        // RxFFmpeg returns a Flowable here; this Task starts the run as soon as subscribe is
        // called, and nothing in it ever calls onCancel.
        return subscriber -> Observable.<Runnable>create(emitter -> {
            runCommand(command, new RxFFmpegSubscriber() {
                public void onFinish() { emitter.onNext(subscriber::onFinish); }
                public void onProgress(int p, long t) { emitter.onNext(() -> subscriber.onProgress(p, t)); }
                public void onCancel() { emitter.onNext(subscriber::onCancel); }
                public void onError(String message) { emitter.onNext(() -> subscriber.onError(message)); }
            });
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run);
    }

    private static long micros(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1e6);
    }
}
