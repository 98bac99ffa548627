/*
 * Draws a section title from a fixed string literal rather than a string resource, using the
 * theme's sectionTitle typography and sectionTitleText color.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("unused")
internal object SubscriptionStatisticsTitleLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val titleStyle = NpTheme.typography.sectionTitle
        val titleColor = NpTheme.colors.sectionTitleText
        val modifier = Modifier
        // Padding is 16 dp at start and end, 24 dp on top and 8 dp below.
        Text("Статистика", modifier.padding(16.dp, 24.dp, 16.dp, 8.dp), titleColor, style = titleStyle)
    }
}
