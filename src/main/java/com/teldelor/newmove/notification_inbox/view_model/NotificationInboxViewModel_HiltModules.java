package com.teldelor.newmove.notification_inbox.view_model;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NotificationInboxViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // This key is the view model's fully qualified class name and must follow the class if it is
      // moved or renamed.
      return "com.teldelor.newmove.notification_inbox.view_model.NotificationInboxViewModel";
    }
  }
}
