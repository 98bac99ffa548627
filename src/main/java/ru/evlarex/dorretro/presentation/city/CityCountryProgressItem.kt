/*
 * Draws the progress indicator shape drawable as an icon with the default tint and no content
 * description, for no-argument composable slots.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.evlarex.dorretro.R

internal object CityCountryProgressItem : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Icon(
			painter = painterResource(id = R.drawable.shape_progress_indicator),
			contentDescription = null
		)
	}
}
