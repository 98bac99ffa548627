/*
 * Shows an optional message as full-width themed text, inset 12dp at the start and end and 8dp at
 * the bottom, with an animated-content scope as its receiver slot.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

object PhoneLayoutAnimatedTextLambda : @Composable (AnimatedContentScope, String?) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        message: String?,
    ) {
        // Null, empty or whitespace-only messages emit nothing at all, so the slot takes no space;
        // for example, a message of "  " renders nothing, while "Code sent" renders one padded
        // line.
        if (message.isNullOrBlank()) return

        Text(
            text = message,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            color = NpTheme.colors.textColor,
            style = NpTheme.typography.textStyle
        )
    }
}
