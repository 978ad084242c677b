/*
 * Hosts the mine fragment in a plain AppCompat activity and checks its rows: the cache size label
 * and its confirm-before-clearing dialog, the pages the rows start, and the switch row that is
 * hidden on one channel. tab builds a new host and fragment on each call and keeps the host, so
 * opened reads started intents from the latest one.
 */
package com.callevex.music.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.callevex.music.R;
import com.callevex.music.common.App;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private AppCompatActivity host;

    private View tab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyMainFragment f = MyMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.requireView();
    }

    private void clear(View v, int button) {
        v.findViewById(R.id.ll_mine_clear).performClick();
        // Presses the given button of the newest alert dialog, then idles so the clearing and the
        // label update can run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the "type" extra of the started intent, or null when the page was given none.
     */
    private String opened(View v, int row, Class<?> page) {
        v.findViewById(row).performClick();
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), i.getComponent().getClassName());
        return i.getStringExtra("type");
    }

    @Test
    public void cacheSizeIsShownAndClearedOnlyOnConfirm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File in = new File(app.getCacheDir(), "d/a.bin"), ext = new File(app.getExternalCacheDir(), "b.bin");
        in.getParentFile().mkdirs();
        // One nested file in the internal cache and one in the external cache: 2048 + 1024 bytes,
        // shown as 3KB.
        Files.write(in.toPath(), new byte[2048]);
        Files.write(ext.toPath(), new byte[1024]);
        View v = tab();
        TextView size = v.findViewById(R.id.tv_cache);
        assertEquals("3KB", size.getText().toString());
        clear(v, AlertDialog.BUTTON_NEGATIVE);
        // The negative button must leave both files and the label as they were.
        assertTrue(in.exists() && ext.exists());
        assertEquals("3KB", size.getText().toString());
        clear(v, AlertDialog.BUTTON_POSITIVE);
        // Confirming must empty both cache directories, nested folder included, and reset the
        // label to 0KB.
        assertEquals(0, app.getCacheDir().list().length + app.getExternalCacheDir().list().length);
        assertEquals("0KB", size.getText().toString());
    }

    @Test
    public void rowsOpenTheirPagesAndTheSwitchFollowsTheChannel() {
        View v = tab();
        opened(v, R.id.ll_mine_message, FeedbackActivity.class);
        opened(v, R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals("privacy", opened(v, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class));
        CompoundButton sw = v.findViewById(R.id.st_gxh);
        // The switch must start checked, since one click turns it off; the row stays visible on
        // this channel.
        sw.performClick();
        assertFalse(sw.isChecked());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_gxh).getVisibility());
        String channel = App.viterbi_app_channel;
        // A new tab is built after changing the channel, and the old value is put back in finally
        // because the field is static.
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, tab().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }
}
