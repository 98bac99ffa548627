/*
 * Flow row content that renders speciality chips. The plain strings come first as filled chips,
 * followed by the string resources as chips with a transparent background. Both groups keep their
 * list order, and empty lists add nothing.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class DoctorHeaderSpecialityClosure(
    private val items: List<String>,
    private val resourceIds: List<Int>,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // Each chip is at least 24dp tall, with a 16dp corner radius on the chip background and
        // 8dp by 4dp inner padding.
        items.forEach { item ->
            Text(
                text = item,
                color = NpTheme.colors.chipText,
                style = NpTheme.typography.small2,
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .background(NpTheme.colors.chip, RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
        // Each id is resolved with stringResource during composition, so it must be a valid string
        // resource. These chips keep the same size, shape and padding as the filled ones and
        // differ only by their transparent background.
        resourceIds.forEach { resourceId ->
            Text(
                text = stringResource(resourceId),
                color = NpTheme.colors.chipText,
                style = NpTheme.typography.small2,
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .background(Color.Transparent, RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
