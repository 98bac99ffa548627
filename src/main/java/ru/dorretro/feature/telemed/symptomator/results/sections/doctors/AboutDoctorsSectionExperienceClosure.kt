/*
 * Lays out the experience fragments in a flow row as texts centred vertically, with a dot icon
 * between neighbours. Texts and dots share the same alignment, so mixed heights stay on one centre
 * line.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.icons.filled.dot4_16Icon
import ru.dorretro.core.compose.theme.NpTheme

internal class AboutDoctorsSectionExperienceClosure(
    private val experienceParts: List<String>,
) : @Composable FlowRowScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: FlowRowScope,
    ) {
        // For parts [a, b, c], lastIndex is 2, so dots follow only a and b. A single part draws no
        // dot, and an empty list draws nothing.
        experienceParts.forEachIndexed { index, it ->
            Text(
                text = it,
                color = NpTheme.colors.experienceText,
                style = NpTheme.typography.experience,
                modifier = with(scope) {
                    Modifier.Companion
                        .align(Alignment.CenterVertically)
                }
            )

            // Dot separator between parts, not after the last one
            if (index != experienceParts.lastIndex)
                Icon(
                    imageVector = dot4_16Icon,
                    contentDescription = null,
                    tint = NpTheme.colors.experienceDot,
                    modifier = with(scope) {
                        Modifier.Companion.align(Alignment.CenterVertically)
                    }
                )
        }
    }
}
