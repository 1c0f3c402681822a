/*
 * Supplies the biometric set-up screen with its description text, its icon and whether the cached
 * member is a valid user. Each value is a getter, so it is recomputed from BiometricManager or
 * AppCache on every read rather than stored.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.biometric.BiometricType
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetupBiometricViewModel @Inject constructor(
    private val biometricManager: BiometricManager,
    private val appCache: AppCache
) : ViewModel() {
    val desc: String
        get() {
            // Chooses the localisation key by the device's biometric type and passes an English
            // line naming the same method; UNKNOWN gets the generic wording.
            return when (biometricManager.userBiometricType) {
                BiometricType.FINGERPRINT ->
                    translateOrEmpty(
                        LocalizationKey.SetupBiometricAndroidFingerprint,
                        "Enable log in using Fingerprint for quick access to:"
                    )
                BiometricType.FACE -> translateOrEmpty(
                    LocalizationKey.SetupBiometricAndroidFace,
                    "Enable log in using Face Authentication for quick access to:"
                )
                BiometricType.IRIS ->
                    translateOrEmpty(
                        LocalizationKey.SetupBiometricAndroidIris,
                        "Enable log in using Iris Scan for quick access to:"
                    )
                BiometricType.UNKNOWN ->
                    translateOrEmpty(
                        LocalizationKey.SetupBiometricUnknown,
                        "Enable log in using Biometric for quick access to:"
                    )
            }
        }

    /**
     * Read through the manager on every access, like desc, so it follows any change in the
     * detected type.
     */
    val icon: Int
        get() = biometricManager.getBiometricIcon()

    /**
     * A missing cached member, or a null flag, counts as false.
     */
    val isPolicyUser: Boolean
        get() = appCache.getCasMember()?.isValidMoveUser ?: false
}
