package com.teldelor.move5.application.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that reports when a page has drawn some content, besides the page-finished callback.
 */
public class CustomWebview extends WebView {

  private Runnable renderComplete;

  public CustomWebview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setRenderComplete(Runnable renderComplete) {
    this.renderComplete = renderComplete;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (renderComplete != null && getContentHeight() > 0) {
      renderComplete.run();
    }
  }
}
