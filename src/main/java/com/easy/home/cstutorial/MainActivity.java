package com.easy.home.cstutorial;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /*AdMob banner ad unit id, read by every screen (the ads SDK's sample banner unit)*/
    public static final String bannerid = "ca-app-pub-3940256099942544/6300978111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app starts on the topic list.
        startActivity(new Intent(this, TopicListActivity.class));
        finish();
    }
}
