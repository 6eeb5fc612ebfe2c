/*
 * Shows a list of screen titles and opens the activity at the tapped row's position in SCREENS.
 * The rows come from the string array screen_titles, so that array and SCREENS must keep the same
 * length and order. The two arrays are linked only by index.
 */
package com.alverex.ieltscuecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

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
import com.alverex.ieltscuecard.Policy.DisclaimerActivity;
import com.alverex.ieltscuecard.Policy.PrivacyPolicy;
import com.alverex.ieltscuecard.Policy.TermsActivity;

/**
 * The launcher: one list of the cue cards and the policy pages; a tap on a row opens that screen.
 */
public class MainActivity extends AppCompatActivity {

    // In the order of the string-array screen_titles.
    static final Class<?>[] SCREENS = {
            Card2.class, Card3.class, Card4.class, Card5.class, Card6.class,
            Card7.class, Card8.class, Card9.class, Card15.class, Card16.class,
            PrivacyPolicy.class, TermsActivity.class, DisclaimerActivity.class
    };

    /**
     * Runs on each creation of the activity. The position a tap reports is both the title's index
     * in screen_titles and the index into SCREENS, so position 11 opens TermsActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, or screenList is not yet in the view tree.
        setContentView(R.layout.activity_main);

        ListView screenList = findViewById(R.id.screenList);
        screenList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.screen_titles)));
        // The position is used as an index into SCREENS with no bounds check.
        screenList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position])));
    }
}
