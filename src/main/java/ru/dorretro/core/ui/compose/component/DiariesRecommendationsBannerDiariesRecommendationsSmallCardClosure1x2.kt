/*
 * Lays out the title text, an 8 dp gap and a right-arrow icon in a row.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.arrowRight_16

internal class DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x2(
    private val title: String,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The text carries no weight, so the row measures it at its natural width first and the
        // icon gets the space that remains.
        Text(
            text = title,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // No size modifier is given, so the icon takes Icon's default sizing for this image
        // vector.
        Icon(
            imageVector = arrowRight_16,
            contentDescription = null,
        )
    }
}
