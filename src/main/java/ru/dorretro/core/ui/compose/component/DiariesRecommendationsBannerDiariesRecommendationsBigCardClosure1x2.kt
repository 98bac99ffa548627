/*
 * Lays out a row of the title text, an 8 dp gap and a 16 dp right-arrow icon.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.arrowRight_16

internal class DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x2(
    private val title: String,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // weight needs the RowScope receiver, so it is taken from the scope argument. With fill =
        // false the text may use at most the width left after the spacer and icon, but it never
        // stretches past its own width, so the arrow stays right after it.
        Text(
            modifier = with(scope) { Modifier.weight(1f, fill = false) },
            text = title,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = arrowRight_16,
            contentDescription = null,
        )
    }
}
