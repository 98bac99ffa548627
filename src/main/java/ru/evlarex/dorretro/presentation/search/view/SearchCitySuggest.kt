/*
 * Renders a bordered card that suggests a city change, picking its content from the
 * SearchCitySuggestState variant it gets. CurrentCity shows a single line of text and no buttons,
 * while ChangeToAnyCity and ChangeToCity add a secondary line naming the current city and a
 * ButtonsRow wired to onChangeClick and onNoClick. Only ChangeToCity feeds its isLoading flag into
 * ButtonsRow, so only that variant can put the confirm button into loading and lock the decline
 * button.
 */
package ru.evlarex.dorretro.presentation.search.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.theme.NpTheme

@Composable
@Suppress("LongMethod")
fun SearchCitySuggest(
    state: SearchCitySuggestState,
    onChangeClick: () -> Unit,
    onNoClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first in the chain, so any outer padding or size it sets sits
    // outside the border, and the 16 dp padding applies inside the border.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = NpTheme.colors.border,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
    ) {
        // The when covers every variant of the sealed interface, so adding a new variant needs a
        // new branch here before this compiles.
        when (state) {
            is SearchCitySuggestState.CurrentCity -> {
                Text(
                    text = stringResource(R.string.search_suggest_city_manually, state.name),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.subtitle,
                )
            }

            is SearchCitySuggestState.ChangeToAnyCity -> {
                Text(
                    text = stringResource(R.string.search_suggest_change),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.subtitle,
                )

                Text(
                    text = stringResource(
                        R.string.search_suggest_to_current_city,
                        state.currentCityName,
                    ),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.body,
                    modifier = Modifier
                        .padding(top = 6.dp),
                )

                // isSelected stays at its default false here, so both buttons are enabled and
                // neither shows loading in this branch.
                ButtonsRow(
                    onYesClick = onChangeClick,
                    onNoClick = onNoClick,
                    modifier = Modifier
                        .padding(top = 12.dp),
                )
            }

            is SearchCitySuggestState.ChangeToCity -> {
                // The heading names the target city through displayName(), while the line below
                // still names the current city.
                Text(
                    text = stringResource(R.string.search_suggest_to, state.changeTo.displayName()),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.subtitle,
                )

                Text(
                    text = stringResource(
                        R.string.search_suggest_to_current_city,
                        state.currentCityName,
                    ),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.body,
                    modifier = Modifier
                        .padding(top = 6.dp),
                )

                // When isLoading is true, the confirm button shows loading and the decline button
                // is disabled; the state holder sets this flag through ChangeToCity.withLoading.
                ButtonsRow(
                    onYesClick = onChangeClick,
                    onNoClick = onNoClick,
                    modifier = Modifier
                        .padding(top = 12.dp),
                    isSelected = state.isLoading,
                )
            }
        }
    }
}

/**
 * Lays out a confirm and a decline button 8 dp apart and centred vertically; isSelected acts as
 * the busy flag, not as a selection.
 */
@Composable
fun ButtonsRow(
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    modifier: Modifier,
    isSelected: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Primary colours mark this as the main action, and its click goes straight to onYesClick.
        NpCompactButton(
            onClick = onYesClick,
            loading = isSelected,
            colors = NpButtonDefaults.primaryColors(),
            content = { Text(text = stringResource(R.string.search_suggest_yes)) },
        )

        // The second button is disabled while the first one is busy
        NpCompactButton(
            onClick = onNoClick,
            enabled = !isSelected,
            colors = NpButtonDefaults.secondaryColors(),
            content = { Text(text = stringResource(R.string.search_suggest_no)) },
        )
    }
}
