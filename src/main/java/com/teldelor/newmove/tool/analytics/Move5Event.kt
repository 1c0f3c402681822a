/*
 * Lists named custom events for New Relic, each carrying a string tag that is reported as the
 * event name. Calling log on a constant records one custom event of type MOVE5_EVENTS with that
 * tag and an optional attribute map, and returns the Boolean that New Relic gives back.
 * NewRelicLogManager builds the attribute maps for several of these constants, always including a
 * user id.
 */
package com.teldelor.newmove.tool.analytics

import com.newrelic.agent.android.NewRelic

/**
 * The tag, not the constant name, is what appears in New Relic, so renaming a constant leaves
 * reports unchanged while editing a tag changes the name that reports carry.
 */
enum class Move5Event(
    val tag : String
) {
    DACADOO_ACTIVATION_SUCCESS("DACADOO_ACTIVATION_SUCCESS"),
    DACADOO_ACTIVATION_FAIL("DACADOO_ACTIVATION_FAIL"),
    DACADOO_INITIAL_HEALTH_SCORE_SUCCESS("DACADOO_INITIAL_HEALTH_SCORE_SUCCESS"),
    DACADOO_INITIAL_HEALTH_SCORE_FAIL("DACADOO_INITIAL_HEALTH_SCORE_FAIL"),
    APP_RATING_INTENT("AppRatingIntent"),
    APP_RATING_SHOULD_PRESENT("AppRatingShouldPresent"),
    SPLASH_SCREEN_SUCCESS("SplashScreenSuccess"),
    SPLASH_SCREEN_FALL_BACK("SplashScreenFallBack"),
    SPLASH_SCREEN_FAIL("SplashScreenFail"),
    TOKEN_EXPIRE("TokenExpire"),
    OTP_RESIGER_SCREEN("OTPResigerScreen"),
    TRACKER_SYNC_REFRESH("TrackerSyncRefresh"),
    DACADOO_GOAL_JOIN_SUCCESS("DacadooGoalJoinSuccess"),
    DACADOO_GOAL_JOIN_FAILED("DacadooGoalJoinFailed"),
    DACADOO_GOAL_JOIN_SYNC_SUCCESS("DacadooGoalJoinSyncSuccess"),
    DACADOO_GOAL_JOIN_SYNC_FAILED("DacadooGoalJoinSyncFailed"),
    DACADOO_GOAL_JOIN_WORKFLOW("DacadooGoalJoinWorkflow"),
    DACADOO_GOAL_WELCOME_MSG_SUCCESS("DacadooGoalWelcomeMsgSuccess"),
    DACADOO_GOAL_WELCOME_MSG_FAILED("DacadooGoalWelcomeMsgFailed"),
    DACADOO_GOAL_ANSWER_QUESTION_SUCCESS("DacadooGoalAnswerQuestionSuccess"),
    DACADOO_GOAL_ANSWER_QUESTION_FAILED("DacadooGoalAnswerQuestionFailed"),
    DACADOO_GOAL_ANSWER_QUESTION_SYNC_SUCCESS("DacadooGoalAnswerQuestionSyncSuccess"),
    DACADOO_GOAL_ANSWER_QUESTION_SYNC_FAILED("DacadooGoalAnswerQuestionSyncFailed"),
    DACADOO_GOAL_ANSWER_QUESTION_WORKFLOW("DacadooGoalAnswerQuestionWorkflow"),
    DACADOO_GOAL_SKIP_QUESTION_SUCCESS("DacadooGoalSkipQuestionSuccess"),
    DACADOO_GOAL_SKIP_QUESTION_FAILED("DacadooGoalSkipQuestionFailed"),
    DACADOO_GOAL_SKIP_QUESTION_SYNC_SUCCESS("DacadooGoalSkipQuestionSyncSuccess"),
    DACADOO_GOAL_SKIP_QUESTION_SYNC_FAILED("DacadooGoalSkipQuestionSyncFailed"),
    DACADOO_GOAL_SKIP_QUESTION_WORKFLOW("DacadooGoalSkipQuestionWorkflow"),
    DACADOO_GOAL_NEXT_TASK_SUCCESS("DacadooGoalNextTaskSuccess"),
    DACADOO_GOAL_OBJ_VALUE_INCREASE_SUCCESS("DacadooGoalObjValueIncreaseSuccess"),
    DACADOO_GOAL_QUIT_SUCCESS("DacadooGoalQuitSuccess"),
    DACADOO_GOAL_QUIT_FAILED("DacadooGoalQuitFailed"),
    DACADOO_GOAL_QUIT_SYNC_SUCCESS("DacadooGoalvSyncSuccess"),
    DACADOO_GOAL_QUIT_SYNC_FAILED("DacadooGoalQuitSyncFailed"),
    DACADOO_GOAL_QUIT_WORKFLOW("DacadooGoalQuitWorkflow"),
    SAMSUNG_HEALTH_BIND_VERSION("SamsungHealthBindVersion"),
    SAMSUNG_HEALTH_SYNC_VERSION("SamsungHealthSyncVersion"),
    /**
     * Recorded by NewRelicLogManager.logTrackerSync with health data serialized under the Upload
     * label; the background-job constant below is recorded the same way under BgSync.
     */
    LOCAL_TRACKER_SYNC_DATA("LocalTrackerSyncData"),
    LOCAL_TRACKER_DATA_BG_JOB("LocalTrackerDataBackgroundJob"),
    //use for collect the ssh tracker document data
    TIME_RANGE_COLLECT_SSH_DATA("TimeRangeCollectSshData"),
    /**
     * Carries the device source id list as its toString text and the connected device id, each
     * falling back to the text "null".
     */
    DEVICE_IDENTIFIER_INFO("DeviceIdentifierSshInfo"),
    STEPS_COUNT_TODAY_SSH("StepCountTodaySsh"),
    STEPS_DAILY_TREND_SSH("StepsDailyTrendSSh"),
    SAFETY_ON_DEVICE("SafetyOnDevice"),
    SSL_PINNING_STATUS("SslPinningStatus"),
    ERRORS_CAUGHT("ErrorsCaught"),
    ;

    /**
     * JvmOverloads generates a no-argument overload, so Java callers can log a constant without
     * passing a map; the default passes null as the attribute map.
     */
    @JvmOverloads
    fun log(eventAttribute : Map<String,Any?>? = null) : Boolean {
        return NewRelic.recordCustomEvent(
            "MOVE5_EVENTS",
            this.tag,
            eventAttribute
        )
    }
}
