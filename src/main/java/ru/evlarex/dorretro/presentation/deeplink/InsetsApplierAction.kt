/*
 * Adapts one two-argument function type to many small callbacks, with the kind given at
 * construction picking which branch runs on every invoke. Most kinds cast the arguments to an
 * InsetsApplier and an Insets and hand them to applyOuterInsets or applyInnerInsets. Kind 16 calls
 * applyHeight instead, kinds 25 and 26 re-run a stored composable with a Composer, and kind 27
 * reads a category id. Callers must pass argument types that match the kind, since each branch
 * casts with as, which throws ClassCastException on a mismatch. The suppression lets the file
 * compile calls to members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.deeplink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import ru.evlarex.data.db.booking.applyInnerInsets
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeEmpty
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeLoading
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorCategoryUiModel
import ru.dorretro.core.ui.insets.InsetsApplier

// Several small callbacks in one class; kind selects the one that runs.
class InsetsApplierAction(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(group: Int, kind: Int) : this(kind)

    /**
     * The result is Unit for every kind except 27. A null argument where a branch casts it also
     * fails, because every cast targets a non-null type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Many kinds repeat the same call. Kinds 0, 1, 9 and 24 all pass the system-bars label to
        // applyOuterInsets, and the else branch does the same, so an unlisted kind such as 29 or
        // -1 behaves exactly like kind 0.
        when (kind) {
            0 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
            1 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
            2 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", p2 as Insets, "insets", p2)
            3 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            4 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            5 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            6 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            7 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", p2 as Insets, "insets", p2)
            8 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            9 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
            10 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", p2 as Insets, "insets", p2)
            11 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            12 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            13 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            14 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            15 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            // Kind 16 is the only insets branch that skips both helper functions and calls
            // applyHeight on the applier itself.
            16 -> (p1 as InsetsApplier<*>).applyHeight(p2 as Insets)
            17 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            18 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            19 -> applyInnerInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            20 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            21 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            22 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            23 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            24 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
            25 -> {
                // The argument order differs from the insets kinds here: the first argument must
                // be the Composer and the second an Int, or the casts throw.
                p2 as Int
                (workTimeEmpty as (Composer, Int) -> Unit).invoke(p1 as Composer, updateChangedFlags(1))
            }
            26 -> {
                p2 as Int
                (workTimeLoading as (Composer, Int) -> Unit).invoke(p1 as Composer, updateChangedFlags(1))
            }
            27 -> {
                // Kind 27 takes an Int first and a FeedbackNavigatorCategoryUiModel second. It is
                // the only branch whose result is not Unit, returning the model's id directly
                // instead of reaching the final return.
                p1 as Int
                return (p2 as FeedbackNavigatorCategoryUiModel).id
            }
            // Kind 28 makes the same call as kind 3.
            28 -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
            else -> applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
        }
        return Unit
    }

    /**
     * Because these lambdas sit in the companion, each is created once and shared by every
     * instance of the class, whatever its kind.
     */
    private companion object {
        // Kinds 25 and 26 restart these composables; a composable lambda is called with the
        // composer and the changed flags.
        val workTimeEmpty: @Composable () -> Unit = { DoctorWorkTimeEmpty() }
        val workTimeLoading: @Composable () -> Unit = { DoctorWorkTimeLoading() }
    }
}
