/*
 * Injects WebViewActivity's fields once the activity has a context. The constructor installs a
 * context-available listener that calls inject. The injected flag turns any later inject call into
 * a no-op.
 */
package com.teldelor.move5.application.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity extends BaseActivity {
    /**
     * Flipped before injection starts, so repeated calls return at once.
     */
    private boolean injected = false;

    Hilt_WebViewActivity() {
        registerContextListener();
    }

    // Injects the activity as soon as a context becomes available
    private void registerContextListener() {
        // Waiting for this callback keeps injection from running before the activity is attached
        // to a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WebViewActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // A ClassCastException follows if this instance is not a
            // GeneratedComponentManagerHolder or its component does not implement
            // WebViewActivity_GeneratedInjector.
            WebViewActivity_GeneratedInjector webViewActivity_GeneratedInjector = ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            webViewActivity_GeneratedInjector.injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
