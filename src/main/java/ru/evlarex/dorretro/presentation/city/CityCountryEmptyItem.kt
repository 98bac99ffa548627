/*
 * Fills a lazy list item slot with an empty spacer of fixed 4 dp height, which only adds a
 * vertical gap between neighbouring items.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CityCountryEmptyItem : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope) {
		Spacer(
			modifier =
				Modifier
					.height(4.dp)
		)
	}
}
