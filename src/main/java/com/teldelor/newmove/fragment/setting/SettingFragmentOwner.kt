package com.teldelor.newmove.fragment.setting

import androidx.lifecycle.ViewModelStoreOwner

// region Custom owner view model stores + interface
@Suppress("UNUSED")
class SettingFragmentOwner<OWNER : ViewModelStoreOwner>(
    private val producer: () -> OWNER,
) : Function0<ViewModelStoreOwner> by producer
