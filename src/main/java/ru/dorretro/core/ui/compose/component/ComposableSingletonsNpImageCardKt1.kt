/*
 * Stores a composable lambda that builds NpImageCard with the shared promo text lambda as its
 * content, a fixed size and a no-op click handler.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNpImageCardKt1 {
    /**
     * Padding comes before height, so the card body is 208 dp tall inside 16 dp margins, 240 dp in
     * total, and fillMaxWidth fills the width left inside the padding.
     */
    @JvmField
    val npImageCardPreview: @Composable () -> Unit = {
        NpImageCard(
            model = "",
            ComposableSingletonsNpImageCardKt.promoTextContent,
            modifier = Modifier
                .padding(16.dp)
                .height(208.dp)
                .fillMaxWidth(),
            onClick = {},
        )
    }
}
