/*
 * Builds BiometricManager instances from twelve providers: the application, app data and cache,
 * configuration, two parallel sets of three WebAuthn use cases (creation options, bind and request
 * options, one set carrying a Cws prefix), and two sign-in use cases. The constructor only stores
 * the providers. get resolves each one once per call and passes the values to the static
 * newInstance, which calls the twelve-argument constructor. Both methods list the arguments in the
 * same order, so adding or removing a dependency means changing the fields, the constructor, get
 * and newInstance together.
 */
package com.teldelor.newmove.biometric;

import android.app.Application;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnBind;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnCreationOptions;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnRequestOptions;
import com.teldelor.newmove.biometric.use_case.WebAuthnBind;
import com.teldelor.newmove.biometric.use_case.WebAuthnCreationOptions;
import com.teldelor.newmove.biometric.use_case.WebAuthnRequestOptions;
import com.teldelor.newmove.my_policy.use_case.CWSSignIn;
import com.teldelor.newmove.sign_in.use_case.SignIn;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricManager_Factory implements Factory<BiometricManager> {
  /**
   * Held as a provider and not resolved until get, so building the factory fetches nothing and a
   * failing dependency surfaces only when a manager is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * First of the plain WebAuthn use cases; the three Cws-prefixed fields below form a parallel set
   * with matching names.
   */
  private final Provider<WebAuthnCreationOptions> webAuthnCreationOptionsProvider;

  private final Provider<WebAuthnBind> webAuthnBindProvider;

  private final Provider<WebAuthnRequestOptions> webAuthnRequestOptionsProvider;

  private final Provider<CwsWebAuthnCreationOptions> cwsWebAuthnCreationOptionsProvider;

  private final Provider<CwsWebAuthnBind> cwsWebAuthnBindProvider;

  private final Provider<CwsWebAuthnRequestOptions> cwsWebAuthnRequestOptionsProvider;

  /**
   * Two distinct sign-in use cases, SignIn and CWSSignIn, each held and resolved separately.
   */
  private final Provider<SignIn> signInProvider;

  private final Provider<CWSSignIn> cwsSignInProvider;

  public BiometricManager_Factory(Provider<Application> applicationProvider,
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WebAuthnCreationOptions> webAuthnCreationOptionsProvider,
      Provider<WebAuthnBind> webAuthnBindProvider,
      Provider<WebAuthnRequestOptions> webAuthnRequestOptionsProvider,
      Provider<CwsWebAuthnCreationOptions> cwsWebAuthnCreationOptionsProvider,
      Provider<CwsWebAuthnBind> cwsWebAuthnBindProvider,
      Provider<CwsWebAuthnRequestOptions> cwsWebAuthnRequestOptionsProvider,
      Provider<SignIn> signInProvider, Provider<CWSSignIn> cwsSignInProvider) {
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.webAuthnCreationOptionsProvider = webAuthnCreationOptionsProvider;
    this.webAuthnBindProvider = webAuthnBindProvider;
    this.webAuthnRequestOptionsProvider = webAuthnRequestOptionsProvider;
    this.cwsWebAuthnCreationOptionsProvider = cwsWebAuthnCreationOptionsProvider;
    this.cwsWebAuthnBindProvider = cwsWebAuthnBindProvider;
    this.cwsWebAuthnRequestOptionsProvider = cwsWebAuthnRequestOptionsProvider;
    this.signInProvider = signInProvider;
    this.cwsSignInProvider = cwsSignInProvider;
  }

  @Override
  public BiometricManager get() {
    // Every provider is asked once per call, left to right in constructor order; if any provider
    // throws, no manager is built and the exception propagates out of get.
    return newInstance(applicationProvider.get(), appDataProvider.get(), appCacheProvider.get(), configRepositoryProvider.get(), webAuthnCreationOptionsProvider.get(), webAuthnBindProvider.get(), webAuthnRequestOptionsProvider.get(), cwsWebAuthnCreationOptionsProvider.get(), cwsWebAuthnBindProvider.get(), cwsWebAuthnRequestOptionsProvider.get(), signInProvider.get(), cwsSignInProvider.get());
  }

  /**
   * Arguments go straight to the constructor, unchanged and unchecked, so any null passed here
   * reaches BiometricManager as is.
   */
  public static BiometricManager newInstance(Application application, AppData appData,
      AppCache appCache, ConfigRepository configRepository,
      WebAuthnCreationOptions webAuthnCreationOptions, WebAuthnBind webAuthnBind,
      WebAuthnRequestOptions webAuthnRequestOptions,
      CwsWebAuthnCreationOptions cwsWebAuthnCreationOptions, CwsWebAuthnBind cwsWebAuthnBind,
      CwsWebAuthnRequestOptions cwsWebAuthnRequestOptions, SignIn signIn, CWSSignIn cwsSignIn) {
    return new BiometricManager(application, appData, appCache, configRepository, webAuthnCreationOptions, webAuthnBind, webAuthnRequestOptions, cwsWebAuthnCreationOptions, cwsWebAuthnBind, cwsWebAuthnRequestOptions, signIn, cwsSignIn);
  }
}
