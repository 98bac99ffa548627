/*
 * Draws the reason's comment placeholder as text when it is non-null and not blank, and draws
 * nothing otherwise.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3x3(
    val state: ExtendedSuspendReasonState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // With flags = 2 and composer.skipping true, the group ends without reading state; a flags
        // value such as 0 or 3 always runs the body.
        if ((flags and 3) != 2 || !composer.skipping) {
            state.reason.commentPlaceholder
                ?.takeIf { !it.isBlank() }
                ?.let { placeholder ->
                    TextKt.b(
                        placeholder,
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
