package com.teldelor.newmove.external.api.facade.model

/**
 * Whether the member accepts or skips the survey.
 */
enum class SurveyStatus {
    /**
     * Kotlin's name() returns these constant names, so renaming one changes that text.
     */
    SKIPPED,
    ACCEPTED,
}
