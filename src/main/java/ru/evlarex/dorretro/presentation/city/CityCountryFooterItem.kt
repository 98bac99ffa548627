/*
 * Stacks a divider above a SmallInformer row that shows the info icon next to a localized
 * explanation string, forming one lazy list item meant to close the list.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.SmallInformer

internal object CityCountryFooterItem : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope) {
		// The Column keeps the divider and the informer in vertical order inside a single item.
		Column {
			BigDivider()
			// The informer spans the full width but is inset 16 dp on both sides, with 12 dp above
			// and 8 dp below.
			SmallInformer(
				modifier =
					Modifier
						.fillMaxWidth()
						.padding(
							start = 16.dp,
							top = 12.dp,
							end = 16.dp,
							bottom = 8.dp,
						),
				icon = {
					Icon(
						painter = painterResource(id = R.drawable.ic_info_icon),
						contentDescription = null
					)
				},
				description = {
					Text(text = stringResource(id = R.string.change_city_country_screen_your_city_cant_be_selected))
				},
			)
		}
	}
}
