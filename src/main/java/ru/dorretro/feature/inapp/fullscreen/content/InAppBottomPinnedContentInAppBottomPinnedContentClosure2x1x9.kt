/*
 * Fills a Row supplied by the caller, which lays out the label, gap and icon horizontally. The row
 * scope parameter itself is not otherwise used.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.inapp.R

/**
 * Button content: the label followed by an arrow icon.
 */
internal class InAppBottomPinnedContentInAppBottomPinnedContentClosure2x1x9(
    private val label: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(label)
        // This gives an 8 dp gap between the label and the arrow, and is also 8 dp high.
        Spacer(modifier = Modifier.size(8.dp))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_animated_small),
            contentDescription = null,
        )
    }
}
