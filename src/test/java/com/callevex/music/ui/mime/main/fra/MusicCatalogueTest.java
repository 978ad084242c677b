/*
 * Runs the music tab end to end. The tab must seed the database with exactly the entries in the
 * asset JSON and list them on each category page. A tap plays a track through the bound service,
 * the play bar toggles pause and play, and the bar opens the player only once a track is set.
 * rows(json, …) derives the expected "name/artist" lines, page and rows(int) read the lines shown,
 * and await polls with main-looper idling because the lists fill asynchronously.
 */
package com.callevex.music.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.dao.DatabaseManager;
import com.callevex.music.ui.mime.main.MainActivity;
import com.callevex.music.ui.mime.music.MusicPlayActivity;
import com.callevex.music.ui.mime.music.MusicService;
import com.callevex.music.utils.VTBStringUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The tall screen qualifier gives the lists room to lay out every row as a child view, which
 * rows(int) relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MusicCatalogueTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity a;

    @After
    public void tearDown() throws Exception {
        // The player's static state and the database singleton outlive a test, so they are reset
        // here and the database is closed.
        ShadowMediaPlayer.resetStaticState();
        MusicService.mediaPlayer = null;
        DatabaseManager.getInstance(app).close();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void musicTabFillsListsPlaysAndOpensThePlayer() throws Exception {
        // Every data source reports 1500 ms of media, so the shadow player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Binding to the service hands back this service instance's binder directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
        List<JSONObject> json = new ArrayList<>();
        // All JSON files under assets/json together make up the catalogue the database must hold.
        for (String f : app.getAssets().list("json")) {
            JSONArray j = new JSONArray(VTBStringUtils.getJson(app, "json/" + f));
            for (int i = 0; i < j.length(); i++) json.add(j.getJSONObject(i));
        }
        a = Robolectric.setupActivity(MainActivity.class);
        a.findViewById(R.id.rb_two).performClick();
        // The first page lists the 精选 entries as title/classes.
        await(rows(json, "精选", "title", "classes"), () -> rows(0));
        // The query runs on a pool thread through CompletableFuture; both sides become sorted
        // joins of the same five fields, so row order does not matter.
        List<String> db = CompletableFuture.supplyAsync(() -> DatabaseManager.getInstance(app).getMusicDao().queryAll()).get()
                .stream().map(e -> e.getType() + e.getTitle() + e.getTitle1() + e.getClasses() + e.getUrl()).sorted().collect(Collectors.toList());
        assertEquals(json.stream().map(o -> o.optString("type") + o.optString("title") + o.optString("title1")
                + o.optString("classes") + o.optString("url")).sorted().collect(Collectors.toList()), db);

        View bar = a.findViewById(R.id.constraintLayout);
        bar.performClick();
        shadowOf(getMainLooper()).idle();
        // With nothing playing, tapping the bar shows only a toast and starts no activity.
        assertTrue(ShadowToast.showedCustomToast("当前没有音乐播放", android.R.id.message));
        assertNull(shadowOf(a).getNextStartedActivity());

        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Album entries show title1 as the name and title as the artist.
        List<String> album = rows(json, "专辑", "title1", "title");
        await(album, () -> rows(1));
        // Tapping the first row must play it, and both the bar text and the service's current item
        // must match that entry.
        page(1).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(album.get(0), text(bar, R.id.music_name) + "/" + text(bar, R.id.music_songer));
        assertEquals(album.get(0), MusicService.getNow().getTitle1() + "/" + MusicService.getNow().getTitle());

        ImageView stop = a.findViewById(R.id.iv_stop);
        stop.performClick();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        // While paused the button shows the pause image, and after resuming it shows the play
        // image.
        assertEquals(R.mipmap.pause, shadowOf(stop.getDrawable()).getCreatedFromResId());
        stop.performClick();
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.play, shadowOf(stop.getDrawable()).getCreatedFromResId());

        // Once a track is set, the same tap on the bar opens the player.
        bar.performClick();
        assertEquals(MusicPlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Expected lines for one type, in JSON order, as the value under the name key, a slash, and
     * the value under the artist key.
     */
    private static List<String> rows(List<JSONObject> json, String type, String name, String artist) {
        return json.stream().filter(o -> type.equals(o.optString("type")))
                .map(o -> o.optString(name) + "/" + o.optString(artist)).collect(Collectors.toList());
    }

    private RecyclerView page(int p) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and each page holds its
        // own music list.
        RecyclerView pages = (RecyclerView) ((ViewGroup) a.findViewById(R.id.viewpager)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.ry_music);
    }

    private List<String> rows(int p) {
        List<String> r = new ArrayList<>();
        // A page that is not built yet has a null holder, which is read as an empty list so await
        // keeps polling.
        try {
            RecyclerView rv = page(p);
            for (int i = 0; i < rv.getChildCount(); i++)
                r.add(text(rv.getChildAt(i), R.id.tv_music) + "/" + text(rv.getChildAt(i), R.id.tv_classes));
        } catch (NullPointerException notBuiltYet) {
        }
        return r;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static <T> void await(T want, Supplier<T> got) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper between checks;
        // the last assertEquals reports the final value.
        for (int i = 0; i < 200 && !want.equals(got.get()); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(want, got.get());
    }
}
