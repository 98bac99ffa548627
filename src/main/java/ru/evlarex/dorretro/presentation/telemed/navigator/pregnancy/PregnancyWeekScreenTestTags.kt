/*
 * Holds the string tags that tests use to find the pregnancy week screen's root, title, week field
 * and save button.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object PregnancyWeekScreenTestTags {
    // @formatter:off
    const val ROOT: String = "PregnancyWeekScaffold"

    const val TEXT_TITLE: String = "TextTitle"
    const val FIELD_WEEK: String = "FieldWeek"
    const val BUTTON_SAVE: String = "BtnSave"
    // @formatter:on
}
