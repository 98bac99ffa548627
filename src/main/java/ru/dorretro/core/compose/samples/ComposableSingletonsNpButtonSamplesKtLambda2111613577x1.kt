/*
 * Supplies button-row content as a singleton composable: a heart icon labelled "Heart", an 8 dp
 * gap, then the text label, emitted in that order.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda2111613577x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(heart24, "Heart")
        // The gap is a separate Spacer child, so it falls between icon and label only because of
        // where this call sits.
        Spacer(Modifier.width(8.dp))
        Text("Кнопка")
    }
}
