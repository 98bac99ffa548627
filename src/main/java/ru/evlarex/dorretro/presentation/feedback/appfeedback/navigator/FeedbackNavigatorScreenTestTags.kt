/*
 * Holds tag strings so that UI tests can find the screen's scaffold by tag.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FeedbackNavigatorScreenTestTags {
    companion object {
        internal const val FEEDBACK_NAVIGATOR_SCREEN_SCAFFOLD = "FeedbackNavigatorScreenScaffold"
    }
}
