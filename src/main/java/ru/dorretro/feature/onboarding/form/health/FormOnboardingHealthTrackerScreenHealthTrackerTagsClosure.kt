package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

internal class FormOnboardingHealthTrackerScreenHealthTrackerTagsClosure(
    private val tags: List<String>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        // With no parameter bits reported as changed and the force bit clear, the whole tag row
        // can be skipped when the composer allows it.
        if (changed and 0x0011 == 0x0010) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tags are emitted in list order; an empty list emits nothing inside the row.
        for (tag in tags) {
            HealthTrackerTag(text = tag, modifier = null, composer = composer, changed = 0)
        }
    }
}
