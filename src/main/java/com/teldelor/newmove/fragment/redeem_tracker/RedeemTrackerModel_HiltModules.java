package com.teldelor.newmove.fragment.redeem_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RedeemTrackerModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // Must equal the model's fully qualified class name; rename the class and this string must
      // change with it.
      return "com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerModel";
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
