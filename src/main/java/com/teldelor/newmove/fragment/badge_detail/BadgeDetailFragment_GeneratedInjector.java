package com.teldelor.newmove.fragment.badge_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BadgeDetailFragment_GeneratedInjector {
  void inject(BadgeDetailFragment badgeDetailFragment);
}
