/*
 * Dispatches two-argument callbacks by kind, mostly window-insets handlers. Most kinds cast the
 * first argument to an InsetsApplier and the second to Insets. They then either size it with
 * applyHeight or pass it to applyOuterInsets or applyInnerInsets with a navigation-, system- or
 * status-bar label. Kinds 16 and 28 instead run a composable with the Composer given as the first
 * argument, and kind 26 only casts a workplace and a service.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import ru.evlarex.data.db.booking.applyInnerInsets
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.presentation.auth.phone.SmsRetrieverEffect
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsActivity
import ru.evlarex.dorretro.presentation.common.adapter.renderLoadingIndicator
import ru.dorretro.core.ui.insets.InsetsApplier

/**
 * The kind is fixed at construction, and every call runs the same branch; arguments of the wrong
 * type for that branch fail at the cast.
 */
class ScreenActionHandler(val kind: Int) : (Any?, Any?) -> Unit {

    /**
     * The first argument is dropped, so ScreenActionHandler(7, 5) behaves exactly like
     * ScreenActionHandler(5).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Neither argument is stored; this constructor always gives kind 26.
     */
    constructor(activity: SearchDetailsDoctorsActivity, doctor: Doctor) : this(26)

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // The bare cast works as a smart cast, so later lines use p1 as an InsetsApplier
                // without casting again.
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Outer insets with the navigation-bar label; kinds 13, 20, 23, 24 and 25 do
                // exactly the same.
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            1 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Kinds 1, 2, 4 to 7, 9, 11, 12, 14 and 15 all just size the applier from the
                // insets and differ only in number.
                p1.applyHeight(insets)
            }

            2 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            3 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Inner insets with the navigation-bar label; kinds 10, 19 and 21 match it, as
                // does the fallback for any unlisted kind.
                applyInnerInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            4 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            5 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            6 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            7 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            8 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Outer insets with the system-bars label; kind 17 is identical.
                applyOuterInsets(p1, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            }

            9 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            10 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            11 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            12 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            13 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            14 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            15 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                p1.applyHeight(insets)
            }

            16 -> {
                val cmp: Composer = p1 as Composer
                // The changed flags come from a fixed literal, so p2 plays no part in this branch.
                val changed: Int = updateChangedFlags(0b1)
                // The composable is called directly with the handed Composer instead of from a
                // composable caller, so p1 must be a Composer.
                asComposerCall { SmsRetrieverEffect() }.invoke(cmp, changed)
            }

            17 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            }

            18 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // The only branch applying outer insets with the status-bar label.
                applyOuterInsets(p1, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
            }

            19 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            20 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            21 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            22 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Inner insets with the status-bar label; kind 27 is identical.
                applyInnerInsets(p1, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
            }

            23 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            24 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            25 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyOuterInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }

            // The two casts only check types; if the pair is not a Workplace and a
            // WorkplaceService, the call throws.
            26 -> {
                // Service selection is ignored here
                p1 as Workplace
                p2 as WorkplaceService
            }

            27 -> {
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(p1, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
            }

            28 -> {
                val cmp: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(0b1)
                // Same Composer path as kind 16, but it runs renderLoadingIndicator.
                asComposerCall { renderLoadingIndicator() }.invoke(cmp, changed)
            }

            else -> {
                // Covers every unlisted kind, including negative values and values above 28.
                p1 as InsetsApplier<*>
                val insets = p2 as Insets
                applyInnerInsets(p1, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            }
        }
    }
}

/**
 * A composable lambda as the (Composer, changed) function it compiles to, so the composable
 * branches can run with the Composer they are handed.
 */
@Suppress("UNCHECKED_CAST")
private fun asComposerCall(content: @Composable () -> Unit): (Composer, Int) -> Unit =
    content as (Composer, Int) -> Unit
