/*
 * Holds the string tags that the congratulations screen attaches to its scaffold, OK button and
 * title, so UI tests can find them.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class EditFeedbackCongratsScreenTestTags {
    companion object {

        @VisibleForTesting
        const val OK_BTN = "BtnOk"

        @VisibleForTesting
        const val TITLE = "Title"
        const val SCREEN_CONTENT = "EditFeedbackCongratsNpScaffold"
    }
}
