/*
 * Test tag constants for FeedbackFaqScreen; tests look up its nodes by these strings.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class FeedbackFaqScreenTestTags {
    companion object {
        internal const val FEEDBACK_FAQ_SCREEN_SCAFFOLD = "FeedbackFaqScreenScaffold"
        internal const val TEXT_SCREEN_TITLE = "TextScreenTitle"
        internal const val TEXT_FAQ_TITLE = "TextFeedbackFaqTitle"
        /**
         * A prefix only: the screen appends a dash and the item index, giving FaqItem-0,
         * FaqItem-1, and so on.
         */
        internal const val FAQ_ITEM = "FaqItem"
        internal const val BTN_CUSTOM_QUESTION = "BtnCustomQuestion"
    }
}
