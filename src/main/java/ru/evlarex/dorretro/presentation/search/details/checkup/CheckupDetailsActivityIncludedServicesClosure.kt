/*
 * Emits one chip-styled Text per included service into a FlowRow scope, in list order. The scope
 * argument is never used, since the surrounding FlowRow does the wrapping into lines. An empty
 * list emits nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.theme.NpTheme

internal class CheckupDetailsActivityIncludedServicesClosure(
    private val services: List<IdWithName>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        for (service in services) {
            // background is applied before padding, so the 12dp rounded chip color covers the 8dp
            // horizontal and 4dp vertical space around the service name.
            Text(
                text = service.name,
                modifier = Modifier
                    .background(NpTheme.colors.chipBackground, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = NpTheme.colors.chipTextColor,
                style = NpTheme.typography.chipStyle,
            )
        }
    }
}
