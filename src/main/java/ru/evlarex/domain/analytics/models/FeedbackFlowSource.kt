/*
 * Screen a feedback flow was opened from; toString returns the analytics value, so a constant can
 * go straight into strings.
 */
package ru.evlarex.domain.analytics.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class FeedbackFlowSource(val value: String) {

    MAIN_SCREEN("main_screen"),
    PROFILE("profile"),
    DETAILS("details");

    override fun toString(): String = value
}
