/*
 * Pager adapter that builds one full-size ImageView per carousel item when the pager asks for it.
 * It loads the item's image URL with Glide over an optional placeholder and reports taps to the
 * listener. The view itself serves as the page key: instantiateItem adds it to the container, and
 * destroyItem removes the same object.
 */
package com.teldelor.move5.application.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.teldelor.move5.application.ui.moveplus.model.CarouselItemList;

import java.util.List;

/**
 * Pages of a carousel: each page shows one item's image, and a tap on it is passed to the
 * listener.
 */
public class OfferTipLandingAdapter extends PagerAdapter {

  public interface ViewpagerListener {
    void onItemClick(CarouselItemList.CarouselItem.Item model);
  }

  /**
   * The list is held as given; the pager sees a changed count only after notifyDataSetChanged.
   */
  private final List<CarouselItemList.CarouselItem.Item> items;
  private final ViewpagerListener listener;
  private final Context context;
  @Nullable private final Drawable placeholder;

  public OfferTipLandingAdapter(List<CarouselItemList.CarouselItem.Item> items, ViewpagerListener listener,
      Context context, @Nullable Drawable placeholder) {
    this.items = items;
    this.listener = listener;
    this.context = context;
    this.placeholder = placeholder;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Works because instantiateItem returns the page view itself as its key.
    return view == object;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    CarouselItemList.CarouselItem.Item item = items.get(position);
    ImageView imageView = new ImageView(context);
    // Center crop fills the page and trims the overflow instead of leaving bars.
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Glide is bound to the adapter's context, so loads follow that context's lifecycle.
    Glide.with(context).load(item.getImageUrl()).placeholder(placeholder).into(imageView);
    // The lambda captures this position's item, so a tap reports the item the page was built for.
    imageView.setOnClickListener(v -> listener.onItemClick(item));
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }
}
