/*
 * ViewPager whose swiping can be switched off. When its height is not fixed, it measures each
 * child with an unconstrained height and takes the tallest as its own exact height.
 */
package com.teldelor.move5.application.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager that, unless given an exact height, is as tall as its tallest page, and whose
 * swiping can be switched off.
 */
public class WrappingViewpager extends ViewPager {

  /**
   * True by default. When false, both touch handlers return false, so no swipe starts.
   */
  private boolean pagingEnabled = true;

  public WrappingViewpager(Context context) {
    super(context);
  }

  public WrappingViewpager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPagingEnabled(boolean enabled) {
    this.pagingEnabled = enabled;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return pagingEnabled && super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return pagingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only children currently attached are measured; pages the adapter has not created yet do not
    // count.
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      int height = 0;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = Math.max(height, child.getMeasuredHeight());
      }
      // Example: pages measuring 300 and 450 px give an exact height of 450; with no children the
      // height is 0.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
