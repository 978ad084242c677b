package com.callevex.music.ui.mime.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.blankj.utilcode.util.Utils;
import com.callevex.music.TestMedia;
import com.callevex.music.dao.DatabaseManager;
import com.callevex.music.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;

/** Shared steps of the video tools' tests: the home tab as MainActivity hosts it, and the picker. */
final class VideoTestKit {
    /** Media store stand-in, permissions granted, Rx io work made synchronous. */
    static void setUp() {
        TestMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Utils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    static void tearDown() throws Exception {
        RxJavaPlugins.reset();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home tab's button, ticks these picker rows, confirms; the intent started, if any. */
    static Intent tap(int button, int... rows) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(button).performClick();
        idle();
        if (rows.length > 0) pick(rows);
        return shadowOf(main).getNextStartedActivity();
    }

    static void pick(int... rows) {
        for (int r : rows) list().performItemClick(null, r, r);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The latest picker's list. */
    static ListView list() {
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.list);
    }

    /** The files now in that folder of the app's external files directory. */
    static File[] files(String folder) {
        File[] f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder).listFiles();
        return f == null ? new File[0] : f;
    }
}
