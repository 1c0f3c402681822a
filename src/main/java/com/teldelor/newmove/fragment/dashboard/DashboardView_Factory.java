/*
 * Builds DashboardView objects from seven Providers, including an Android Context and a
 * DashboardEpoxyController. get resolves each provider once per call, left to right, and passes
 * the values to newInstance, which calls the view's constructor in the same order. create is a
 * static way to make a new factory from the same seven providers. When the controller provider is
 * backed by DashboardEpoxyController_Factory, one get here requests AnimationLevelManager twice:
 * once for the controller and once for the view.
 */
package com.teldelor.newmove.fragment.dashboard;

import android.content.Context;

import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardView_Factory implements Factory<DashboardView> {
  // The view receives whatever Context binding the component supplies; this class neither checks
  // nor wraps it.
  private Provider<Context> contextProvider;

  private Provider<DashboardEpoxyController> dashboardEpoxyControllerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<MainTrackerManager> mainTrackerManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  private Provider<AnimationLevelManager> animationLevelManagerProvider;

  public DashboardView_Factory(Provider<Context> contextProvider,
      Provider<DashboardEpoxyController> dashboardEpoxyControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MainTrackerManager> mainTrackerManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider) {
    this.contextProvider = contextProvider;
    this.dashboardEpoxyControllerProvider = dashboardEpoxyControllerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.mainTrackerManagerProvider = mainTrackerManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
    this.animationLevelManagerProvider = animationLevelManagerProvider;
  }

  // Returns a fresh factory on each call; nothing is cached.
  public static DashboardView_Factory create(Provider<Context> contextProvider,
      Provider<DashboardEpoxyController> dashboardEpoxyControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MainTrackerManager> mainTrackerManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider) {
    return new DashboardView_Factory(contextProvider, dashboardEpoxyControllerProvider, localizationManagerProvider, mainTrackerManagerProvider, trackerManagerProvider, supportHTMLTextManagerProvider, animationLevelManagerProvider);
  }

  @Override
  public DashboardView get() {
    // Resolving the controller provider can build a whole DashboardEpoxyController with its eleven
    // dependencies, so this call can do more work than its seven arguments suggest.
    return newInstance(contextProvider.get(), dashboardEpoxyControllerProvider.get(), localizationManagerProvider.get(), mainTrackerManagerProvider.get(), trackerManagerProvider.get(), supportHTMLTextManagerProvider.get(), animationLevelManagerProvider.get());
  }

  // Takes values that are already resolved and forwards them unchanged; null arguments are not
  // checked here.
  public static DashboardView newInstance(Context context,
      DashboardEpoxyController dashboardEpoxyController, LocalizationManager localizationManager,
      MainTrackerManager mainTrackerManager, TrackerManager trackerManager,
      SupportHTMLTextManager supportHTMLTextManager, AnimationLevelManager animationLevelManager) {
    return new DashboardView(context, dashboardEpoxyController, localizationManager, mainTrackerManager, trackerManager, supportHTMLTextManager, animationLevelManager);
  }
}
