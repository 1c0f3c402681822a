/*
 * Groups constants into nested interfaces, one per area. Every nested interface here is empty
 * except SnackBar, which holds one value. Fields declared in an interface are implicitly public,
 * static and final, so SnackBar.duration is a constant read as IdentifyCode.SnackBar.duration
 * without any instance.
 */
package com.teldelor.move5.application.constants;

public interface IdentifyCode {
    interface Analytics {
    }
    interface Data {
    }
    interface GoogleHealth {
    }
    interface Reward {
    }
    interface Trophy {
    }
    interface Tracker {
    }
    interface ResultCode {
    }
    interface ErrorCode {
    }
    interface RequestCode {
    }
    interface SnackBar {
        /**
         * Declared as a boxed Double, so using it in arithmetic unboxes it. As an interface field
         * it cannot be reassigned.
         */
        Double duration = 3.0;
    }

    interface DacadooProfileCategory {
    }
    interface AdminPage {
    }
    interface ConnectStatus {
    }
    interface LandingPath {
    }
    interface CallbackEndPoint {
    }
    interface APIStatus {
    }
    interface EndPoint {
    }
    interface PaymentOption {
    }
    interface UnitPreferenceKey {
    }
    interface UnitPreferenceValue {
    }
    interface Formatter {
    }
    interface LocalTrackerPackage {
    }
    interface Notification {
    }
    interface MemberEYWStatus {
    }
    interface Language {
    }
    interface Country {
    }
    interface GenderOption {
    }
    interface LeadGen {
    }
    interface DacadooOnBoarding {
    }
    interface OTP {
    }

    interface DacadooAchievableGoal {
    }
    interface DacadooGoalStatus {
    }
    interface MOVEKeyStatus {
    }
    interface ChallengeStatus {
    }

    interface FitDeviceType {
    }
    interface DacadooGoalAPIError {
    }
    interface DacadooGoalAPIPolling {
    }

}
