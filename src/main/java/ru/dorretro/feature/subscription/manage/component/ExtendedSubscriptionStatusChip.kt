package ru.dorretro.feature.subscription.manage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The chip of the extended access that comes with the subscription; a tap calls [onClick].
 */
@Composable
fun ExtendedSubscriptionStatusChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before background and clickable so the tint and the ripple fill only the
    // rounded 12 dp shape; padding comes last so the tint also covers the 8/16 dp inner space.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(NpTheme.colors.surfaceTint)
            .clickable(onClick = onClick)
            .padding(
                vertical = 8.dp,
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_crown_16),
            contentDescription = null,
            tint = NpTheme.colors.onSurface,
            modifier = Modifier.size(16.dp),
        )

        Text(
            text = stringResource(R.string.subscription_with_extended_access),
            color = NpTheme.colors.onSurface,
            style = NpTheme.typography.SMALLCAPS,
        )
    }
}
