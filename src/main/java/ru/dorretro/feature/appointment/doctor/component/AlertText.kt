package ru.dorretro.feature.appointment.doctor.component

import ru.dorretro.feature.appointment.R

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/**
 * An alert message displayed as a colored card with a text message and an icon below it.
 *
 * @param text The alert message to display.
 * @param modifier The [Modifier] to be applied to the card.
 * @param iconRes The drawable shown under the message, aligned to the end.
 */
@Composable
fun AlertText(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_alert,
) {
    // The background is applied before the padding, so the colored card extends under the 16 dp
    // inset and the text and icon sit inside it. RoundedCornerShape(18) is a percentage of the
    // shorter side, not dp.
    Column(
        modifier = modifier
            .background(
                color = NpTheme.colors.criticalGentleLight,
                shape = RoundedCornerShape(18)
            )
            .padding(16.dp),
    ) {
        // Full width lets the text wrap across the whole card, which leaves room for the icon to
        // align to the end below it.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = NpTheme.typography.medium16,
            color = NpTheme.colors.textPrimary,
        )
        // No content description because the icon only decorates the message and the text already
        // carries the meaning.
        Icon(
            modifier = Modifier.align(Alignment.End),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }
}
