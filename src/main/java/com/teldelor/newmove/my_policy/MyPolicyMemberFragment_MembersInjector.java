/*
 * Fills five fields of a MyPolicyMemberFragment from providers given at construction.
 * injectMembers asks each provider for a value when it runs, not when the injector is built, and
 * passes it to a static setter that writes the field straight onto the instance. The static
 * setters can also set a single field without a full injector, and they need the fields to be
 * reachable from this package.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.dsa_util.dsa_helper.DSAHelper;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyPolicyMemberFragment_MembersInjector implements MembersInjector<MyPolicyMemberFragment> {
  /**
   * Each provider is read on every injectMembers call, so whether instances are shared depends on
   * that provider's own binding.
   */
  private final Provider<AppData> appDataProvider;

  private final Provider<RedirectManager> redirectManagerProvider;

  private final Provider<DSAHelper> dsaHelperProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<BottomNavigationManager> bottomNavigationManagerProvider;

  public MyPolicyMemberFragment_MembersInjector(Provider<AppData> appDataProvider, Provider<RedirectManager> redirectManagerProvider, Provider<DSAHelper> dsaHelperProvider, Provider<ProgressDialogManager> progressDialogManagerProvider, Provider<BottomNavigationManager> bottomNavigationManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.dsaHelperProvider = dsaHelperProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.bottomNavigationManagerProvider = bottomNavigationManagerProvider;
  }

  @Override
  public void injectMembers(MyPolicyMemberFragment instance) {
    // The order is fixed: appData, redirectManager, dsaHelper, progressDialogManager, then
    // bottomNavigationManager; if a provider throws, earlier fields are already set and later ones
    // stay unchanged.
    injectAppData(instance, appDataProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectDsaHelper(instance, dsaHelperProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectBottomNavigationManager(instance, bottomNavigationManagerProvider.get());
  }

  public static void injectAppData( MyPolicyMemberFragment instance, AppData appData) {
    // No null check; whatever value is passed, including null, is stored as is.
    instance.appData = appData;
  }

  public static void injectRedirectManager( MyPolicyMemberFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  public static void injectDsaHelper( MyPolicyMemberFragment instance, DSAHelper dsaHelper) {
    instance.dsaHelper = dsaHelper;
  }

  public static void injectProgressDialogManager( MyPolicyMemberFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectBottomNavigationManager( MyPolicyMemberFragment instance,
      BottomNavigationManager bottomNavigationManager) {
    instance.bottomNavigationManager = bottomNavigationManager;
  }
}
