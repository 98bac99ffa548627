/*
 * Provides the referral program button label as a RowScope composable: a Text from its string
 * resource, styled explicitly with the theme's large-button typography instead of the inherited
 * text style.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

internal val referralButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.suggest_referral_program_button_text),
            style = NpTheme.typography.largeButton,
        )
    }
