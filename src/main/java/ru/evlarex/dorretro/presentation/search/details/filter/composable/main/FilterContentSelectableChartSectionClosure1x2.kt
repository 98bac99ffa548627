/*
 * Draws the header row of a selectable chart section. The selected service's name sits on the left
 * and a down chevron on the right, inside the padding the caller supplies.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.compose.icons.filled.ChevronDown24
import ru.dorretro.core.compose.theme.NpTheme

internal class FilterContentSelectableChartSectionClosure1x2(
    private val section: FilterSection.SelectableChartSection,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // contentPadding is applied first and the fixed 16/8/12/16 dp inset is added inside it, so
        // the two add up. For example, a start content padding of 8 dp puts the text 24 dp from
        // the edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 16.dp)
                .sentryTag("SelectableChartSection"),
        ) {
            // Weight 1f gives the text all the width the icon does not take, which pushes the
            // chevron to the end. With no selected service or a null name the text is empty, but
            // minLines keeps one line of height.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .sentryTag("SelectableChartSection"),
                text = section.selectedService.value?.name.orEmpty(),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.leadHeading,
                minLines = 1,
            )
            // A null contentDescription marks the chevron as decorative, so accessibility services
            // read only the text.
            Icon(
                imageVector = ChevronDown24,
                tint = NpTheme.colors.iconLink,
                contentDescription = null,
                modifier = Modifier.sentryTag("SelectableChartSection"),
            )
        }
    }
}
