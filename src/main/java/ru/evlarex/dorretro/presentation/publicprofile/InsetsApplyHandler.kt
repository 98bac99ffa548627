/*
 * Applies a received set of insets to an InsetsApplier in one of three ways, as padding, as height
 * or as margins, chosen by the integer kind given at construction. It implements Function2, so an
 * instance can be passed wherever an (InsetsApplier<*>, Insets) -> Unit callback is expected.
 * Because kind is a fixed val, every call on the same instance takes the same branch.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import androidx.core.graphics.Insets
import ru.dorretro.core.ui.insets.InsetsApplier

/**
 * Insets callback; [kind] selects how the received insets are applied.
 */
class InsetsApplyHandler(
    val kind: Int
) : Function2<InsetsApplier<*>, Insets, Unit> {
    /**
     * Each kind value picks one of three applier calls; values not listed below fall through to
     * applyPadding, so negative or out-of-range kinds never fail.
     */
    override fun invoke(applier: InsetsApplier<*>, insets: Insets) {
        when (kind) {
            // Kinds 0 to 2, 5 to 10, 12 and 13 pad. Editing one branch changes only that kind,
            // because no branch falls through to another.
            0 -> {
                applier.applyPadding(insets)
            }

            1 -> {
                applier.applyPadding(insets)
            }

            2 -> {
                applier.applyPadding(insets)
            }

            // Only kinds 3, 4 and 11 reach applyHeight. For example, InsetsApplyHandler(11) sizes
            // from the insets instead of padding.
            3 -> {
                applier.applyHeight(insets)
            }

            4 -> {
                applier.applyHeight(insets)
            }

            5 -> {
                applier.applyPadding(insets)
            }

            6 -> {
                applier.applyPadding(insets)
            }

            7 -> {
                applier.applyPadding(insets)
            }

            8 -> {
                applier.applyPadding(insets)
            }

            9 -> {
                applier.applyPadding(insets)
            }

            10 -> {
                applier.applyPadding(insets)
            }

            11 -> {
                applier.applyHeight(insets)
            }

            12 -> {
                applier.applyPadding(insets)
            }

            13 -> {
                applier.applyPadding(insets)
            }

            // Kinds 14, 15, 16, 19 and 21 to 24 use applyMargins; every other kind up to 28
            // uses applyPadding, same as the else branch.
            14 -> {
                applier.applyMargins(insets)
            }

            15 -> {
                applier.applyMargins(insets)
            }

            16 -> {
                applier.applyMargins(insets)
            }

            17 -> {
                applier.applyPadding(insets)
            }

            18 -> {
                applier.applyPadding(insets)
            }

            19 -> {
                applier.applyMargins(insets)
            }

            20 -> {
                applier.applyPadding(insets)
            }

            21 -> {
                applier.applyMargins(insets)
            }

            22 -> {
                applier.applyMargins(insets)
            }

            23 -> {
                applier.applyMargins(insets)
            }

            24 -> {
                applier.applyMargins(insets)
            }

            25 -> {
                applier.applyPadding(insets)
            }

            26 -> {
                applier.applyPadding(insets)
            }

            27 -> {
                applier.applyPadding(insets)
            }

            28 -> {
                applier.applyPadding(insets)
            }

            else -> {
                // For example, kind 29 or -1 both end here and pad, exactly like kind 0.
                applier.applyPadding(insets)
            }
        }
    }
}
