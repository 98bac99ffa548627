/*
 * Selects one of many two-argument callbacks by an integer fixed at construction, and runs that
 * branch on each call. Most branches cast the first argument to an InsetsApplier and the second to
 * Insets, then pass them to applyOuterInsets, applyInnerInsets or applyHeight. Other branches
 * return an item id, return a list built from a state holder's values, or run a composable through
 * the given Composer. Arguments are cast without checks, so an argument of the wrong type for the
 * chosen kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import ru.evlarex.data.db.booking.applyInnerInsets
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.screenPadding
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementState
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ConversationEmptyState
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.CaptchaState
import ru.dorretro.core.ui.compose.component.TintedIconWithImage
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.compose.component.TopAppBarIcon
import ru.dorretro.core.ui.insets.InsetsApplier

class PresentationCallbacks : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 28 have their own branches; any other value, including a negative one, falls
     * through to the OTP state branch.
     */
    val kind: Int

    /**
     * Only stores kind; unlike the Int constructor, it never touches NpTopAppBarDefaults, even for
     * kinds 27 and 28.
     */
    constructor(arity: Char, kind: Int) {
        this.kind = kind
    }

    constructor(arity: Int, kind: Int) {
        // The arity argument is not kept; only kind affects later behaviour.
        this.kind = kind
        // Touches the defaults object so it is initialized before use
        when (kind) {
            27 -> NpTopAppBarDefaults
            28 -> NpTopAppBarDefaults
        }
    }

    /**
     * p1 is ignored by kinds 3, 13, 19, 26 and the OTP branch. Inset, composable and no-op
     * branches return Unit, while the rest return a key or a list.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            // Kinds 0 to 2, 4 to 6, 8, 16 to 18, 24 and 25 all make this same navigation-bars
            // outer call. The insets object is passed as the value and again after its name
            // string.
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        1 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        2 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        3 -> {
            // Returns the recommendation's id as the result, so p1 plays no part here.
            val item = p2 as RecommendationUiModel
            screenPadding
            item.id
        }

        4 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        5 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        6 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        7 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            // Kind 7 is the only status-bar branch that uses applyInnerInsets; kind 23 applies the
            // same label through applyOuterInsets instead.
            applyInnerInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
            Unit
        }

        8 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        9 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            // Kinds 9 to 12 and 14 share this system-bars outer call, with no other differences
            // between them.
            applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            Unit
        }

        10 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            Unit
        }

        11 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            Unit
        }

        12 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            Unit
        }

        13 -> {
            // Returns the category's id; p1 is not read.
            val card = p2 as NavigatorCategoryUiModel
            card.id
        }

        14 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
            Unit
        }

        15 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            // Kind 15 skips the label-based helpers and hands the insets straight to the applier's
            // applyHeight.
            applier.applyHeight(insets)
            Unit
        }

        16 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        17 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        18 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        19 -> {
            val state = p2 as PatientFormMeasurementState
            // List positions are fixed: 0 is error, 1 is label, 2 is text and 3 is hint.
            listOf(state.error, state.label, state.text, state.hint)
        }

        20 -> {
            // p1 must be a Composer; p2 is ignored for this kind and for kinds 27 and 28.
            val composer = p1 as Composer
            // updateChangedFlags(1) passes the required-recompose bit to the composable, entered
            // through its compiled (Composer, Int) form.
            val content: @Composable () -> Unit = { ConversationEmptyState() }
            (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(1))
            Unit
        }

        // Ignores both arguments and only returns Unit.
        21 -> Unit

        22 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            // Same navigation-bars label as the outer branches, but routed through
            // applyInnerInsets.
            applyInnerInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        23 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
            Unit
        }

        24 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        25 -> {
            val applier = p1 as InsetsApplier<*>
            val insets = p2 as Insets
            applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
            Unit
        }

        26 -> {
            val state = p2 as CaptchaState
            CaptchaState.saver
            // The token holder may hold null. In that case the result is a one-element list
            // containing null; otherwise it holds a new CaptchaToken built from the value, e.g.
            // value v gives [CaptchaToken(v)].
            val token = state.token.value
            val tokenValue = token?.value
            listOf(if (tokenValue != null) CaptchaToken(tokenValue) else null)
        }

        27 -> {
            val composer = p1 as Composer
            // Kinds 27 and 28 differ only in the icon composable they run on the same defaults
            // object.
            val changed = updateChangedFlags(7)
            val content: @Composable () -> Unit = { NpTopAppBarDefaults.TopAppBarIcon() }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            Unit
        }

        28 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(7)
            val content: @Composable () -> Unit = { NpTopAppBarDefaults.TintedIconWithImage() }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
            Unit
        }

        else -> {
            val state = p2 as OtpInputState
            OtpInputState.saver

            // Returns exactly three entries in this order: the current text, maxLength read as an
            // Int, and contentState.
            listOf(state.textState.value.text, state.maxLength.intValue, state.contentState)
        }
    }
}
