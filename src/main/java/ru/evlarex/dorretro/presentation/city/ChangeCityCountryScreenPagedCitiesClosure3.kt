/*
 * Produces the content for one index of the paged city list, choosing the row by the model's type.
 * Big and regular cities become CitySearchItem rows, the other-city entry adds a section divider,
 * a caption and a selectable search item, and headers show their letter. Only big-city rows carry
 * the automation position tag, shifted by NUMERATION_OFFSET, so index 0 is tagged 2. As with the
 * country list, any row at index 0 draws no divider.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.city.model.ChangeCityUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

internal fun ChangeCityCountryScreenPagedCitiesClosure3(
    pagingItems: LazyPagingItems<ChangeCityUiModel>,
    state: ChangeCityCountryStateImpl
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    when (val model = pagingItems[index]) {
        is ChangeCityUiModel.BigCity -> CitySearchItem(
            model.city,
            state,
            Modifier.testLazyListItemPosition(index + NUMERATION_OFFSET),
            index != 0
        )

        is ChangeCityUiModel.RegularCity -> CitySearchItem(
            model.city,
            state,
            showDivider = index != 0
        )

        is ChangeCityUiModel.AnotherCity -> {
            // The other-city entry opens its own section, so a heavier divider and a caption are
            // drawn above its row.
            BigDivider(Modifier)
            Text(
                text = stringResource(R.string.change_city_header_or_choose_city),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.subtitle,
            )
            // Both flags are keyed on model.city, so a different city in this slot rebuilds them.
            // Here everywhere is true while the selected city differs from this entry's city, and
            // it feeds the selected flag below.
            val everywhere by remember(model.city) {
                derivedStateOf { state.getSelectedCity() != model.city }
            }
            // This flag reads everywhere, so it is recomputed whenever that flag changes.
            val isCityEnable by remember(model.city) {
                derivedStateOf { everywhere || state.getSelectedCity() == null }
            }
            NpSearchItem(
                text = model.city.displayName(),
                onClick = { state.onCitySelected(model.city) },
                image = { Icon(painterResource(R.drawable.ic_location), contentDescription = null) },
                selected = everywhere,
                disableable = true,
                enabledState = isCityEnable,
                textProps = NpTheme.typography.body,
            )
        }

        is ChangeCityUiModel.Header -> Header(model.letter, Modifier)
        // LazyPagingItems returns null for an item that is not loaded yet, and that slot draws
        // nothing.
        null -> Unit
    }
}

// Offset added to the item index for the automation position tag
private const val NUMERATION_OFFSET = 2
