package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme

internal val IconLambda: @Composable () -> Unit = {
  Icon(painterResource(2131231108), null, tint = NpTheme.colors.iconTint)
}
