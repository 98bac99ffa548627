/*
 * Most kinds adjust view insets: they cast p1 to InsetsApplier and p2 to Insets, then call
 * applyOuterInsets or applyInnerInsets with a label string, or, for kind 21, applyPadding. Kinds
 * 26 and 27 draw a conclusion composable into the Composer passed as p1, and kind 28 turns a
 * CurrencyUiModel into its code. The remaining kinds among 0 to 28 cast their arguments and do
 * nothing else. Any kind outside 0 to 28 takes the else branch, which applies outer insets with
 * the navigation-bars label. No check matches the kind to the argument types first, so a caller
 * passing the wrong types gets an exception from the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import ru.evlarex.data.db.booking.applyInnerInsets
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionInProgress
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionCaution
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

// Several two-argument callbacks in one class; [kind] selects which one runs.
class ComponentActionFunction(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Only kind 28 returns a value of its own, the currency code. Every other branch ends its
     * block and reaches the final return Unit, so the result is Unit for them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // A cast with `as Int?` or `as String?` accepts null but throws ClassCastException for
            // a non-null value of another type. Kinds 0 to 4 have no other effect.
            0 -> {
                val count = p1 as Int?
                val url = p2 as String?
            }
            1 -> {
                val type = p1 as Int?
                val responderType = p2 as ResponderType?
            }
            2 -> {
                val count = p1 as Int?
                val phone = p2 as String?
            }
            3 -> {
                val type = p1 as Int?
                val audience = p2 as ResponderType?
            }
            4 -> {
                val type = p1 as Int?
                val responderType = p2 as ResponderType?
            }
            // Kinds 5, 13 and 17 make the same call: outer insets with the status-bar label. Kinds
            // 6, 14, 15, 20, 22, 23 and 25 make the same call as the else branch.
            5 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets) }
            6 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            7 -> {
                // These casts have no `?`, so a null p1 or p2 throws here, unlike the nullable
                // casts of kinds 0 to 4.
                val banner = p1 as StaticBanner
                val model = p2 as PromoblockSubscriptionDoctorUiModel
            }
            8 -> {
                val key = p1 as String
                val item = p2 as Boolean
            }
            // Kinds 9 to 12, 18 and 19 are the only ones that use applyInnerInsets, and each
            // passes the navigation-bars label.
            9 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            10 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            11 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            12 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            13 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets) }
            14 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            15 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            16 -> {
                // Same shape as kinds 7 and 8: both arguments must be non-null and of these exact
                // types.
                val row2 = p1 as Int
                val item = p2 as PopularLink
            }
            17 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets) }
            18 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            19 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            20 -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
            // Kind 21 hands the insets straight to the applier as padding, without the outer or inner
            // helper.
            21 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applier.applyPadding(insets)
            }
            22 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }
            23 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }
            24 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Kind 24 is the only one that passes the system-bars label.
                applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            }
            25 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }
            // The Int argument is cast for its type check only; the call always passes
            // updateChangedFlags(1) instead. The composable is re-entered through its compiled
            // (Composer, Int) form.
            26 -> {
                val composer = p1 as Composer
                p2 as Int
                val content: @Composable () -> Unit = { ConclusionCaution() }
                (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(1))
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same path as kind 26, but with ConclusionInProgress as the content.
                val content: @Composable () -> Unit = { ConclusionInProgress() }
                (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(1))
            }
            28 -> {
                val id = p1 as Int
                val currency = p2 as CurrencyUiModel
                // A null p1 or p2 makes the non-null casts above throw before the code is read.
                // The other paths return only through the final return Unit.
                return currency.code
            }
            else -> { val applier = p1 as InsetsApplier<*>; val insets = p2 as Insets; applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets) }
        }
        return Unit
    }
}
