/*
 * Shows an error message across the width in the theme's error color and caption style, inside an
 * animated content scope.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal val ErrorTextLambda: @Composable AnimatedContentScope.(String) -> Unit = { error ->
  if(!error.isBlank()) {
    Text(error, Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp).fillMaxWidth(),
            NpTheme.colors.textError, style = NpTheme.typography.caption)
  }
}
