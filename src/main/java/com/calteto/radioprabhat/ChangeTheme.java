/*
 * Lets the user pick one of 28 theme swatches and hands the choice to the rest of the app.
 * onCreate configures the action bar, opens the private Prefs SharedPreferences, and stores every
 * swatch button and two background views in fields. It then gives each button its own anonymous
 * click listener, so those fields must be filled before any tap can arrive. A tap animates the
 * tapped swatch apart from the others and grows the dynamic background view. It then recolours the
 * action bar, writes a theme name under one shared key, starts HomeNew and passes this activity to
 * AppUtils.finishAndCreateHandler. That call returns an object whose postDelayed runs a reset of
 * both background views 850 later, while the action bar's Up arrow simply finishes the screen.
 */
package com.calteto.radioprabhat;

import app.ui.helpers.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.util.Log;

/**
 * Keeps its state in public fields so that the anonymous listeners created in onCreate can reach
 * it at any later time. Nothing is restored from savedInstanceState, so a recreated instance
 * starts again from the layout and the starting holder background set in onCreate.
 */
public class ChangeTheme extends AppCompatActivity {

    /**
     * One field per swatch, bound from the layout in onCreate. Every click handler refers to all
     * 28 of them, so a new swatch needs a field here, a findViewById line below, its own handler,
     * and an extra reset call in each of the existing handlers.
     */
    public Button blueButton, pinkButton, orangeButton, yellowButton, hologreenButton, purpleButton, skyButton, skinButton, ramaButton, skyBlueButton, pinkGreenButton, skyLightGreenButton, darkNightButton, curiosityBlueButton, ukraineButton, greenToDarkButton, freshTurboScentButton, kokoCaremelButton, virginAmericaButton, portraitButton, vineButton, flickrButton, twitchButton, predawnButton, purpleBlissButton, hersheysButton, ashButton, strainButton;

    /**
     * Taken from getSupportActionBar once in onCreate; every click handler recolours it before the
     * screen is handed over to HomeNew.
     */
    public ActionBar actionBar;

    /**
     * holderBackgroundView starts at three times its size with a fixed drawable.
     * dynamicBackgroundView is grown by each tap and set back to scale 0 by the delayed Runnable.
     */
    public View holderBackgroundView, dynamicBackgroundView;

    /**
     * The private Prefs file that receives the chosen theme name. It is opened once in onCreate
     * and written by all 28 handlers through the same reference.
     */
    public SharedPreferences preferences;

