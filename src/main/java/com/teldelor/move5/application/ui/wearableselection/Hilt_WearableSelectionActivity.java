/*
 * Performs Hilt field injection for WearableSelectionActivity at most once, and not before the
 * activity has a context. The constructor registers a context-available listener. That listener
 * calls inject, which is guarded by the injected flag, so later calls return without touching the
 * component.
 */
package com.teldelor.move5.application.ui.wearableselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WearableSelectionActivity extends BaseActivity {
    /**
     * Set before the injector runs, so any repeated or re-entrant inject call skips injection.
     */
    private boolean injected = false;

    Hilt_WearableSelectionActivity() {
        registerContextListener();
    }

    // Injects the activity as soon as a context becomes available
    private void registerContextListener() {
        // Injecting from this callback rather than in the constructor delays it until the activity
        // is attached to a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WearableSelectionActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Both casts assume this instance implements GeneratedComponentManagerHolder and its
            // component implements the injector interface; otherwise a ClassCastException is
            // thrown.
            WearableSelectionActivity_GeneratedInjector wearableSelectionActivity_GeneratedInjector = ((WearableSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            wearableSelectionActivity_GeneratedInjector.injectWearableSelectionActivity((WearableSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
