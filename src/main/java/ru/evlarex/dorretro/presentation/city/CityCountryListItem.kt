/*
 * Shows a centered circular progress indicator as one lazy list item.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.NpCircularProgressIndicator

internal object CityCountryListItem : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope) {
		// animateItem is a LazyItemScope member, so scope.run is needed to build a modifier that
		// animates the item's placement.
		Box(
			modifier = scope.run { Modifier.animateItem() },
			contentAlignment = Alignment.Center
		) {
			NpCircularProgressIndicator()
		}
	}
}
