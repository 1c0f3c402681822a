/*
 * Entry point installed in the fragment component, used by Hilt_WebViewFragment to inject a
 * WebViewFragment.
 */
package com.teldelor.move5.application.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebViewFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebViewFragment_GeneratedInjector {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
