/*
 * Lays out an appointment hint as a row with an icon slot and a text slot, and builds such a row
 * from an AppointmentHintModel. AppointmentHintByModel turns the model's colour into an icon tint
 * and a text colour, then passes both slots to the generic AppointmentHint. AppointmentHint spaces
 * the slots 12dp apart, centres them vertically, and gives the text slot a small label style.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.AppointmentTypeHintColor
import ru.dorretro.core.ui.model.asComposableString

@Composable
fun AppointmentHint(
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        icon()
        // weight(1f) gives the text slot all the width left after the icon and spacing, so long
        // text wraps inside the row.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Any Text in the slot that sets no style of its own picks up labelSmall from
            // LocalTextStyle.
            CompositionLocalProvider(LocalTextStyle provides NpTheme.typography.labelSmall) {
                text()
            }
        }
    }
}

@Composable
fun AppointmentHintByModel(
    model: AppointmentHintModel,
    modifier: Modifier = Modifier
) {
    // The test tag on the text lets UI tests find the hint text.
    AppointmentHint(
        icon = {
            Icon(
                painter = painterResource(model.icon),
                contentDescription = null,
                tint = when (model.color) {
                    AppointmentTypeHintColor.Yellow -> NpTheme.colors.onWarningSubtle
                    AppointmentTypeHintColor.Green -> NpTheme.colors.onSuccessSubtle
                    AppointmentTypeHintColor.Gray -> NpTheme.colors.onSurfaceVariantSubtle
                },
                modifier = Modifier.size(16.dp)
            )
        },
        text = {
            Text(
                text = model.text.asComposableString(),
                color = when (model.color) {
                    // Yellow uses the same colour for icon and text. Green and Gray tint the icon
                    // with a Subtle colour but draw the text with a Base colour.
                    AppointmentTypeHintColor.Yellow -> NpTheme.colors.onWarningSubtle
                    AppointmentTypeHintColor.Green -> NpTheme.colors.onSuccessBase
                    AppointmentTypeHintColor.Gray -> NpTheme.colors.onSurfaceVariantBase
                },
                modifier = Modifier.testTag("AppointmentHintText")
            )
        },
        modifier = modifier
    )
}
