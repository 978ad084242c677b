/*
 * Covers the main activity's three-page pager: its fragments, the two-way link between the pager
 * and the radio buttons, restoration after recreation, and the double-back exit. setUp calls the
 * app's initThirdSdk and builds the activity with io work run inline. tearDown resets RxJava and
 * clears the database manager's static instance, so the next test opens its own database.
 */
package com.callevex.music.ui.mime.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.music.R;
import com.callevex.music.common.App;
import com.callevex.music.dao.DatabaseManager;
import com.callevex.music.ui.adapter.MainPager2Adapter;
import com.callevex.music.ui.mime.main.fra.MyMainFragment;
import com.callevex.music.ui.mime.main.fra.OneMainFragment;
import com.callevex.music.ui.mime.main.fra.TwoMainFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity a;

    @Before
    public void setUp() {
        // The music tab seeds its database on the io scheduler: kept on this thread, out of these tests' way.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ((App) RuntimeEnvironment.getApplication()).initThirdSdk();
        // Idling after setup runs work posted to the main thread before any test looks at the
        // views.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        java.lang.reflect.Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Nulling the singleton makes the next getInstance build a new manager.
        f.set(null, null);
    }

    private RadioButton rb(int id) {
        return a.findViewById(id);
    }

    @Test
    public void threePagesFollowTheRadioButtons() {
        ViewPager2 pager = a.findViewById(R.id.main_page);
        FragmentStateAdapter ad = (FragmentStateAdapter) pager.getAdapter();
        assertTrue(ad instanceof MainPager2Adapter);
        assertEquals(3, ad.getItemCount());
        FragmentManager fm = a.getSupportFragmentManager();
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, MyMainFragment.class};
        for (int i = 0; i < 3; i++) {
            // ViewPager2's fragment adapter tags each fragment "f" plus its item id, so this finds
            // the fragment shown at position i.
            Fragment f = fm.findFragmentByTag("f" + ad.getItemId(i));
            assertTrue(pages[i].isInstance(f) && f.isAdded());
        }
        assertEquals(0, pager.getCurrentItem());
        // The link works both ways: a radio click moves the pager, and moving the pager checks the
        // matching button and unchecks the others.
        rb(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Passing false switches pages at once, so the checks that follow need no idling.
        pager.setCurrentItem(2, false);
        assertTrue(rb(R.id.rb_my).isChecked());
        assertFalse(rb(R.id.rb_two).isChecked());
        pager.setCurrentItem(0, false);
        assertTrue(rb(R.id.rb_one).isChecked());
    }

    @Test
    public void pagesComeBackWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Recreation rebuilds the activity from saved state; the first page's fragment must come
        // back added, with its view attached to the window.
        c.recreate();
        shadowOf(getMainLooper()).idle();
        ViewPager2 pager = c.get().findViewById(R.id.main_page);
        Fragment f = c.get().getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(0));
        assertTrue(f instanceof OneMainFragment && f.isAdded() && f.getView().isAttachedToWindow());
    }

    @Test
    public void backOnceHintsTwiceWithinTwoSecondsExits() {
        // AppUtils.exitApp ends with System.exit: refused here, so the JVM of the tests lives on.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so installing the manager refuses only exit.
            @Override
            public void checkPermission(Permission p) {
            }

            // Throwing here stops System.exit, and the status ends up in the message checked
            // below.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.onBackPressed();
            shadowOf(getMainLooper()).idle();
            assertTrue(ShadowToast.showedCustomToast("再按一次退出应用", android.R.id.message));
            assertFalse(a.isFinishing());
            // A second press within two seconds must try to exit with status 0.
            assertEquals("exit 0", assertThrows(SecurityException.class, a::onBackPressed).getMessage());
        } finally {
            // The manager is removed in finally, so later tests can exit normally even after a
            // failed assertion.
            System.setSecurityManager(null);
        }
        // The refused exit still leaves the activity finishing.
        assertTrue(a.isFinishing());
    }
}
