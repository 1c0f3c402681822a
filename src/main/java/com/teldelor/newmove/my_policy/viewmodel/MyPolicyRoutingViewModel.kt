/*
 * Keeps the my-policy deep link for routing in a ViewModel, starting at NONE until a caller
 * assigns another value.
 */
package com.teldelor.newmove.my_policy.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyPolicyRoutingViewModel @Inject constructor() : ViewModel() {
    var deepLink: MyPolicyDeepLink = MyPolicyDeepLink.NONE
}
