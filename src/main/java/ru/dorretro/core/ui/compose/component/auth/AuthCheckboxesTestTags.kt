/*
 * Holds the test tag strings that AuthCheckboxes attaches to its column and to its personal-data
 * row.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data object AuthCheckboxesTestTags {
    const val COLUMN = "AuthCheckboxesTestTags_Column"
    const val AGREEMENT = "AuthCheckboxesTestTags_Agreement"
}
