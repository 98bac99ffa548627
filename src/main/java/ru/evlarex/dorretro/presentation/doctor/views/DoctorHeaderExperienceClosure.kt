/*
 * Flow row content that lays out experience strings in list order, with small dot icons between
 * them and every child vertically centered within its row line. An empty list emits nothing.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Dot4_16
import ru.dorretro.core.compose.theme.NpTheme

internal class DoctorHeaderExperienceClosure(
    private val items: List<String>,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // The receiver is needed so that Modifier.align resolves to the FlowRowScope overload that
        // takes a vertical alignment.
        with(flowRowScope) {
            // Three items emit five children: text, dot, text, dot, text. A single item emits just
            // its text.
            items.forEachIndexed { index, item ->
                Text(
                    text = item,
                    color = NpTheme.colors.dark,
                    style = NpTheme.typography.body2,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // Точка-разделитель между элементами, после последнего не рисуется
                if (index != items.lastIndex) {
                    // The null contentDescription marks the dot as decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = NpIcons16.Filled.Dot4_16,
                        contentDescription = null,
                        tint = NpTheme.colors.textHelps,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}
