/*
 * Drives the launcher's consent flow under Robolectric. RxJava's computation scheduler is replaced
 * by a virtual clock, so the two-second wait before the privacy dialog is stepped by hand. launch
 * resolves the activity from the package's launch intent, and consent moves the clock to just
 * before the two-second mark and then onto it. The tests cover agreeing, closing early, and
 * opening both policy pages before disagreeing.
 */
package com.callevex.music.ui.mime.launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.callevex.music.R;
import com.callevex.music.common.App;
import com.callevex.music.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

/** Starts the app as Android does (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Virtual time: nothing scheduled on this clock runs until tick advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // New-thread work runs inline on the calling thread, so its effects are visible as soon as
        // the call returns.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private Activity launch() throws Exception {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so a manifest that names another
        // launcher activity fails the instanceof check.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        assertTrue(a instanceof LauncherActivity);
        return a;
    }

    private void tick(long ms) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        // Idling the main looper runs whatever the timer posted back to the UI thread.
        shadowOf(getMainLooper()).idle();
    }

    private Dialog consent(Activity a) {
        int shown = ShadowDialog.getShownDialogs().size();
        // At 1999 ms no new dialog may be shown, and one more millisecond must bring it, which
        // pins the delay to exactly 2000 ms.
        tick(1999);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        tick(1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertOpensMain(Activity a) {
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private static Object utilsApp() throws Exception {
        java.lang.reflect.Field f = Utils.class.getDeclaredField("sApp");
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void agreeOpensMainAndNextLaunchSkipsTheDialog() throws Exception {
        Activity a = launch();
        Dialog d = consent(a);
        // Before agreeing, the utility library's static application must not yet be this app; the
        // click must set it.
        assertNotSame(app, utilsApp());
        click(d, R.id.btn_dialog_yes);
        assertFalse(d.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        assertSame(app, utilsApp());
        assertOpensMain(a);

        // A second launch after consent was stored must reach main after the same 2000 ms without
        // showing any dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        Activity b = launch();
        tick(2000);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertOpensMain(b);
    }

    @Test
    public void closedWithinTwoSecondsShowsNoDialog() throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        // Finishing the activity before the timer fires must leave the dialog unshown.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        tick(2000);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void linksOpenTheirPagesAndDisagreeExits() throws Exception {
        Activity a = launch();
        Dialog d = consent(a);
        // Each row holds the link's view id, the expected "type" extra and the title the opened
        // page must show.
        Object[][] links = {{R.id.tv_dialog_yinsi, "privacy", "隐私政策"}, {R.id.tv_dialog_xieyi, "agreement", "用户协议"}};
        for (Object[] l : links) {
            click(d, (Integer) l[0]);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(l[1], i.getStringExtra("type"));
            Activity p = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup().get();
            assertEquals(l[2], ((TextView) p.findViewById(R.id.tv_toolbar_title)).getText().toString());
            String text = ((TextView) p.findViewById(R.id.tv_page_text)).getText().toString();
            assertTrue(text, text.contains("示例软件工作室") && text.contains("色彩风暴播放器"));
            // Opening a policy page leaves the consent dialog showing.
            assertTrue(d.isShowing());
        }
        click(d, R.id.btn_dialog_no);
        assertTrue(a.isFinishing());
        // Disagreeing finishes the activity and kills the process, with no consent stored and no
        // activity started.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
