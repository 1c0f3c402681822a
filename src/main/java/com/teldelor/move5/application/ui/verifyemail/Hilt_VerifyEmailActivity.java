/*
 * Injects VerifyEmailActivity's members once, from a listener registered in the constructor that
 * runs when the activity's context becomes available. The same inject method can also be called
 * directly, and the injected flag keeps a second call from injecting again.
 */
package com.teldelor.move5.application.ui.verifyemail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyEmailActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_VerifyEmailActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // is available, so the first availability event triggers injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a later call from the listener or from elsewhere
            // returns without injecting again.
            injected = true;
            ((VerifyEmailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
                    UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
