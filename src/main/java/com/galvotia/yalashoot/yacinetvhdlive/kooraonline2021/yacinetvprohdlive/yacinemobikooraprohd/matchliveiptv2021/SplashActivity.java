/*
 * Shows a splash layout for three seconds while remote settings are read from Firestore into the
 * static Configs fields, then opens MainActivity and closes itself. onCreate starts an anonymous
 * Firebase sign-in and two separate document reads. The "ads" read turns on the StartApp and
 * Audience Network SDKs according to its flags, and when the Audience Network flag is on it starts
 * a further read for that SDK's ad unit ids. None of these calls is awaited, so the timer and the
 * listeners finish in whatever order the network allows.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // The returned task is not observed here, so the sign-in result does not affect anything
        // this activity does.
        FirebaseAuth.getInstance().signInAnonymously();

        loadConfig();
        loadWebsite();

        // The Handler is created on the main thread and fires after 3000 ms whether or not the
        // Firestore listeners have run, so MainActivity can start before Configs holds the fetched
        // values. Calling finish() drops the splash from the back stack, so Back does not return
        // to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, 3000);


    }

    /**
     * Only the success path is handled, so on a failed read the URL fields keep whatever they held
     * before. getString yields null for a missing field, and the log then prints "null" in its
     * place.
     */
    public void loadWebsite() {

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        db.collection("yassine3").document("web").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                Configs.url1 = documentSnapshot.getString("webview1url");
                Configs.url2 = documentSnapshot.getString("webview2url");
                Configs.url3 = documentSnapshot.getString("webview3url");

                Log.d("links",Configs.url1+Configs.url2+Configs.url3);

            }
        });

    }

    /**
     * This runs only from loadConfig, and only after the Audience Network SDK has been initialized
     * because the fan flag was true.
     */
    public void loadFANAdUnits() {

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        db.collection("yassine3").document("ads").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                Configs.fbBanner = documentSnapshot.getString("fbBanner");
                Configs.fbInter = documentSnapshot.getString("fbInter");

                Log.d("FAN Data", Configs.fbBanner+Configs.fbInter);

            }
        });

    }

    public void loadConfig() {

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        // The flags are stored as strings. A missing field gives null, and
        // "true".equalsIgnoreCase(null) is false, so an absent flag leaves that SDK off. A value
        // of "TRUE" or "True" turns it on.
        db.collection("yassine3").document("ads").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {

                Configs.startapp = documentSnapshot.getString("startapp");
                Configs.fan = documentSnapshot.getString("fan");

                if ("true".equalsIgnoreCase(Configs.startapp)) {
                    // Initializes StartApp with the app id from string resources, then turns off
                    // its automatic interstitial.
                    StartAppSDK.init(SplashActivity.this.getApplicationContext(), getString(R.string.start_app_id));

                    StartAppAd.disableAutoInterstitial();
                }

                if ("true".equalsIgnoreCase(Configs.fan)) {
                    AudienceNetworkAds.initialize(getApplicationContext());

                    loadFANAdUnits();
                }

                Log.d("Config Data", Configs.startapp + Configs.fan);

            }
        });

    }

}
