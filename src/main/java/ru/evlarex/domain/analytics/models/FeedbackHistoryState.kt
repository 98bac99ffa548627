/*
 * Turns whether the user has suggestion history into history_yes or history_no, and passes null
 * through when it is unknown.
 */
package ru.evlarex.domain.analytics.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
object FeedbackHistoryState {

    fun toHistoryValue(hasUserSuggestHistory: Boolean?): String? {
        return when (hasUserSuggestHistory) {
            null -> null
            true -> "history_yes"
            false -> "history_no"
        }
    }
}
