/*
 * Assigns the two injected fields of CWSOTPMethodFragment, CWSGetMobileUseCase and
 * ErrorDialogManager, from stored providers. injectMembers resolves each provider once per call
 * and writes through the public static helpers. These helpers can also be called on their own to
 * set one field without touching the other.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.my_policy.use_case.CWSGetMobileUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CWSOTPMethodFragment_MembersInjector implements MembersInjector<CWSOTPMethodFragment> {
  private Provider<CWSGetMobileUseCase> mobileUseCaseProvider;

  private Provider<ErrorDialogManager> errorDialogManagerProvider;

  public CWSOTPMethodFragment_MembersInjector(Provider<CWSGetMobileUseCase> mobileUseCaseProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider) {
    this.mobileUseCaseProvider = mobileUseCaseProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
  }

  public static MembersInjector<CWSOTPMethodFragment> create(
      Provider<CWSGetMobileUseCase> mobileUseCaseProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider) {
    return new CWSOTPMethodFragment_MembersInjector(mobileUseCaseProvider, errorDialogManagerProvider);
  }

  @Override
  public void injectMembers(CWSOTPMethodFragment instance) {
    // Mobile use case first, then the dialog manager. A failure in the first provider leaves both
    // fields unset.
    injectMobileUseCase(instance, mobileUseCaseProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
  }

  // Writes the field directly, so cwsGetMobileUseCase and errorDialogManager must stay non-private
  // on the fragment. Renaming either field means changing these helpers too.
  public static void injectMobileUseCase(CWSOTPMethodFragment instance,
      CWSGetMobileUseCase mobileUseCase) {
    instance.cwsGetMobileUseCase = mobileUseCase;
  }

  public static void injectErrorDialogManager(CWSOTPMethodFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }
}
