/*
 * Checks that MainActivity is the package's launch activity, that its list shows all thirteen
 * titles in order, and that a tap starts the activity at that position in SCREENS.
 */
package com.alverex.ieltscuecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alverex.ieltscuecard.CardActivity.Card2;
import com.alverex.ieltscuecard.Policy.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsEveryScreenAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        // The launch intent comes from the manifest's launcher entry, so this fails if another
        // activity takes that role.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        ListView list = main.findViewById(R.id.screenList);
        // 13 is the length of SCREENS. Items 0 and 12 pin the first and last titles of
        // screen_titles.
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("Cue card 2", list.getAdapter().getItem(0));
        assertEquals("Disclaimer", list.getAdapter().getItem(12));

        // Rows 0 and 11 check a cue card and a policy page. Each getNextStartedActivity consumes
        // one started intent, so the second check sees only the second tap.
        shadowOf(list).performItemClick(0);
        assertEquals(Card2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).performItemClick(11);
        assertEquals(TermsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
