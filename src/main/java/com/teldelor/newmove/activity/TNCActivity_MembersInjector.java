package com.teldelor.newmove.activity;

import com.teldelor.newmove.fragment.tnc.TNCLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TNCActivity_MembersInjector implements MembersInjector<TNCActivity> {
  /**
   * Assigns directly with no null check, so tncLogic must not be private.
   */
  public static void injectTncLogic(TNCActivity instance, TNCLogic tncLogic) {
    instance.tncLogic = tncLogic;
  }
}
