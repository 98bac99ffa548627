/*
 * Fills a flow row with one tag chip per given string, in list order.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

internal class FormOnboardingHealthTrackerScreenHealthTrackerTagsClosure(
    private val tags: List<String>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: FlowRowScope,
    ) {
        // An empty list emits nothing, leaving the row blank.
        for (tag in tags) {
            HealthTrackerTag(text = tag)
        }
    }
}