    /**
     * Builds the whole screen in one pass: action bar, preferences, view lookups, the starting
     * holder background, then one listener per swatch. Nothing here reads the stored theme, so the
     * screen opens with the same look whatever was chosen before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before anything else so AppCompat can set up its window decor. getSupportActionBar
        // below depends on that setup.
        super.onCreate(savedInstanceState);

        // The layout is inflated before any findViewById call. If a lookup ran first, every button
        // would come back null and the first setOnClickListener would throw a
        // NullPointerException.
        setContentView(R.layout.activity_change_theme);

        // getSupportActionBar returns null when the activity theme supplies no action bar. The
        // following lines dereference it directly, so this activity needs a theme that provides
        // one.
        actionBar = getSupportActionBar();
        // Starting bar colour. parseColor accepts #RRGGBB or #AARRGGBB, and a six-digit value gets
        // full alpha, so this string becomes 0xFFFF0000. The blue handler later sets this same
        // value again.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
        // setDisplayOptions(options, mask) changes only the bits named in mask. Here the mask is
        // DISPLAY_USE_LOGO and options does not contain that bit, so the logo flag is cleared.
        // DISPLAY_SHOW_TITLE is outside the mask and is left as it was, which is why the title is
        // switched on separately two lines below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE, ActionBar.DISPLAY_USE_LOGO);
        // Shows the Up arrow. Tapping it delivers android.R.id.home to onOptionsItemSelected,
        // which finishes the activity without saving a theme.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Allows a custom view in the bar, although no code in this class ever sets one.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // The title is a literal rather than a string resource, so it shows the same text in every
        // locale.
        actionBar.setTitle("Choose Theme");

        // MODE_PRIVATE keeps the file readable only by this app. Within one process,
        // getSharedPreferences returns the same instance for the same name. A value applied here
        // can therefore be read back at once by any component that opens Prefs.
        preferences = getSharedPreferences("Prefs", MODE_PRIVATE);

        // Each id must exist in activity_change_theme. A missing id leaves its field null, and the
        // matching setOnClickListener below, or any handler that animates that button, then fails
        // with a NullPointerException.
        blueButton = findViewById(R.id.btnblue);
        orangeButton = findViewById(R.id.btnorange);
        pinkButton = findViewById(R.id.btnpink);
        yellowButton = findViewById(R.id.btnyellow);
        hologreenButton = findViewById(R.id.btnhologreen);
        purpleButton = findViewById(R.id.btnpurple);
        skyButton = findViewById(R.id.btnsky);
        skinButton = findViewById(R.id.btnskin);
        ramaButton = findViewById(R.id.btnrama);
        skyBlueButton = findViewById(R.id.btnskyblue);
        pinkGreenButton = findViewById(R.id.btnpinkgreen);
        skyLightGreenButton = findViewById(R.id.btnskylightgreen);
        darkNightButton = findViewById(R.id.btndarknight);
        curiosityBlueButton = findViewById(R.id.btncuriosityblue);
        ukraineButton = findViewById(R.id.btnukraine);
        greenToDarkButton = findViewById(R.id.btngreentodark);
        freshTurboScentButton = findViewById(R.id.btnfreshturboscent);
        kokoCaremelButton = findViewById(R.id.btnkokocaremel);
        virginAmericaButton = findViewById(R.id.btnvirginamerica);
        portraitButton = findViewById(R.id.btnportrait);
        vineButton = findViewById(R.id.btnvine);
        flickrButton = findViewById(R.id.btnflickr);
        twitchButton = findViewById(R.id.btntwitch);
        predawnButton = findViewById(R.id.btnpredawn);
        purpleBlissButton = findViewById(R.id.btnpurplebliss);
        hersheysButton = findViewById(R.id.btnhersheys);
        ashButton = findViewById(R.id.btnash);
        // strainButton is the last swatch bound; the 28 lookups follow the field declaration
        // order, which the reset lists in the handlers also mostly follow.
        strainButton = findViewById(R.id.btnstrain);
        // Both background views are only scaled and given drawables in this class; their content
        // is never read.
        holderBackgroundView = findViewById(R.id.holderbg);
        // The layout id is spelled dynemicbg, so a change to the id in the XML must be mirrored
        // exactly on this line.
        dynamicBackgroundView = findViewById(R.id.dynemicbg);

        // The holder's drawable before any tap. Every delayed Runnable replaces it, so bgblue is
        // shown only until the first choice.
        holderBackgroundView.setBackgroundResource(R.drawable.bgblue);
        // The holder is drawn at three times its laid-out width, scaled about its pivot, which
        // defaults to the view's centre. The delayed Runnables set the same value of 3 again, so a
        // tap does not leave it at a different size.
        holderBackgroundView.setScaleX(3f);
        holderBackgroundView.setScaleY(3f);

        // Each swatch highlights itself, resets the others, stores its theme name and opens the home screen
        blueButton.setOnClickListener(new View.OnClickListener() {
            // Tapping blue stores Blue and recolours the bar with the same string onCreate used.
            // The bar therefore shows no change of colour before the screen is handed over.
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 as its first number and 800 as its duration. The 27
                // calls that follow pass 0 and 350 with the same pair of 1.5F values, so between
                // 350 and 800 only this swatch is still moving.
                AppUtils.animateButtonTranslateScale(blueButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // Each AppUtils call returns an object on which setDuration and start are chained.
                // Since start is called right away, the 28 animations are launched back to back
                // within this one click and run at the same time, not in sequence.
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // The reset list covers every swatch except the tapped one. The ordering of these
                // calls has no effect, because each starts its own animation on a different view.
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Grows the dynamic background to 3 on both axes over 800, the same length as the
                // tapped swatch's animation. The delayed Runnable later drops it back to 0.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // Same string as in onCreate. parseColor adds full alpha to it, giving 0xFFFF0000.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
                // apply updates the in-memory map at once and writes the file in the background
                // without reporting failure. All handlers use the same key, so each tap replaces
                // the previous choice instead of adding a new entry.
                preferences.edit().putString("", "Blue").apply();
                // The Intent names HomeNew explicitly. The application context only supplies the
                // package for the component, while the launch itself goes through this activity's
                // startActivity, so HomeNew opens in the current task.
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested before this activity is passed to
                // AppUtils.finishAndCreateHandler. The new screen is therefore already on its way
                // whatever that call does to this one.
                startActivity(i);
                // The Runnable goes to postDelayed on the object this call returns, with a delay
                // of 850. That is 50 more than the 800 given to the tapped swatch and to the
                // background growth, so the reset comes after both have had time to end.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable reads the fields when it runs, not when it is posted. It
                        // acts on whatever views the fields hold 850 later, and here it restores
                        // the holder's starting scale of 3.
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // The blue swatch puts accueil_bg_gradient on the holder, the pink one
                        // bgpink and every other swatch bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.accueil_bg_gradient);
                        // A scale of 0 on both axes draws nothing, which undoes the 3x growth
                        // started above.
                        dynamicBackgroundView.setScaleX(0);
                        // Zeroing Y as well keeps both axes equal. A zero on either axis alone
                        // would already collapse the view to nothing, but the next growth to 3 on
                        // both axes would then start from uneven values.
                        dynamicBackgroundView.setScaleY(0);

                    }
                }, 850);
            }
        });

        // Pink stores Pink and sets a six-digit bar colour. Its delayed reset is the only one that
        // gives the holder bgpink.
        pinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in every handler, the first number, here 20, and the 800 duration single out
                // the tapped swatch. The other 27 get 0 and 350.
                AppUtils.animateButtonTranslateScale(pinkButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // blueButton now heads the reset list because pink is the tapped swatch. The
                // remaining calls keep the order of the blue handler, with pink left out.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // The background grows over 800 while the swatches animate. The 850 delay below
                // gives that growth time to end before the view is collapsed.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #E91E63 has six hex digits, so parseColor treats it as opaque and returns
                // 0xFFE91E63.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
                // The stored value is Pink with a capital P. String.equals is case-sensitive, so
                // any comparison against it must use that exact spelling.
                preferences.edit().putString("", "Pink").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // Only one HomeNew launch happens per tap. The Intent is built fresh each time and
                // is not kept in a field.
                startActivity(i);
                // Same delayed reset as in the blue handler, except that the holder ends up with
                // bgpink.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Of all 28 resets, only this one and blue's set a drawable other than
                        // bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgpink);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Orange stores Orange, uses a six-digit bar colour, and ends with the holder on bgorange
        // like most other swatches.
        orangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Orange's own animation runs for 800 with a first number of 20. Each reset below
                // uses 0 and 350.
                AppUtils.animateButtonTranslateScale(orangeButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // blueButton and pinkButton head the reset list. The order mirrors the field
                // declarations, with the tapped swatch left out.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // The background's growth matches the 800 of the tapped swatch, so both visible
                // changes end together.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // parseColor gives #FFC87E full alpha, producing 0xFFFFC87E.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
                // Overwrites any name stored by an earlier tap, since every handler writes under
                // the same key.
                preferences.edit().putString("", "Orange").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // The launch is issued before the delayed Runnable is scheduled, so HomeNew is
                // requested before the reset is queued.
                startActivity(i);
                // Posted with the same 850 delay used by every swatch, 50 past the longest
                // animation started above.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange is the holder drawable that most swatches end with. Only blue
                        // and pink choose a different one.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Yellow stores Yellow and takes a six-digit bar colour. The holder ends on bgorange.
        yellowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yellow swatch runs the long animation: 20 and 800 against 0 and 350 for the
                // resets.
                AppUtils.animateButtonTranslateScale(yellowButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // yellowButton is left out here, so blueButton begins the reset list. The next 26
                // calls follow the field order.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // Grows the dynamic background over 800 while the swatches finish. Its later
                // collapse to 0 comes from the Runnable 850 after posting.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #D74177 is six digits, so it is drawn fully opaque as 0xFFD74177.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
                // The stored value is Yellow with an initial capital, matching the spelling style
                // of the other handlers.
                preferences.edit().putString("", "Yellow").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // Each tap launches HomeNew again; nothing stops a second tap from issuing a
                // second launch before the first one finishes.
                startActivity(i);
                // The 850 delay exceeds the longest animation here, which is 800, by 50.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange again, as in every handler except blue and pink.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Hologreen stores Hologreen and, unlike most handlers, passes an eight-digit colour that
        // carries its own alpha.
        hologreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch animates for 800 with 20 as its first number. The resets below
                // animate for 350 with 0.
                AppUtils.animateButtonTranslateScale(hologreenButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets run together with the tapped swatch's animation, so the grid settles
                // by 350 while the tapped swatch keeps moving until 800.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Same 800 background growth as every other handler, undone by the Runnable after
                // 850.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // Eight hex digits are read as AARRGGBB, so the alpha is 0xD7, or 215 of 255. The
                // bar is about 84 percent opaque, and part of whatever lies behind it shows
                // through.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
                // Hologreen is written exactly as shown; any code that compares the stored value
                // must match this spelling and case.
                preferences.edit().putString("", "Hologreen").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // As in every handler, HomeNew is started before the delayed reset is scheduled.
                startActivity(i);
                // The Runnable keeps a reference to this activity through its outer instance until
                // it runs, 850 after posting.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Ends on bgorange, the drawable shared by 26 of the 28 swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Purple stores Purple with a six-digit, opaque bar colour, and the holder ends on
        // bgorange.
        purpleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapped swatch: first number 20, duration 800. The resets use 0 and 350.
                AppUtils.animateButtonTranslateScale(purpleButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The reset list starts again with blueButton. Purple's own button is omitted, and
                // yellowButton keeps its usual fourth place.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows to 3 on both axes. It stays at that size until the
                // delayed Runnable sets it to 0.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #1EAE98 becomes 0xFF1EAE98 after parseColor adds full alpha.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
                // Replaces any earlier choice under the shared key. apply does not block this
                // click while the file is written.
                preferences.edit().putString("", "Purple").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // startActivity goes through this activity, so HomeNew joins the same task as the
                // screen being left.
                startActivity(i);
                // 850 is the common delay of all handlers, set 50 beyond the 800 animations.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Same bgorange drawable as the majority of swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Sky stores Sky and sets a six-digit bar colour. In its reset list, yellowButton comes
        // after ramaButton instead of fourth.
        skyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sky's own animation takes 20 and 800; every call below takes 0 and 350.
                AppUtils.animateButtonTranslateScale(skyButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets run alongside the tapped animation, so whatever the swatches were
                // doing before is replaced within 350.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // yellowButton sits later in this list than in most handlers. Since the calls are
                // independent, the position changes nothing.
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Background growth over 800 for this choice, collapsed to 0 by the Runnable.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // parseColor turns #9C5192 into the opaque value 0xFF9C5192.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
                // Stored as Sky; a case-sensitive comparison needs this exact spelling.
                preferences.edit().putString("", "Sky").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched before this activity is passed to
                // AppUtils.finishAndCreateHandler.
                startActivity(i);
                // The Runnable holds no copy of the views. It reads holderBackgroundView and
                // dynamicBackgroundView from this activity's fields when it runs.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange, as with most swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Skin stores Skin and sets a six-digit bar colour; the holder ends on bgorange.
        skinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800, the only call in this handler with those
                // values.
                AppUtils.animateButtonTranslateScale(skinButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // Starting from blueButton, 27 resets follow, each with 0 and 350. skinButton
                // itself is left out.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // yellowButton is reset here, after ramaButton, as in the sky handler.
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The background grows over the same 800 as the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #8F4C4C gets full alpha and becomes 0xFF8F4C4C.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
                // Skin overwrites whatever name the key held before.
                preferences.edit().putString("", "Skin").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested immediately, without waiting for the animations started
                // above to end.
                startActivity(i);
                // Posting with 850 lets the 800 animations finish before the reset.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, shared with the other swatches that have no drawable of their
                        // own.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Rama stores Rama and uses an eight-digit colour, so its bar is partly transparent.
        ramaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rama's swatch animates for 800 with first number 20. The resets use 0 and 350.
                AppUtils.animateButtonTranslateScale(ramaButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets are launched in the same click as the tapped animation, and the
                // shortest of them ends at 350.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // The dynamic background grows to 3 over 800. The Runnable sets it to 0 once 850
                // has passed.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // Eight digits are read as AARRGGBB, so the alpha byte is 0xC1, which is 193 of
                // 255, about 76 percent opaque. The remaining six digits give the colour.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));

                // Rama is written with one capital; any reader comparing with equals must use that
                // exact form.
                preferences.edit().putString("", "Rama").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew starts before the delayed reset is queued, the same order used in every
                // handler.
                startActivity(i);
                // The delayed Runnable resets the same two views as all the other handlers.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange again; only blue and pink set something else.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Skyblue is stored for this swatch, in lower case after the first letter, with a
        // six-digit bar colour.
        skyBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch runs for 800 with 20; the list below runs for 350 with 0.
                AppUtils.animateButtonTranslateScale(skyBlueButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // blueButton leads the 27 resets, and skyBlueButton itself is missing from the
                // list.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // yellowButton is reset after ramaButton in this handler. Its position has no
                // effect, because every call starts on its own.
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Grows the background over 800 so it keeps pace with the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #004D40 is six digits, so parseColor returns 0xFF004D40, fully opaque.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
                // The value is Skyblue, lower-case b, which differs from the field name
                // skyBlueButton. A match needs the stored spelling.
                preferences.edit().putString("", "Skyblue").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew launches in the current task through this activity's context.
                startActivity(i);
                // Same 850 delay as every handler, so the reset never comes before the 800
                // animations could end.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for most swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Pinkgreen is stored, the bar gets a six-digit colour, and the holder ends on bgorange.
        pinkGreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch's animation is the long one: 800, with 20 as its first number.
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The 27 resets begin with blueButton. pinkGreenButton is left out, and
                // yellowButton appears after skyBlueButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The 800 background growth matches the tapped swatch's duration.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // parseColor returns 0xFF880E4F for #880E4F, since six-digit strings are opaque.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
                // Pinkgreen, lower-case g, is the exact value stored; the field is named
                // pinkGreenButton.
                preferences.edit().putString("", "Pinkgreen").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // As in every handler, the new screen is requested first and the delayed reset is
                // queued after it.
                startActivity(i);
                // The delayed Runnable sets the holder to scale 3 and the dynamic view to 0 after
                // 850.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange is used here, as for the other swatches without their own
                        // drawable.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Skylightgreen is stored, with a six-digit bar colour, and the holder ends on bgorange.
        skyLightGreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapped swatch: 20 and 800. The resets: 0 and 350.
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The reset list leaves out skyLightGreenButton and includes yellowButton after
                // pinkGreenButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Background growth for this choice; it lasts 800, like the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #0D47A1 has no alpha digits, so it is drawn as 0xFF0D47A1.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
                // The stored value is Skylightgreen, all lower case after the first letter, unlike
                // the field name.
                preferences.edit().putString("", "Skylightgreen").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is started here, before the reset is posted.
                startActivity(i);
                // The shared delay of 850 follows the 800 animations by 50.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, like every swatch except blue and pink.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Darknight is stored, with a six-digit bar colour, and the holder ends on bgorange.
        darkNightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch alone gets 20 and a duration of 800.
                AppUtils.animateButtonTranslateScale(darkNightButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets start with blueButton and cover every other swatch. yellowButton is
                // placed after skyLightGreenButton in this handler.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();
                // The dynamic background grows to 3 over 800, ending with the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #BA8B02 is six digits; parseColor adds alpha 0xFF, giving 0xFFBA8B02.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));

                // Darknight, one word with one capital, is the exact value written.
                preferences.edit().putString("", "Darknight").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched before this activity is handed to
                // AppUtils.finishAndCreateHandler.
                startActivity(i);
                // 850 again, the same delay used in all 28 handlers.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Curiosityblue is stored, with a lower-case hex bar colour, and the holder ends on
        // bgorange.
        curiosityBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This swatch gets 20 and 800; each of the 27 calls below gets 0 and 350.
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // yellowButton is reset after darkNightButton in this handler's list. The calls
                // are independent, so the placement has no effect.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Background growth runs for the same 800 as the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // parseColor reads hex digits without regard to case, so #3d72b4 gives 0xFF3D72B4,
                // the same as #3D72B4.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
                // Curiosityblue, lower-case b, is what gets stored; the field is
                // curiosityBlueButton.
                preferences.edit().putString("", "Curiosityblue").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested immediately, while the animations are still running.
                startActivity(i);
                // The reset Runnable is posted with the common delay of 850.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for the other swatches without a drawable of their own.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Ukraine is stored with a six-digit bar colour, and the holder ends on bgorange.
        ukraineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The long animation of 800 with 20 belongs to the tapped swatch.
                AppUtils.animateButtonTranslateScale(ukraineButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // 27 resets follow. ukraineButton is left out, and yellowButton takes its place
                // after curiosityBlueButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The 800 background growth matches the tapped swatch again.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #8BC34A becomes 0xFF8BC34A, fully opaque.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
                // Ukraine replaces whatever name the shared key held before.
                preferences.edit().putString("", "Ukraine").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // The new screen joins the current task through this activity's startActivity.
                startActivity(i);
                // The reset follows 850 after posting, 50 past the 800 animations.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange again.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Greendark is stored, a value that differs from the field name greenToDarkButton. The bar
        // gets a six-digit colour and the holder ends on bgorange.
        greenToDarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch animates with 20 for 800; every reset below uses 0 and 350.
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets leave out greenToDarkButton and include yellowButton after
                // ukraineButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows over 800, alongside the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #6A9113 is six digits, so parseColor gives it alpha 0xFF.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));

                // The stored value is Greendark, without the To of the field name. A
                // case-sensitive comparison must use Greendark exactly.
                preferences.edit().putString("", "Greendark").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched before the delayed reset is scheduled.
                startActivity(i);
                // Same 850 delay as in every other handler.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for most swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Freshturboscent is stored, with a six-digit bar colour, and the holder ends on bgorange.
        freshTurboScentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800.
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The 27 resets begin with blueButton. yellowButton comes after greenToDarkButton,
                // and freshTurboScentButton is not in the list.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Background growth over 800 for this choice.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #135058 becomes the opaque value 0xFF135058.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
                // Freshturboscent is stored as one lower-case word after the first letter, unlike
                // the field name freshTurboScentButton.
                preferences.edit().putString("", "Freshturboscent").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested before this activity goes to
                // AppUtils.finishAndCreateHandler.
                startActivity(i);
                // The Runnable acts on the two background views after 850.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Kokocaremel is stored, with a six-digit bar colour, and the holder ends on bgorange.
        kokoCaremelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch runs 800 with 20. The resets run 350 with 0.
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // kokoCaremelButton is left out; yellowButton appears after freshTurboScentButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows over 800, the same as the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #D1913C is drawn fully opaque as 0xFFD1913C.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
                // Kokocaremel, spelled as in the field name but in lower case after the first
                // letter, is the exact stored value.
                preferences.edit().putString("", "Kokocaremel").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew starts now, without waiting for the animations.
                startActivity(i);
                // Posted with 850, the delay shared by every swatch.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for 26 of the 28 swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // This swatch stores its own theme name, sets a lower-case six-digit bar colour, and ends
        // with the holder on bgorange.
        virginAmericaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800; each reset gets 0 and 350.
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // virginAmericaButton is left out of the resets, and yellowButton follows
                // kokoCaremelButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The 800 background growth keeps pace with the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // parseColor ignores case, so #dc2430 gives 0xFFDC2430.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
                // The value written is capitalised only on its first letter, like every other
                // stored theme name.
                preferences.edit().putString("", "Virginamerica").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // The new screen is requested before the delayed reset.
                startActivity(i);
                // 850 again, 50 past the longest animation.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for the other swatches without their own drawable.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Portrait is stored, with a six-digit bar colour, and the holder ends on bgorange.
        portraitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch animates for 800 with first number 20.
                AppUtils.animateButtonTranslateScale(portraitButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // 27 resets with 0 and 350. portraitButton is left out, and yellowButton comes
                // after virginAmericaButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows to 3 over 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #FEAC5E has no alpha pair, so it becomes 0xFFFEAC5E.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
                // Portrait, capital P, replaces the previous choice under the shared key.
                preferences.edit().putString("", "Portrait").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched through this activity.
                startActivity(i);
                // The reset runs 850 after posting, as in every handler.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // This swatch stores its own name, uses a lower-case six-digit colour for the bar, and
        // leaves the holder on bgorange.
        vineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets the 800 animation with 20.
                AppUtils.animateButtonTranslateScale(vineButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // vineButton is left out of the resets; yellowButton follows portraitButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The background grows over the same 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #00bf8f is read without regard to case and gets full alpha, giving 0xFF00BF8F.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
                // The name written is capitalised only on its first letter, the spelling style
                // used throughout this class.
                preferences.edit().putString("", "Vine").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew starts before the reset is queued.
                startActivity(i);
                // The common delay of 850 is used here too.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, like most swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // This swatch stores its own name, sets a lower-case six-digit bar colour, and ends with
        // the holder on bgorange.
        flickrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 20 and 800 for the tapped swatch; 0 and 350 for each reset.
                AppUtils.animateButtonTranslateScale(flickrButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // flickrButton is left out; yellowButton is reset after vineButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows over 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);
                // #ff0084 becomes 0xFFFF0084; parseColor accepts lower-case digits.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
                // The stored name is a single capitalised word, written under the same key as
                // every other choice.
                preferences.edit().putString("", "Flickr").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested right away.
                startActivity(i);
                // The Runnable runs 850 later to reset the two background views.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange again.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // This swatch stores its own name with a lower-case six-digit bar colour, and the holder
        // ends on bgorange.
        twitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch runs for 800 with 20.
                AppUtils.animateButtonTranslateScale(twitchButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // twitchButton is left out of the 27 resets, and yellowButton is reset after
                // flickrButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // Background growth of 800, ending with the tapped swatch's animation.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #2a0845 gives 0xFF2A0845, fully opaque.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
                // The stored word has one leading capital, like the rest.
                preferences.edit().putString("", "Twitch").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched before the delayed reset is posted.
                startActivity(i);
                // Same 850 delay as all the other handlers.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Predawn is stored with a six-digit bar colour, and the holder ends on bgorange.
        predawnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapped swatch: 20 and 800.
                AppUtils.animateButtonTranslateScale(predawnButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // predawnButton is missing from the resets; yellowButton follows twitchButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows over 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #093D68 becomes the opaque value 0xFF093D68.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
                // Predawn, capital P, is the exact stored value.
                preferences.edit().putString("", "Predawn").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested before the reset is queued.
                startActivity(i);
                // Posted with the shared 850 delay.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, as for most swatches.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Purplebliss is stored with a lower-case six-digit bar colour, and the holder ends on
        // bgorange.
        purpleBlissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800; the resets get 0 and 350.
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // purpleBlissButton is left out; yellowButton is reset after predawnButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The background grows over 800, matching the tapped swatch.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // parseColor reads #0b8793 as 0xFF0B8793.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
                // Purplebliss, lower-case b, differs from the field name purpleBlissButton; the
                // stored spelling is the one that counts.
                preferences.edit().putString("", "Purplebliss").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is started through this activity.
                startActivity(i);
                // Same 850 delay.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // This swatch stores its own name, sets a lower-case six-digit bar colour, and ends with
        // the holder on bgorange.
        hersheysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch animates for 800 with 20.
                AppUtils.animateButtonTranslateScale(hersheysButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // hersheysButton is left out of the 27 resets, and yellowButton follows
                // purpleBlissButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows over 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #1e130c becomes 0xFF1E130C after parseColor adds full alpha.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
                // The stored word has one leading capital and replaces any earlier choice.
                preferences.edit().putString("", "Hersheys").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested before the delayed reset.
                startActivity(i);
                // Posted with 850, the delay shared by all swatches.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, like the other swatches without a drawable of their own.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Ash is stored with a six-digit bar colour, and the holder ends on bgorange.
        ashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800.
                AppUtils.animateButtonTranslateScale(ashButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // ashButton is left out; yellowButton is reset after hersheysButton.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(strainButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The background grows over 800 for this choice.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #649173 becomes 0xFF649173, fully opaque.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
                // Ash, capital A, is written under the same key as every other theme name.
                preferences.edit().putString("", "Ash").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is launched before the reset is posted.
                startActivity(i);
                // The reset runs 850 after posting, like all the others.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // Holder ends on bgorange.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });

        // Strain, the last swatch, stores Strain with a six-digit bar colour, and the holder ends
        // on bgorange.
        strainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped swatch gets 20 and 800; each of the 27 resets gets 0 and 350.
                AppUtils.animateButtonTranslateScale(strainButton, 20, 1.5F, 1.5F).setDuration(800).start();
                // The resets run from blueButton to ashButton, and yellowButton comes last because
                // it takes strainButton's place at the end of the list.
                AppUtils.animateButtonTranslateScale(blueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(orangeButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hologreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skinButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ramaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(pinkGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(skyLightGreenButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(darkNightButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(curiosityBlueButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ukraineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(greenToDarkButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(freshTurboScentButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(kokoCaremelButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(virginAmericaButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(portraitButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(vineButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(flickrButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(twitchButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(predawnButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(purpleBlissButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(hersheysButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(ashButton, 0, 1.5F, 1.5F).setDuration(350).start();
                AppUtils.animateButtonTranslateScale(yellowButton, 0, 1.5F, 1.5F).setDuration(350).start();

                // The dynamic background grows to 3 over 800.
                AppUtils.animateViewScale(dynamicBackgroundView, 3, 3, 800);

                // #870000 gives 0xFF870000 after parseColor adds full alpha.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
                // Strain, capital S, is the last of the 28 theme names written under the shared
                // key.
                preferences.edit().putString("", "Strain").apply();
                Intent i = new Intent(getApplicationContext(), HomeNew.class);
                // HomeNew is requested before this activity is handed to
                // AppUtils.finishAndCreateHandler.
                startActivity(i);
                // The final handler posts its reset with the same 850 delay.
                AppUtils.finishAndCreateHandler(ChangeTheme.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderBackgroundView.setScaleX(3f);
                        holderBackgroundView.setScaleY(3f);
                        // bgorange, completing the pattern: accueil_bg_gradient for blue, bgpink
                        // for pink, bgorange for the rest.
                        holderBackgroundView.setBackgroundResource(R.drawable.bgorange);
                        dynamicBackgroundView.setScaleX(0);
                        dynamicBackgroundView.setScaleY(0);
                    }
                }, 850);
            }
        });
    }

    /**
     * Handles only the Up arrow enabled in onCreate. Unlike a swatch tap, pressing it neither
     * writes to Prefs nor starts HomeNew.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The switch has a single case; every other item id falls out of it to the superclass
        // call.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Logged through the imported ExoPlayer Log class at error level, with a fixed tag
                // and message.
                Log.e("home in main called", "true");
                // Closes this screen and returns to whatever activity lies below it in the task,
                // leaving the stored theme unchanged.
                finish();

                // Returning true marks the event as consumed, so the superclass does not also act
                // on Up.
                return true;
        }
        // Any other item id goes to AppCompatActivity, which decides the return value.
        return super.onOptionsItemSelected(item);
    }
}
