/*
 * Builds a fixed skeleton with no animation: one column of four full-width rounded blocks with 16
 * dp padding and 16 dp gaps. The caller's modifier comes first, so its constraints apply before
 * the padding. The column holds 120 + 32 + 160 + 56 = 368 dp of blocks, plus 3 × 16 = 48 dp of
 * gaps and 32 dp of padding, 448 dp in all.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Placeholder of the management screen while its data loads: grey blocks in the places of the
 * subscription card, the tariffs and the buy button.
 */
@Composable
internal fun SubscriptionShimmerLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PlaceholderBlock(height = 120)
        PlaceholderBlock(height = 32)
        PlaceholderBlock(height = 160)
        PlaceholderBlock(height = 56)
    }
}

/**
 * Height is a plain Int read as dp. The clip precedes the background so the gray100 fill stays
 * inside the 16 dp corners.
 */
@Composable
private fun PlaceholderBlock(height: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(NpTheme.colors.gray100),
    )
}
