/*
 * Draws a rounded card that stacks appointment hints vertically. The card's colour enum selects
 * both the background and the border colour. Each hint is rendered by AppointmentHintByModel.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun AppointmentHintCard(
    model: AppointmentHintCardModel,
    modifier: Modifier
) {
    // The caller's modifier comes first, then background, border and padding, so the padding lies
    // inside the 1dp border and the background fills the whole rounded area.
    Column(
        modifier = modifier.background(
            color = when (model.color) {
                AppointmentHintCardColor.Yellow -> NpTheme.colors.warningSubtle
                AppointmentHintCardColor.Green -> NpTheme.colors.successSubtle
            },
            shape = RoundedCornerShape(16.dp)
        ).border(
            width = 1.dp,
            color = when (model.color) {
                AppointmentHintCardColor.Yellow -> NpTheme.colors.warningMuted
                AppointmentHintCardColor.Green -> NpTheme.colors.successMuted
            },
            shape = RoundedCornerShape(16.dp)
        ).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Hints appear in list order, 12dp apart. An empty list still draws the padded, bordered
        // card with nothing inside.
        model.items.forEach { item ->
            AppointmentHintByModel(item)
        }
    }
}
