package com.teldelor.newmove.fragment.badge_list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BadgeListFragment_GeneratedInjector {
  void inject(BadgeListFragment badgeListFragment);
}
