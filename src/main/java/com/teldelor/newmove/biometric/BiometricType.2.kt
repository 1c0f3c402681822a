package com.teldelor.newmove.biometric

/**
 * UNKNOWN covers any sensor kind not named by the other three values.
 */
internal enum class BiometricType {
    FINGERPRINT,
    FACE,
    IRIS,
    UNKNOWN,
}
