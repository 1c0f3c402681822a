/*
 * Entry point installed in the activity component, used by Hilt_WebViewActivity.inject to fill a
 * WebViewActivity's fields.
 */
package com.teldelor.move5.application.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebViewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WebViewActivity_GeneratedInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
