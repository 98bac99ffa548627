/*
 * Draws one service card as a rounded, bordered, clickable column: a header row with the title and
 * a right-aligned price column, then an optional included-services block and an optional date row.
 * Each optional part is emitted only when its input is non-empty or non-blank, so the card shrinks
 * to just the title when nothing else is given. Taps anywhere on the card go to onClick, while
 * onMoreServicesClick is handed only to the included-services block.
 */
package ru.dorretro.feature.appointment.clinic.selectservice.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices
import ru.evlarex.dorretro.R

/**
 * Padding is applied after clickable, so the touch area covers the whole card including its inner
 * padding. The caller's modifier comes first in the chain and so applies to the outer card.
 */
@Composable
internal fun WorkplaceServiceCard(
    title: AnnotatedString?,
    price: String?,
    oldPrice: String?,
    includedService: List<IdWithName>,
    dateTime: String?,
    onClick: () -> Unit,
    onMoreServicesClick: () -> Unit,
    modifier: Modifier,
) = Column(
    modifier = modifier
        .testTag("AppointmentServiceCardRow")
        .surfaceWithColors(
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, NpTheme.colors.border),
            elevation = 0.dp,
        )
        .clickable(onClick = onClick)
        .padding(horizontal = 12.dp, vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null title renders as empty text. The filling weight gives the title all the width
        // left after the price column, so a long title wraps instead of pushing the price out of
        // the row.
        Text(
            text = title ?: AnnotatedString(""),
            modifier = Modifier.weight(1f, true),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isNullOrBlank skips null, empty and whitespace-only prices, and the check
            // smart-casts price to a non-null String for Text.
            if (!price.isNullOrBlank()) {
                Text(
                    text = price,
                    modifier = Modifier.align(Alignment.End),
                    color = NpTheme.colors.textPrice,
                    style = NpTheme.typography.price,
                )
            }
            if (!oldPrice.isNullOrBlank()) {
                // The image uses matchParentSize, so the Box is sized by the old-price text alone
                // and the image is drawn over exactly that area.
                Box(
                    modifier = Modifier.align(Alignment.End),
                    propagateMinConstraints = false,
                ) {
                    Text(
                        text = oldPrice,
                        color = NpTheme.colors.textOldPrice,
                        style = NpTheme.typography.price,
                    )
                    // A null contentDescription leaves the image out of accessibility
                    // announcements.
                    Image(
                        painter = painterResource(R.drawable.ic_workplace_service),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }
        }
    }
    // An empty list, as in the third sample card, omits this block and its expand callback
    // entirely.
    if (includedService.isNotEmpty()) {
        CheckupIncludedServices(
            services = includedService,
            onExpandServicesClick = onMoreServicesClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    if (!dateTime.isNullOrBlank()) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_workplace_service_price),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = NpTheme.colors.iconSecondary,
            )
            Text(
                text = dateTime,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body,
            )
        }
    }
}
