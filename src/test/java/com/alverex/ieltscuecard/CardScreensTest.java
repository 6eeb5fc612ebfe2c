/*
 * Robolectric tests that take the ten cue-card activities through their lifecycle while writing
 * URLs into FirebaseDatabase. They then check each card's WebView, banner container and back
 * handling. CARDS, NODES and BANNERS are parallel arrays indexed by the same card number, so a
 * card added to one needs entries in all three. Each card's WebView is reached by reflection.
 * setValue hands the new value to the node's listeners inside the call, so an assertion right
 * after a write already sees any reload.
 */
package com.alverex.ieltscuecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alverex.ieltscuecard.CardActivity.Card15;
import com.alverex.ieltscuecard.CardActivity.Card16;
import com.alverex.ieltscuecard.CardActivity.Card2;
import com.alverex.ieltscuecard.CardActivity.Card3;
import com.alverex.ieltscuecard.CardActivity.Card4;
import com.alverex.ieltscuecard.CardActivity.Card5;
import com.alverex.ieltscuecard.CardActivity.Card6;
import com.alverex.ieltscuecard.CardActivity.Card7;
import com.alverex.ieltscuecard.CardActivity.Card8;
import com.alverex.ieltscuecard.CardActivity.Card9;
import com.facebook.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

    /**
     * Index i of CARDS, NODES and BANNERS describes one card: index 8 is Card15, node m15 and
     * banner_container15.
     */
    private static final Class<?>[] CARDS = {Card2.class, Card3.class, Card4.class, Card5.class, Card6.class,
            Card7.class, Card8.class, Card9.class, Card15.class, Card16.class};
    private static final String[] NODES = {"m02", "m03", "m04", "m05", "m06", "m07", "m08", "m09", "m15", "m16"};
    private static final int[] BANNERS = {R.id.banner_container2, R.id.banner_container3, R.id.banner_container4,
            R.id.banner_container5, R.id.banner_container6, R.id.banner_container7, R.id.banner_container8,
            R.id.banner_container9, R.id.banner_container15, R.id.banner_container16};

    /**
     * The unchecked cast lets buildActivity take each card class. setup() drives the card from
     * create through resume, so its listener is attached when this returns.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<AppCompatActivity> start(int card) {
        return Robolectric.buildActivity((Class<AppCompatActivity>) CARDS[card]).setup();
    }

    private static AppCompatActivity open(int card) {
        return start(card).get();
    }

    private static WebView webView(AppCompatActivity card) throws Exception {
        // getField finds only public fields, so each card class must expose a public field named
        // webView holding a WebView.
        return (WebView) card.getClass().getField("webView").get(card);
    }

    /**
     * The value written before launch must be the first URL loaded, with JavaScript on. A later
     * write must reload the same WebView while the card runs. The card's own banner container must
     * hold exactly one AdView.
     */
    @Test
    public void eachCardShowsItsNodeUrlFollowsChangesAndShowsTheBanner() throws Exception {
        for (int i = 0; i < CARDS.length; i++) {
            String node = NODES[i];
            // Written before open, so the card's listener receives it the moment it attaches.
            FirebaseDatabase.getInstance().getReference().child(node).setValue("https://cards.test/" + node);
            AppCompatActivity card = open(i);
            ShadowWebView page = shadowOf(webView(card));
            assertEquals("https://cards.test/" + node, page.getLastLoadedUrl());
            assertTrue(webView(card).getSettings().getJavaScriptEnabled());

            FirebaseDatabase.getInstance().getReference().child(node).setValue("https://cards.test/" + node + "/new");
            assertEquals("https://cards.test/" + node + "/new", page.getLastLoadedUrl());

            ViewGroup banner = card.findViewById(BANNERS[i]);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }

    /**
     * The card must detach its listener on stop and attach it again on restart. A write made while
     * stopped is loaded only when the card comes back. Attaching a listener delivers the node's
     * current value at once.
     */
    @Test
    public void eachCardListensOnlyWhileStarted() throws Exception {
        for (int i = 0; i < CARDS.length; i++) {
            DatabaseReference node = FirebaseDatabase.getInstance().getReference().child(NODES[i]);
            node.setValue("https://cards.test/shown");
            ActivityController<AppCompatActivity> card = start(i);
            ShadowWebView page = shadowOf(webView(card.get()));

            card.pause().stop();
            node.setValue("https://cards.test/while-stopped");
            // Still the old URL, because no listener was told of the write.
            assertEquals("https://cards.test/shown", page.getLastLoadedUrl());

            card.restart().resume();
            // Loaded on the way back, since re-adding the listener hands over the value written
            // while stopped.
            assertEquals("https://cards.test/while-stopped", page.getLastLoadedUrl());

            card.pause().stop().destroy();
            node.setValue("https://cards.test/after-close");
            // After destroy nothing may reload, so a listener left registered would change the URL
            // here.
            assertEquals("https://cards.test/while-stopped", page.getLastLoadedUrl());
        }
    }

    /**
     * With two history entries, the first back press goes back in the WebView and keeps the card
     * open. The second finds no history left, so goBack is not called again and the card finishes.
     */
    @Test
    public void backStepsThroughWebHistoryThenClosesTheCard() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("m02").setValue("https://cards.test/first");
        AppCompatActivity card = open(0);
        ShadowWebView page = shadowOf(webView(card));
        page.pushEntryToHistory("https://cards.test/first");
        page.pushEntryToHistory("https://cards.test/second");

        card.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(card.isFinishing());

        card.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(card.isFinishing());
    }
}
