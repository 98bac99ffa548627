/*
 * Renders a tappable promotion card with a tinted icon beside a column holding the promotion name
 * and, when the promotion has an end date, a caption saying when it ends. The caption is worked
 * out during composition by comparing today's date with `till`. A gap of 0 days reads as today, 1
 * as tomorrow, 2 to 6 as a pluralized day count, and anything else as the formatted date. A null
 * `till` yields an empty string, so no caption is drawn.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.icons.outlined.sales24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The Int overload takes a percentage, so each corner radius is 16% of the card's smaller side.
 */
private val cornerShape = RoundedCornerShape(16)

@Composable
fun PromotionCard(
    promotion: ClinicPromotion,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clipping comes before clickable so the press ripple keeps the rounded corners, and padding
    // comes after clickable so the padded area is also tappable.
    Row(
        modifier = modifier
            .background(
                color = NpTheme.colors.promotionBackground,
                shape = cornerShape,
            )
            .clip(cornerShape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null description marks the icon as decorative for accessibility services.
        Icon(
            imageVector = sales24,
            contentDescription = null,
            tint = NpTheme.colors.promotionContent,
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = promotion.name,
                color = NpTheme.colors.promotionContent,
                style = NpTheme.typography.title,
            )

            val context = LocalContext.current
            // Wrapping the nullable let lets the elvis turn a missing end date into an empty
            // string.
            val date: String = run {
                promotion.till?.let { date ->
                    val currentDate = LocalDate.now()
                    // Only the calendar day is compared, so a `till` of Wednesday 00:30 seen on
                    // Monday still counts as 2 days.
                    val endDate = date.dateTime.toLocalDate()
                    // The total day count until the end date; a past end date gives a negative
                    // value that falls to the else branch.
                    val daysUntilEnd = currentDate.until(endDate, ChronoUnit.DAYS).toInt()

                    when {
                        daysUntilEnd == 0 -> context.getString(R.string.promotion_ends_today)
                        daysUntilEnd == 1 -> context.getString(R.string.promotion_ends_tomorrow)
                        // Example: an end date 3 days away lands here, while 10 days away or a
                        // past date falls to the formatted-date branch.
                        daysUntilEnd in 2..6 -> {
                            // PLURALS
                            val daysCount = daysUntilEnd
                            val daysPluralized = with(context.resources) {
                                // The count is passed twice, once to choose the plural form and
                                // once as the format argument.
                                getQuantityString(R.plurals.days, daysCount, daysCount)
                            }

                            context.getString(R.string.promotion_ends_in_days, daysPluralized)
                        }

                        else -> context.getString(
                            R.string.promotion_ends,
                            date.run { DateTimeFormatUtils.formatDate(this) })
                    }

                }
            } ?: ""

            // Skipping an empty caption avoids an empty Text that would still take an 8dp gap from
            // spacedBy.
            if (date.isNotBlank()) {
                Text(
                    text = date,
                    color = NpTheme.colors.promotionContent,
                    style = NpTheme.typography.caption,
                )
            }

        }
    }
}
