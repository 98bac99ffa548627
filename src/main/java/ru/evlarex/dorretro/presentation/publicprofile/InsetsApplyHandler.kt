package ru.evlarex.dorretro.presentation.publicprofile

import androidx.core.graphics.Insets
import ru.dorretro.core.ui.insets.InsetsApplier

/**
 * Insets callback; [kind] selects how the received insets are applied.
 */
class InsetsApplyHandler(
    val kind: Int
) : Function2<InsetsApplier, Insets, Unit> {
    /**
     * Each kind value picks one of three applier calls; values not listed below fall through to
     * applyOuterInsets, so negative or out-of-range kinds never fail.
     */
    override fun invoke(applier: InsetsApplier, insets: Insets) {
        when (kind) {
            0 -> {
                applier.applyOuterInsets(insets)
            }

            1 -> {
                applier.applyOuterInsets(insets)
            }

            2 -> {
                applier.applyOuterInsets(insets)
            }

            // Kinds 3, 4 and 11 apply the insets as a height instead of as padding or margins.
            3 -> {
                applier.applyHeight(insets)
            }

            4 -> {
                applier.applyHeight(insets)
            }

            5 -> {
                applier.applyOuterInsets(insets)
            }

            6 -> {
                applier.applyOuterInsets(insets)
            }

            7 -> {
                applier.applyOuterInsets(insets)
            }

            8 -> {
                applier.applyOuterInsets(insets)
            }

            9 -> {
                applier.applyOuterInsets(insets)
            }

            10 -> {
                applier.applyOuterInsets(insets)
            }

            11 -> {
                applier.applyHeight(insets)
            }

            12 -> {
                applier.applyOuterInsets(insets)
            }

            13 -> {
                applier.applyOuterInsets(insets)
            }

            // Kinds 14, 15, 16, 19 and 21 to 24 use applyInnerInsets; every other kind up to 28
            // uses applyOuterInsets, same as the else branch.
            14 -> {
                applier.applyInnerInsets(insets)
            }

            15 -> {
                applier.applyInnerInsets(insets)
            }

            16 -> {
                applier.applyInnerInsets(insets)
            }

            17 -> {
                applier.applyOuterInsets(insets)
            }

            18 -> {
                applier.applyOuterInsets(insets)
            }

            19 -> {
                applier.applyInnerInsets(insets)
            }

            20 -> {
                applier.applyOuterInsets(insets)
            }

            21 -> {
                applier.applyInnerInsets(insets)
            }

            22 -> {
                applier.applyInnerInsets(insets)
            }

            23 -> {
                applier.applyInnerInsets(insets)
            }

            24 -> {
                applier.applyInnerInsets(insets)
            }

            25 -> {
                applier.applyOuterInsets(insets)
            }

            26 -> {
                applier.applyOuterInsets(insets)
            }

            27 -> {
                applier.applyOuterInsets(insets)
            }

            28 -> {
                applier.applyOuterInsets(insets)
            }

            else -> {
                applier.applyOuterInsets(insets)
            }
        }
    }
}
