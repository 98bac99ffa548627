/*
 * Shows the given text on a single line and cuts it with an ellipsis when it is too long. Blank or
 * whitespace-only text draws nothing.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal class FormOnboardingScreenFormTextFieldClosure2x2(
    val text: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (text.isNotBlank()) {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
