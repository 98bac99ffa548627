/*
 * Defines one shared composable lambda, infoText, that shows the otp_info_text string as
 * full-width, centered text in the theme's body style and secondary text color. It is an extension
 * on AnimatedVisibilityScope, so it can only be called as the content of an AnimatedVisibility
 * block.
 */
package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

object ComposableSingletons {
    object FormOnboardingAuthOtpLayoutKt {

        /**
         * Padding is set on start, top and end only, so no space is added below the text.
         */
        val infoText: @Composable AnimatedVisibilityScope.() -> Unit = {
            val text = stringResource(R.string.otp_info_text)
            val textStyle = NpTheme.typography.body
            val textColor = NpTheme.colors.textSecondary
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}
