/*
 * Checks that a theme picked on the theme screen is saved in preferences and then colours the home
 * screen, its first tab page and the exit dialog, that every colour swatch shows on a phone
 * layout, and that a saved theme reaches the more-apps page. Colours are read either as drawable
 * resources or as flat ColorDrawable colours.
 */
package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calteto.radioprabhat.ui.AdsFragment;
import com.calteto.radioprabhat.ui.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

public class ThemeTest extends AppTest {

    /**
     * The cast fails with ClassCastException if a themed view gets a gradient or image background
     * instead of a flat colour.
     */
    private static int colorOf(android.view.View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void chosenThemeIsSavedAndTheHomeScreenReopensInIt() {
        ChangeTheme picker = Robolectric.buildActivity(ChangeTheme.class).setup().get();
        assertEquals("Choose Theme", picker.getSupportActionBar().getTitle());

        // One click both saves the choice and starts the home screen; that started intent is then
        // given to a fresh HomeNew so it opens as it would in the app.
        picker.pinkButton.performClick();
        assertEquals("Pink", prefs.getString("", ""));
        Intent next = nextStarted();
        assertEquals(HomeNew.class.getName(), next.getComponent().getClassName());

        HomeNew home = Robolectric.buildActivity(HomeNew.class, next).setup().get();
        assertEquals(R.drawable.bgpink, backgroundOf(home.homeLayout));
        // 0xFFE91E63 is the opaque ARGB pink expected on the tab bar, the exit dialog header and
        // the exit message text.
        assertEquals(0xFFE91E63, colorOf(home.tabLayout));
        HomeFragment radioTab = (HomeFragment) ((HomeNew.ViewPagerAdapter) home.viewPager.getAdapter()).getItem(0);
        assertEquals(R.drawable.bgpink, backgroundOf(radioTab.homeLayout));

        // Back on the home screen opens the exit dialog, whose header and message must carry the
        // theme colour too.
        home.onBackPressed();
        assertEquals(0xFFE91E63, colorOf(latestDialog().findViewById(R.id.rl_exitactionbar)));
        assertEquals(0xFFE91E63, ((TextView) latestDialog().findViewById(R.id.exitmessage)).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void everySwatchIsOnScreenInItsOwnBackground() {
        ChangeTheme picker = Robolectric.buildActivity(ChangeTheme.class).setup().get();
        layOut(picker);
        ViewGroup swatches = (ViewGroup) picker.pinkButton.getParent();
        // 28 is the number of swatches the test expects; adding or removing one from the layout
        // means changing this count.
        assertEquals(28, swatches.getChildCount());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            assertShown(swatch);
            // A background tint would paint over the swatch's own drawable and hide the colour it
            // offers.
            assertNull("nothing paints over " + swatch, swatch.getBackgroundTintList());
        }
        assertEquals(R.drawable.bgpink, backgroundOf(picker.pinkButton));
    }

    @Test
    public void skyblueReachesTheMoreAppsTab() {
        prefs.edit().putString("", "Skyblue").apply();
        HomeNew home = startHome();
        // Idling the main looper runs the posted work of the page switch before the fragment on
        // page 4 is read.
        home.viewPager.setCurrentItem(4);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AdsFragment moreApps = (AdsFragment) ((HomeNew.ViewPagerAdapter) home.viewPager.getAdapter()).getItem(4);
        assertEquals(R.drawable.bgskyblue, backgroundOf(moreApps.backgroundLayout));
    }
}
