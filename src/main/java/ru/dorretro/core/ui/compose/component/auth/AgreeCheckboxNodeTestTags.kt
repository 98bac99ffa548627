/*
 * Holds the test tag strings that AgreeCheckbox attaches to its checkbox and its text view.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data object AgreeCheckboxNodeTestTags {
    const val CHECKBOX = "AgreeCheckboxNodeTestTags_Checkbox"
    const val TEXT = "AgreeCheckboxNodeTestTags_Text"
}
