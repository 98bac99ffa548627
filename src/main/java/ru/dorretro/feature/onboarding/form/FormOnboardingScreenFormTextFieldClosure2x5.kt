/*
 * Draws the supporting line under the email field as content for an animated switch keyed on the
 * error string. There are three cases. A non-blank error is shown in the error colour whatever
 * suppressError says. A blank error without suppression shows the hint in the hint colour. A blank
 * error with suppression shows nothing. Both texts share one modifier, so they sit in the same
 * place.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R

internal class FormOnboardingScreenFormTextFieldClosure2x5(
    val suppressError: Boolean
) : @Composable (AnimatedContentScope, String) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, error: String) {
        val modifier = Modifier
            .padding(start = 12.dp, top = 4.dp, end = 12.dp)
            .fillMaxWidth()
        if (error.isBlank() && !suppressError) {
            // No error: show the hint text instead
            Text(
                text = stringResource(R.string.email_notify),
                modifier = modifier,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.hintColor
            )
        } else if (error.isNotBlank()) {
            Text(
                text = error,
                modifier = modifier,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.errorColor
            )
        }
    }
}
