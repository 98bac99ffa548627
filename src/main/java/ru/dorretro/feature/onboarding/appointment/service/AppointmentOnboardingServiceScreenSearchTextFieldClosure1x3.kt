/*
 * Content for an AnimatedVisibility block: a full-width helper Text drawn in the theme's
 * placeholder color and helperText typography.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal class AppointmentOnboardingServiceScreenSearchTextFieldClosure1x3 : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Theme values are read during composition and passed to Text explicitly, overriding its
        // default color and style.
        val placeholderColor = NpTheme.colors.placeholder
        val helperTextStyle = NpTheme.typography.helperText

        // Padding comes before fillMaxWidth, so the 12 dp side insets sit inside the full width:
        // the text gets the parent width minus 24 dp.
        Text(
            text = "",
            modifier = Modifier
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp)
                .fillMaxWidth(),
            color = placeholderColor,
            style = helperTextStyle,
        )
    }
}
