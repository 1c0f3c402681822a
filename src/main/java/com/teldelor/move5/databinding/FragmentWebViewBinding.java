/*
 * Abstract data-binding base for a web-view screen that holds final references to its popup
 * layout, Compose loading view, overlay message text and WebView. A generated subclass maps the
 * inflated tree and supplies these views through the constructor.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final RelativeLayout popupLayout;
    public final ComposeView loadingCompose;
    public final TextView overlayMessage;
    public final WebView webview;

    protected FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout popupLayout, ComposeView loadingCompose, TextView overlayMessage, WebView webview) {
        // Forwards the component, root and observed-field count to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.popupLayout = popupLayout;
        this.loadingCompose = loadingCompose;
        this.overlayMessage = overlayMessage;
        this.webview = webview;
    }
}
