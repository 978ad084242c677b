/*
 * Exercises turning picked photos into a video: the count limits checked when starting, a full run
 * that writes one mp4, clears the list and leaves no frame files, and a run broken by an
 * unreadable photo. Photos that must decode are generated with ffmpeg, and NATIVE graphics mode
 * lets Robolectric decode and draw real bitmaps. add opens the picker and picks rows, start taps
 * start and reports whether the confirm dialog appeared, and await polls for work that completes
 * off the main thread.
 */
package com.callevex.music.ui.mime.video;

import static com.callevex.music.ui.mime.video.VideoTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.R;
import com.callevex.music.TestMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosToVideoTest {
    /**
     * Toast shown whenever the number of photos is outside the allowed range.
     */
    private static final String WARNING = "不得少于2张图片或不得大于10张图片";

    @Before
    public void setUp() {
        VideoTestKit.setUp();
    }

    @After
    public void tearDown() throws Exception {
        VideoTestKit.tearDown();
    }

    @Test
    public void threePhotosBecomeAVideo() throws Exception {
        for (int k = 0; k < 3; k++) {
            // Each photo is one frame of a solid colour at its own size: k=0 gives 40x60, k=1
            // 70x50, k=2 100x40, so the photos differ in size and shape.
            TestMedia.add("images", TestMedia.ffmpeg(TestMedia.file("p" + k + ".jpg"), "-f", "lavfi", "-i",
                    "color=c=" + new String[]{"red", "lime", "blue"}[k] + ":s=" + (40 + 30 * k) + "x" + (60 - 10 * k), "-frames:v", "1"), 0);
        }
        Intent i = tap(R.id.spzz);
        assertEquals(PhotoPlayActivity.class.getName(), i.getComponent().getClassName());
        PhotoPlayActivity a = Robolectric.buildActivity(PhotoPlayActivity.class, i).setup().get();
        RecyclerView ry = add(a, 0, 1, 2);
        assertEquals(3, ry.getAdapter().getItemCount());
        ImageView preview = a.findViewById(R.id.iv_content);
        ry.getChildAt(1).performClick();
        // The preview loads off the main thread, so a single idle is not enough.
        await(() -> preview.getDrawable() != null);
        // The clicked row gets a background to mark it as selected.
        assertNotNull(ry.getChildAt(1).findViewById(R.id.ll_ph).getBackground());

        assertTrue(start(a));
        // The positive button confirms and runs the synthesis.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File[] out = files("video");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp4") && out[0].length() > 0);
        // After success the list is emptied, the toast names the output path and no frames remain
        // in the ffmpeg directory.
        assertEquals(0, ry.getAdapter().getItemCount());
        assertEquals("合成成功，已保存！--" + out[0].getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, files("ffmpeg").length);
    }

    @Test
    public void fewerThanThreeOrMoreThanFourteenPhotosAreRefused() throws Exception {
        // These photos are never decoded, because the only run that is confirmed is cancelled with
        // the negative button.
        for (int k = 0; k < 10; k++) TestMedia.add("images", TestMedia.file("p" + k + ".jpg"), 0);
        PhotoPlayActivity a = Robolectric.buildActivity(PhotoPlayActivity.class).setup().get();
        // Two photos are refused; adding ten and then two more makes fourteen, which gets the
        // confirm dialog; one more makes fifteen and is refused again.
        add(a, 0, 1);
        assertFalse(start(a));
        assertEquals(WARNING, ShadowToast.getTextOfLatestToast());
        add(a, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        add(a, 0, 1);
        assertTrue(start(a));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Clears the earlier warning so the final check sees a new toast, not the one left from
        // the first refusal.
        ShadowToast.reset();
        add(a, 0);
        assertFalse(start(a));
        assertEquals(WARNING, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadablePhotoFailsTheRunAndLeavesNoFrames() throws Exception {
        for (int k = 0; k < 3; k++) {
            TestMedia.add("images", TestMedia.ffmpeg(TestMedia.file("p" + k + ".jpg"), "-f", "lavfi", "-i", "color=c=red:s=40x60", "-frames:v", "1"), 0);
        }
        File bad = TestMedia.file("bad.jpg");
        // Text bytes rather than an image, so inserting this photo fails.
        Files.write(bad.toPath(), "no picture".getBytes());
        TestMedia.add("images", bad, 0);
        PhotoPlayActivity a = Robolectric.buildActivity(PhotoPlayActivity.class).setup().get();
        // Rows 0 to 3 take the three real photos and the bad one.
        add(a, 0, 1, 2, 3);
        assertTrue(start(a));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片插入失败:"));
        // A failed run leaves neither frame files nor an output video.
        assertEquals(0, files("ffmpeg").length);
        assertEquals(0, files("video").length);
    }

    private static RecyclerView add(PhotoPlayActivity a, int... rows) {
        a.findViewById(R.id.layout_add).performClick();
        idle();
        pick(rows);
        return a.findViewById(R.id.ry);
    }

    /** Taps 开始; whether it asks 是否合成. */
    private static boolean start(PhotoPlayActivity a) {
        a.findViewById(R.id.tv_start).performClick();
        idle();
        return "是否合成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms gives 10 s; idling after each sleep runs callbacks that
        // background work posts to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(done.getAsBoolean());
    }
}
