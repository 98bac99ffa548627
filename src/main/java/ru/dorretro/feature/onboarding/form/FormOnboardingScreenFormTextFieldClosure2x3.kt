/*
 * Chooses between two contents by the text: filledContent when it has non-whitespace characters,
 * emptyContent otherwise, so "  " counts as empty.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable

internal class FormOnboardingScreenFormTextFieldClosure2x3(
    val text: String,
    val filledContent: @Composable () -> Unit,
    val emptyContent: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (text.isNotBlank()) {
            filledContent()
        } else {
            emptyContent()
        }
    }
}
