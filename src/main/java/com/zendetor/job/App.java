package com.zendetor.job;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex's own init provider is not merged into this manifest, so the app starts it
        Utils.init(this);
    }
}
