/*
 * Fills the ten injected fields of a BaseActivity from ten stored providers. The constructor only
 * keeps the providers. Nothing is resolved until injectMembers() runs, which calls get() on each
 * provider once and passes the result to a matching static helper that assigns one field. The
 * helpers write the fields directly, so BaseActivity must keep those fields visible to this
 * package. The helpers are public and static, so one field can also be set on its own without an
 * injector instance.
 */
package com.teldelor.newmove.activity.base;

import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.tool.base.ConfigChangeManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.PageInterfaceManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always draws
   * from the same ten sources.
   */
  private final Provider<ConfigChangeManager> configChangeManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DialogDispatcher> dialogDispatcherProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  /**
   * Providers are held rather than values, so get() runs again for every instance injected;
   * whether that yields a new object depends on the binding's scope, not on this class.
   */
  private final Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private final Provider<LogoutEventManager> logoutEventManagerProvider;

  private final Provider<ChallengeCompletionManager> challengeCompletionManagerProvider;

  private final Provider<UIComponentManager> uiComponentManagerProvider;

  private final Provider<PageInterfaceManager> pageInterfaceControllerProvider;

  private final Provider<BottomNavigationManager> bottomNavigationManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector never triggers
   * creation of any dependency.
   */
  public BaseActivity_MembersInjector(Provider<ConfigChangeManager> configChangeManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<DialogDispatcher> dialogDispatcherProvider, Provider<NetworkErrorManager> networkErrorManagerProvider, Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider, Provider<LogoutEventManager> logoutEventManagerProvider, Provider<ChallengeCompletionManager> challengeCompletionManagerProvider, Provider<UIComponentManager> uiComponentManagerProvider, Provider<PageInterfaceManager> pageInterfaceControllerProvider, Provider<BottomNavigationManager> bottomNavigationManagerProvider) {
    this.configChangeManagerProvider = configChangeManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.dialogDispatcherProvider = dialogDispatcherProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.logoutEventManagerProvider = logoutEventManagerProvider;
    this.challengeCompletionManagerProvider = challengeCompletionManagerProvider;
    this.uiComponentManagerProvider = uiComponentManagerProvider;
    this.pageInterfaceControllerProvider = pageInterfaceControllerProvider;
    this.bottomNavigationManagerProvider = bottomNavigationManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called inside the argument list, so each dependency is resolved just before its own
    // field is assigned rather than all up front.
    injectConfigChangeManager(instance, configChangeManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectDialogDispatcher(instance, dialogDispatcherProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
    injectUnauthorizedEventManager(instance, unauthorizedEventManagerProvider.get());
    injectLogoutEventManager(instance, logoutEventManagerProvider.get());
    injectChallengeCompletionManager(instance, challengeCompletionManagerProvider.get());
    injectUIComponentManager(instance, uiComponentManagerProvider.get());
    injectPageInterfaceController(instance, pageInterfaceControllerProvider.get());
    injectBottomNavigationManager(instance, bottomNavigationManagerProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument overwrites the field with null.
   */
  public static void injectConfigChangeManager(BaseActivity instance,
      ConfigChangeManager configChangeManager) {
    instance.configChangeManager = configChangeManager;
  }

  public static void injectLocalizationManager(BaseActivity instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectDialogDispatcher(BaseActivity instance,
      DialogDispatcher dialogDispatcher) {
    instance.dialogDispatcher = dialogDispatcher;
  }

  public static void injectNetworkErrorManager(BaseActivity instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }

  public static void injectUnauthorizedEventManager(BaseActivity instance,
      UnauthorizedEventManager unauthorizedEventManager) {
    instance.unauthorizedEventManager = unauthorizedEventManager;
  }

  public static void injectLogoutEventManager(BaseActivity instance,
      LogoutEventManager logoutEventManager) {
    instance.logoutEventManager = logoutEventManager;
  }

  public static void injectChallengeCompletionManager(BaseActivity instance,
      ChallengeCompletionManager challengeCompletionManager) {
    instance.challengeCompletionManager = challengeCompletionManager;
  }

  public static void injectUIComponentManager(BaseActivity instance,
      UIComponentManager uiComponentManager) {
    instance.uiComponentManager = uiComponentManager;
  }

  /**
   * Writes the pageInterfaceController field, whose declared type is PageInterfaceManager.
   */
  public static void injectPageInterfaceController(BaseActivity instance,
      PageInterfaceManager pageInterfaceController) {
    instance.pageInterfaceController = pageInterfaceController;
  }

  public static void injectBottomNavigationManager(BaseActivity instance,
      BottomNavigationManager bottomNavigationManager) {
    instance.bottomNavigationManager = bottomNavigationManager;
  }
}
