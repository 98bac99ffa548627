package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.core.graphics.Insets
import ru.dorretro.core.ui.insets.InsetsApplier

/**
 * Pads a view's content clear of the system bars and of a bar of [offset] pixels laid over its
 * top (kind 7: the quiz steps below the quiz toolbar).
 */
class InsetsAndContentAdjuster(
    private val offset: Int,
    val kind: Int,
) : Function2<InsetsApplier<*>, Insets, Unit> {
    override fun invoke(applier: InsetsApplier<*>, insets: Insets) {
        applier.applyPadding(Insets.of(insets.left, insets.top + offset, insets.right, insets.bottom))
    }
}
