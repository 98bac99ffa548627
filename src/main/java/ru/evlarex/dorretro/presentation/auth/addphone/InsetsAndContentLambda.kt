/*
 * Sets a guideline's begin offset to the top system inset plus a fixed diff.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.Insets
import ru.dorretro.core.ui.insets.InsetsApplier

class InsetsAndContentLambda(
    private val diff: Int,
    // Selects the variant; every inset variant applies the same offset
    kind: Int,
) : Function2<InsetsApplier<*>, Insets, Unit> {

    /**
     * changed is accepted and dropped.
     */
    constructor(diff: Int, changed: Int, kind: Int) : this(diff, kind)

    /**
     * With a top inset of 24 and diff 16, the guideline begins at 40 pixels.
     */
    override fun invoke(
        borderApplier: InsetsApplier<*>,
        insets: Insets,
    ) {
        (borderApplier.view as Guideline).setGuidelineBegin(insets.top + diff)
    }
}
