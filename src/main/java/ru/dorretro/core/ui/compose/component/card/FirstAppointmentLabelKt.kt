/*
 * Shows a full-width, clickable banner with a vertical orange-to-yellow gradient in a 16dp rounded
 * shape, built on BannerCard with empty image and content slots.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.surfaceBrush

private var labelIcon: ImageVector? = null

@Composable
fun FirstAppointmentLabel(
    modifier: Modifier = Modifier,
    onClick : () -> Unit) {

    // Both slots are empty lambdas, so this call itself adds only the gradient surface and the
    // click target; clickable comes after surfaceBrush in the chain.
    BannerCard(
        image = {},
        modifier = modifier
            .fillMaxWidth()
            .surfaceBrush(
                0.dp,
                Brush.verticalGradient(
                    listOf(Color(0xFFFA5632), Color(0xFFFFDC75))
                ),
                RoundedCornerShape(16.dp),
            )
            .clickable(onClick = onClick),
        content = {},
    )
}
