package com.teldelor.newmove.biometric

/**
 * UNKNOWN means no biometric feature was detected, and isBiometricAvailable treats it as
 * unavailable.
 */
enum class BiometricType {
    FINGERPRINT, FACE, IRIS, UNKNOWN
}
