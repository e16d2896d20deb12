/*
 * Shows one tutorial page in a WebView, chosen by the topic title passed in the launching Intent,
 * with the same adaptive banner flow as the topic list. onCreate starts the Mobile Ads SDK, queues
 * loadBanner until the ad container is laid out, and puts the topic in the action bar. It then
 * compares the title against a fixed set of strings to pick an HTML file under the app's assets.
 * loadBanner and getAdSize work as a pair: the banner's width comes from the container's pixel
 * width converted to dp.
 */
package com.easy.home.cstutorial;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TutorOutputActivity extends AppCompatActivity {
    AdView mAdview;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * This is set from MainActivity when the class initializes, so this activity uses the same
     * unit id as the topic list.
     */
    private static final String AD_UNIT_ID = MainActivity.bannerid;

    /*WebView*/
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_output);

        /*AdMob*/
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing here waits for initialization; the
            // banner load is queued separately by the post below.
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Deferring this call matters because getAdSize reads the container width,
                        // which is 0 before the first layout pass.
                        loadBanner();
                    }
                });

        /*Webview*/
        webView = findViewById(R.id.webContainer);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Intent intent = getIntent();
        // The title arrives as the "topic" extra. It sets both the action bar title and the page,
        // so the sender must pass one of the exact strings tested below.
        String topic = intent.getStringExtra("topic");
        getSupportActionBar().setTitle(topic);
        // Each test is a separate if, not else-if, so every comparison runs, and with distinct
        // strings at most one matches. equals is case-sensitive, so "if" would not match "If". A
        // title that matches none of these leaves the WebView with no page loaded.
        if (topic.equals("Introduction")) {
            webView.loadUrl("file:///android_asset/intro.html");
        }
        // The '#' is compared literally, so the extra must contain "C#" exactly as written here.
        if (topic.equals("Syntax of C#")) {
            webView.loadUrl("file:///android_asset/syntax.html");
        }
        if (topic.equals("User input in C#")) {
            webView.loadUrl("file:///android_asset/userinput.html");
        }
        if (topic.equals("Data Type")) {
            webView.loadUrl("file:///android_asset/datatype.html");
        }
        if (topic.equals("First Program in C#")) {
            webView.loadUrl("file:///android_asset/first.html");
        }
        if (topic.equals("Variable")) {
            webView.loadUrl("file:///android_asset/variable.html");
        }
        if (topic.equals("Constant")) {
            webView.loadUrl("file:///android_asset/constant.html");
        }
        if (topic.equals("Keyword")) {
            webView.loadUrl("file:///android_asset/keyword.html");
        }
        if (topic.equals("Operator")) {
            webView.loadUrl("file:///android_asset/operator.html");
        }
        if (topic.equals("Comments")) {
            webView.loadUrl("file:///android_asset/comment.html");
        }
        if (topic.equals("If")) {
            webView.loadUrl("file:///android_asset/if.html");
        }
        if (topic.equals("If Else")) {
            webView.loadUrl("file:///android_asset/ifelse.html");
        }
        if (topic.equals("If Else Ladder")) {
            webView.loadUrl("file:///android_asset/ifelseladder.html");
        }
        if (topic.equals("Nested If")) {
            webView.loadUrl("file:///android_asset/nestedif.html");
        }
        if (topic.equals("Switch Statement")) {
            webView.loadUrl("file:///android_asset/switch.html");
        }
        if (topic.equals("For Loop")) {
            webView.loadUrl("file:///android_asset/for.html");
        }
        if (topic.equals("While Loop")) {
            webView.loadUrl("file:///android_asset/while.html");
        }
        if (topic.equals("Do While Loop")) {
            webView.loadUrl("file:///android_asset/dowhile.html");
        }
        if (topic.equals("Foreach Loop")) {
            webView.loadUrl("file:///android_asset/foreach.html");
        }
        if (topic.equals("Jump Statement")) {
            webView.loadUrl("file:///android_asset/jump.html");
        }
        if (topic.equals("Break Statement")) {
            // Break Statement and Continue Statement load jump.html, the same page as Jump
            // Statement, so all three topics show one page.
            webView.loadUrl("file:///android_asset/jump.html");
        }
        if (topic.equals("Continue Statement")) {
            webView.loadUrl("file:///android_asset/jump.html");
        }
        if (topic.equals("Single Dimension Array")) {
            webView.loadUrl("file:///android_asset/array.html");
        }
        if (topic.equals("Double Dimension Array")) {
            webView.loadUrl("file:///android_asset/mdarray.html");
        }
        if (topic.equals("Function")) {
            webView.loadUrl("file:///android_asset/function.html");
        }
        if (topic.equals("String Function")) {
            webView.loadUrl("file:///android_asset/string.html");
        }
        if (topic.equals("Math Function")) {
            webView.loadUrl("file:///android_asset/math.html");
        }
        if (topic.equals("Character Function")) {
            webView.loadUrl("file:///android_asset/character.html");
        }
        if (topic.equals("Date and Time")) {
            webView.loadUrl("file:///android_asset/datetime.html");
        }
        if (topic.equals("Exceptional Handling")) {
            webView.loadUrl("file:///android_asset/exceptional.html");
        }
        if (topic.equals("Inner Class")) {
            webView.loadUrl("file:///android_asset/innerclass.html");
        }
        if (topic.equals("Class and Objects")) {
            // Several file names differ from their titles, so the mapping lives only in this
            // chain. Renaming an asset means editing its branch here.
            webView.loadUrl("file:///android_asset/classcomplete.html");
        }
        if (topic.equals("Constructor")) {
            webView.loadUrl("file:///android_asset/constructor.html");
        }
        if (topic.equals("Encapsulation")) {
            webView.loadUrl("file:///android_asset/encapsulation.html");
        }
        if (topic.equals("Data Abstraction")) {
            // Asset paths are case-sensitive, so the capital A must match the packaged file name
            // exactly.
            webView.loadUrl("file:///android_asset/Abstraction.html");
        }
        if (topic.equals("Inheritance")) {
            webView.loadUrl("file:///android_asset/inheritance.html");
        }
        if (topic.equals("Polymorphism")) {
            webView.loadUrl("file:///android_asset/polymorphism.html");
        }
        if (topic.equals("Interface")) {
            webView.loadUrl("file:///android_asset/interface.html");
        }
        if (topic.equals("Abstract class")) {
            webView.loadUrl("file:///android_asset/abstractclass.html");
        }
        if (topic.equals("Abstract method")) {
            // Abstract method reuses abstractclass.html, the same page as Abstract class.
            webView.loadUrl("file:///android_asset/abstractclass.html");
        }
        if (topic.equals("this keyword")) {
            webView.loadUrl("file:///android_asset/thiskeyword.html");
        }
        if (topic.equals("static keyword")) {
            webView.loadUrl("file:///android_asset/statickeyword.html");
        }

    }

    /**
     * Loads a banner ad.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first means a repeated call replaces the banner instead of
        // stacking a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The load runs in the background with no listener attached, so a failed request just
        // leaves the container empty.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // This is the laid-out width in pixels. It is 0 if the container has not been measured,
        // which the next check covers with the full screen width.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by density and truncated to whole dp. For example, 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK returns a banner size whose height suits this dp width in the current
        // orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
