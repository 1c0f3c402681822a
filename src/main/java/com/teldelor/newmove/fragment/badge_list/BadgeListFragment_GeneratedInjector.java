/*
 * Entry point on the fragment component that fills BadgeListFragment's injected fields;
 * Hilt_BadgeListFragment casts its component to this type and calls inject.
 */
package com.teldelor.newmove.fragment.badge_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BadgeListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeListFragment_GeneratedInjector {
  void inject(BadgeListFragment badgeListFragment);
}
