/*
 * Entry point on the fragment component that fills BadgeDetailFragment's injected fields;
 * Hilt_BadgeDetailFragment casts its component to this type and calls inject.
 */
package com.teldelor.newmove.fragment.badge_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BadgeDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeDetailFragment_GeneratedInjector {
  void inject(BadgeDetailFragment badgeDetailFragment);
}
