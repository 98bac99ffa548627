/*
 * Draws the filter screen body for a given content padding. It shows a lazy list built from the
 * filters data, with a full-width button laid over its bottom edge. The button shows how many ids
 * are selected and calls the supplied handler.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersData
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults

/**
 * Holds the filters data and the click callback as fields, so the padded content can be passed on
 * as a single function value.
 */
internal class SelectPsychologyFilterContentSelectPsychologyFilterContentClosure2(
    private val filters: SelectPsychologyFiltersData,
    private val onClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The button is the later child, so it is drawn on top of the list at the bottom.
        Box {
            // The row builder is remembered by filters, so it is created again only when the
            // filters value changes.
            LazyColumn(
                contentPadding = contentPadding,
                content = remember(filters) { SelectPsychologyFilterLambda(filters) },
            )
            // Modifiers apply in order: navigation-bar insets first, then 16dp side margins and an
            // 8dp bottom margin, so the button spans the width minus 32dp.
            LargeNpButton(
                onClick = onClick,
                modifier =
                    Modifier
                        .navigationBarsPadding()
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                colors = NpButtonDefaults.linkButtonColors(),
                content = {
                    Text(
                        text =
                            pluralStringResource(
                                id = R.plurals.select_psychology_filters_screen_button_text,
                                count = filters.selectedIds.size,
                                filters.selectedIds.size,
                            ),
                    )
                },
            )
        }
    }
}
