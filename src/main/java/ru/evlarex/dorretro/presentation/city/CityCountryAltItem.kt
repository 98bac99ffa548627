/*
 * Draws the alert drawable as an icon tinted with the theme's accent color, for use wherever a
 * no-argument composable lambda is expected.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object CityCountryAltItem : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Icon(
			painter = painterResource(id = R.drawable.alert_icon),
			tint = NpTheme.colors.accent,
			contentDescription = null
		)
	}
}
