/*
 * Drives the home tab's photo and music buttons through Robolectric into the media list screen,
 * checking the launch extras, the grid, the row contents and the view intent that a tapped row
 * starts. setUp runs io-scheduled Rx work inline and registers two images and one audio file, each
 * a one-byte file, in the test media store, so lists are filled by the time the main looper idles.
 * click hosts the fragment and presses a button, open grants storage access before following the
 * started intent into the list screen, and tap clicks a row and checks the view intent it
 * produces. The second test first answers the permission request with a refusal, then opens the
 * music list.
 */
package com.callevex.music.ui.mime.media;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.TestMedia;
import com.callevex.music.common.App;
import com.callevex.music.ui.mime.main.fra.OneMainFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MediaBrowserTest {
    /**
     * Prefix of the extras the platform's permission request intent uses; with NAMES and RESULTS
     * appended it lets the refusal test build a reply that looks like a denied request.
     */
    private static final String P = "android.content.pm.extra.REQUEST_PERMISSIONS_";

    @Before
    public void setUp() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initThirdSdk();
        // A trampoline scheduler runs io() work on the calling thread, so loading ends inside the
        // click and idle calls; tearDown resets the plugins so the handler does not carry into
        // other test classes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // FileProvider keeps its roots statically; each Robolectric test has its own storage dir
        Field c = FileProvider.class.getDeclaredField("sCache");
        c.setAccessible(true);
        ((Map<?, ?>) c.get(null)).clear();
        TestMedia.install();
        // Each entry is "collection/file": the part before the slash picks the media collection
        // and the part after names the file, so "audio/tone.mp3" writes tone.mp3 and registers it
        // under audio.
        for (String n : new String[]{"images/a.jpg", "images/b.png", "audio/tone.mp3"}) {
            File f = TestMedia.file(n.split("/")[1]);
            // Files.write does not create directories, so the parent is made first.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1});
            TestMedia.add(n.split("/")[0], f, 1000);
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The home tab in its host, with button clicked. */
    private static AppCompatActivity click(Fragment f, int button) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The first idle lets work posted while the fragment attached run before the click; the
        // second runs whatever the click posted.
        shadowOf(getMainLooper()).idle();
        f.requireView().findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return host;
    }

    private Activity open(int button, int type) {
        // With both storage permissions granted the button starts the list screen at once instead
        // of asking; the refusal test skips this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        Intent i = shadowOf(click(new OneMainFragment(), button)).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), i.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of matching type 0.
        assertEquals(type, i.getIntExtra("type", -1));
        Activity a = Robolectric.buildActivity(MediaShowActivity.class, i).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static View row(Activity a, int pos) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // only pass positions visible after setup.
        return ((RecyclerView) a.findViewById(R.id.ry_media)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static Intent tap(Activity a, int pos) {
        row(a, pos).performClick();
        Intent v = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, v.getAction());
        // The URI must use this provider authority; only the prefix is checked because the rest
        // depends on the file path.
        assertTrue(v.getData().toString().startsWith("content://com.cdjjz.scfb.fileprovider/"));
        return v;
    }

    @Test
    public void photoButtonListsTheImagesInAGridAndOpensOne() {
        Activity a = open(R.id.photo, 0);
        RecyclerView rv = a.findViewById(R.id.ry_media);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Only a.jpg and b.png sit under images, so the photo list has two items in a grid of
        // three columns.
        assertEquals(2, rv.getAdapter().getItemCount());
        Intent v = tap(a, 1);
        assertEquals("image/*", v.getType());
        // Row 1 is expected to be b.png, the second image registered.
        assertTrue(v.getData().getPath().endsWith("/b.png"));
    }

    @Test
    public void refusalToastsAndAudioRowsShowTheirNames() {
        AppCompatActivity host = click(new OneMainFragment(), R.id.photo);
        ShadowActivity.IntentForResult r = shadowOf(host).getNextStartedActivityForResult();
        // Clearing here means the later null check sees only activities started after the
        // permission reply.
        shadowOf(host).clearNextStartedActivities();
        // The requested names are echoed back and both results set to denied, as the platform
        // would report a refusal of both.
        shadowOf(host).receiveResult(r.intent, Activity.RESULT_OK, new Intent()
                .putExtra(P + "NAMES", r.intent.getStringArrayExtra(P + "NAMES"))
                .putExtra(P + "RESULTS", new int[]{PERMISSION_DENIED, PERMISSION_DENIED}));
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast("请打开权限", android.R.id.message));
        // A refusal must not launch the media screen.
        assertNull(shadowOf(host).getNextStartedActivity());

        // Granting and pressing music gives type 2 and a list with the single audio file.
        Activity a = open(R.id.music, 2);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.ry_media)).getAdapter().getItemCount());
        TextView name = row(a, 0).findViewById(R.id.media_name);
        assertEquals("tone.mp3", name.getText().toString());
        // Audio rows show the file name, where image rows are checked only through their grid.
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("audio/*", tap(a, 0).getType());
    }
}
