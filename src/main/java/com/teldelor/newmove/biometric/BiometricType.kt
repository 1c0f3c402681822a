package com.teldelor.newmove.biometric

/**
 * UNKNOWN means no biometric feature was detected, and isBiometricAvailable treats it as
 * unavailable.
 * UNKNOWN covers any sensor kind not named by the other three values.
 */
enum class BiometricType {
    FINGERPRINT,
    FACE,
    IRIS,
    UNKNOWN,
}
