/*
 * Preview that composes the section with a null state, 16 dp padding and full width, or skips when
 * the composer reports nothing changed.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function2

internal class SubscriptionInformationSectionPreviewSubscriptionInformationSectionClosure : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Runs the body unless both the changed flags and the composer allow skipping.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            SubscriptionInformationSection(
                state = null,
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                composer = composer,
                changed = 0x30
            )
            // The call above does not return normally for a null state.
            throw NullPointerException()
        } else {
            // Keeps the output of the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
