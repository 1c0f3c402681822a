/*
 * Hooks one-time Hilt injection of SelectionActivity into BaseActivity. The constructor registers
 * a context-available listener that calls inject, which casts this to a component holder, takes
 * its component and calls the SelectionActivity_GeneratedInjector entry point.
 */
package com.teldelor.newmove.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectionActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_SelectionActivity() {
        // Registered during construction so injection runs as soon as a context becomes available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SelectionActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;

            ((SelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((SelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
