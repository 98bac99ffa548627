/*
 * Draws one tappable service card as a bordered, rounded row. Its left, weighted column holds the
 * name and an optional clock-and-time line. Its right column holds an optional current price above
 * an optional struck-out old price. Each optional part appears only when its string is non-blank,
 * and the whole card is skipped when the name is null or blank.
 */
package ru.dorretro.feature.appointment.doctor.selectservice.component

import ru.dorretro.feature.appointment.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun WorkplaceServiceCard(
    name: AnnotatedString?,
    time: String?,
    price: String?,
    oldPrice: String?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // When name is null or blank, nothing is emitted, not even an empty frame; this check also
    // smart-casts name to non-null for the title Text.
    if (name.isNullOrBlank())
        return
    // Modifier order matters: clickable comes after the bordered surface and before the inner
    // padding, so the whole padded card area is the touch target.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .testTag("AppointmentServiceCardRow")
            .surfaceWithColors(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, NpTheme.colors.cardBorder)
            )
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp, horizontal = 12.dp)
    ) {
        // Weight 1f gives this column the width left after the unweighted price column is
        // measured, so a long name wraps instead of pushing the price out.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = name,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.cardTitle
            )
            // A null or blank time drops the icon as well as the text, leaving only the name.
            if (!time.isNullOrBlank()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clock),
                        contentDescription = null,
                        tint = NpTheme.colors.iconSecondary,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = time,
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.caption
                    )
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 128dp cap makes long price text, such as "Цену уточняйте по телефону", wrap on
            // the right rather than squeeze the name column.
            if (!price.isNullOrBlank()) {
                Text(
                    text = price,
                    color = NpTheme.colors.textPrice,
                    style = NpTheme.typography.price,
                    modifier = Modifier
                        .align(Alignment.End)
                        .widthIn(max = 128.dp)
                )
            }
            if (!oldPrice.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                ) {
                    // This Text sets the Box's size; matchParentSize on the Image does not change
                    // that size, so the line stretches over exactly the text bounds.
                    Text(
                        text = oldPrice,
                        color = NpTheme.colors.textOldPrice,
                        style = NpTheme.typography.price
                    )
                    // Strike-through line drawn over the old price
                    Image(
                        painter = painterResource(R.drawable.ic_lineation_line),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
        }
    }
}
