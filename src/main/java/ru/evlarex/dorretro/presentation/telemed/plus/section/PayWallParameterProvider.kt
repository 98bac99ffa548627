/*
 * Supplies Compose previews with two paywall states, in a fixed order, so the section can be
 * viewed in each.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status.PlusPayWallState

private class PayWallParameterProvider : PreviewParameterProvider<PlusPayWallState> {
    /**
     * A new sequence is built on every read of the property.
     */
    override val values: Sequence<PlusPayWallState>
        get() = sequenceOf(
            PLUS_PAY_WALL_STATE_PREVIEW_EMPTY,
            PLUS_PAY_WALL_STATE_PREVIEW,
        )
}
