/*
 * Lazy-list item that resolves a UiText to a string during composition and shows it as a Caption
 * with 8 dp of bottom padding.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString

internal class AppointmentOnboardingServiceScreenContentClosure(
    val text: UiText,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        val captionText = text.asComposableString()

        // Blank results, including whitespace-only text, emit no UI at all.
        if (captionText.isNotBlank()) {
            Caption(
                text = captionText,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
    }
}
