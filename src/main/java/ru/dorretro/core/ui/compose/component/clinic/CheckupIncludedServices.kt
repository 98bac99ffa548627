/*
 * Lays out a checkup's services as small rounded chips that wrap across lines. Nothing is drawn
 * for an empty list. When the list is more than one longer than maxVisibleServices, only the first
 * maxVisibleServices chips are shown, followed by a counter chip that calls onExpandServicesClick.
 * Otherwise every service gets a chip. Example with the default of 2: three services show three
 * chips, and five services show two chips plus a counter for three.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * One chip is plain text on a 16 dp rounded background. A caller's modifier is applied before the
 * background and padding.
 */
@Composable
private fun ServiceChip(
    name: String,
    modifier: Modifier = Modifier
) {
    val colors = NpTheme.colors
    val typography = NpTheme.typography

    Text(
        text = name,
        color = colors.chipContent,
        style = typography.chip,
        modifier = modifier
            .background(color = colors.chipBackground, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckupIncludedServices(
    services: List<IdWithName>,
    modifier: Modifier = Modifier,
    maxVisibleServices: Int = 2,
    onExpandServicesClick: () -> Unit = {}
) {
    // Returning early also skips the FlowRow, so an empty list takes no layout space.
    if (services.isEmpty()) return

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Long lists show the first maxVisibleServices services and a clickable counter for the rest
        if (services.size > maxVisibleServices + 1) {
            // hiddenCount below is based on the same
            // maxVisibleServices.
            services.take(maxVisibleServices).forEach {
                // take throws for a negative count, so maxVisibleServices must be zero or more.
                ServiceChip(it.name)
            }

            val hiddenCount = services.size - maxVisibleServices
            // hiddenCount is passed twice: once to choose the plural form and once as the format
            // argument.
            ServiceChip(
                name = pluralStringResource(R.plurals.checkup_more_services, hiddenCount, hiddenCount),
                modifier = Modifier
                    .clickableNoRipple { onExpandServicesClick() }
            )
        } else {
            // This branch also covers the case of exactly one extra service, which gets its own
            // chip instead of a counter.
            services.forEach {
                ServiceChip(it.name)
            }
        }
    }
}
