/*
 * Closed set of My Policy screen states. Only Loading sets isLoading, and no subclass sets
 * deepLink. Loading and DeepLinkTo are classes, so each use creates a new instance; the rest are
 * singletons.
 */
package com.teldelor.newmove.my_policy.compose

sealed class MyPolicyUIState(
    val isLoading: Boolean = false,
    val deepLink: String = ""
) {
    class Loading : MyPolicyUIState(isLoading = true)

    class DeepLinkTo : MyPolicyUIState()

    object ShowServicingHome : MyPolicyUIState()

    object BackToDashboard : MyPolicyUIState()

    object ShowServicingSignIn : MyPolicyUIState()

    object ShowSessionTimeOutOops : MyPolicyUIState()

    object ShowServicingPolicyAddress : MyPolicyUIState()

    object ShowServicingProfile : MyPolicyUIState()
}
