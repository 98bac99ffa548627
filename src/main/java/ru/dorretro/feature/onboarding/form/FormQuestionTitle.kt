/*
 * Holds a form question's title text with its number and total, and a flag for whether the
 * numbered form is used.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Immutable

@Immutable
internal data class FormQuestionTitle(
    val number: Int,
    val total: Int,
    val title: String,
    val useNumberedTitle: Boolean,
)
