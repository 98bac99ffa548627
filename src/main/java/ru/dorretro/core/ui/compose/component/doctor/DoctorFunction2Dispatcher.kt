/*
 * Picks one of many fixed two-argument behaviours by the integer kind set at construction, so one
 * class can stand in for many different lambdas. Each branch casts both arguments before doing
 * anything else, so a wrong argument type throws ClassCastException even in branches that just
 * return Unit. The branches cover no-op callbacks, constant tooltip values and shapes, a swipe
 * threshold, savers that flatten state, insets listeners, lazy-list item keys and composable
 * calls. The only state is the immutable kind, and any kind above 28 falls to the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipCornerRadiusProvider
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopupDefaults
import ru.dorretro.core.ui.compose.component.tooltip.TooltipShape
import ru.dorretro.core.ui.compose.modifier.FixedThreshold
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.preview.FakeMarkwonDataProvider
import ru.dorretro.core.ui.compose.utils.NestedScrollableState
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel
import ru.dorretro.feature.diaries.tabs.add.notifications.DiaryNotificationState
import ru.dorretro.feature.feedback.edit.congratulations.CongratsContent
import ru.dorretro.feature.feedback.edit.congratulations.CongratsContentWithTitle

/**
 * Two-argument lambdas, selected by [kind].
 */
class DoctorFunction2Dispatcher(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so DoctorFunction2Dispatcher(5, 9) behaves exactly like
     * kind 9.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Needed for the generic SwipeableStateCopy cast and the casts of composable lambdas to plain
     * functions.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result is typed Any?, so callers must cast it to whatever their branch returns:
        // Unit, Float, a shape, a list or a key.
        return when (kind) {
            // No-op workplace callbacks.
            0 -> { p1 as Workplace; p2 as String; Unit }
            // Nothing is done with the values, so these casts only check the argument types.
            1 -> { p1 as Workplace; p2 as WorkplaceService; Unit }
            // The nullable cast makes kind 2 the only workplace branch that accepts a null second
            // argument.
            2 -> { p1 as Workplace; p2 as TimeSlot?; Unit }
            3 -> { p1 as Workplace; p2 as Boolean; Unit }
            4 -> { p1 as Workplace; p2 as String; Unit }
            5 -> { p1 as Workplace; p2 as String; Unit }

            // Fixed tooltip values.
            6 -> { p1 as Density; p2 as Float; 0.5f }
            // Density and size are cast but not used, so every size gives the same result.
            7 -> {
                val density = p1 as Density
                val size = p2 as Size
                150f
            }
            // Identical to kind 7.
            8 -> {
                val density = p1 as Density
                val size = p2 as Size
                150f
            }

            // Tooltip shape lambdas.
            9 -> TooltipShape(p1 as TooltipAlignment, TooltipPopupDefaults.cornerRadius, true, TooltipCornerRadiusProvider(p2 as Float))
            // Both arguments are ignored, and the default shape is returned.
            10 -> { p1 as TooltipAlignment; p2 as Float; TooltipPopupDefaults.shape }

            // Nothing is cast here, so any arguments are accepted, and each call creates a new
            // threshold.
            11 -> FixedThreshold(56.dp)
            // Returns zero whatever the two values are.
            12 -> { p1 as Float; p2 as Float; 0f }

            // Saver lambdas — return the state fields.
            13 -> { p1 as SaverScope; (p2 as SwipeableStateCopy<Any>).offset.value }
            // The Koin scope and parameters are ignored, and the factory always comes from
            // FakeMarkwonDataProvider.
            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                FakeMarkwonDataProvider.getMarkwonFactory()
            }
            15 -> {
                p1 as SaverScope
                val scopeState = p2 as NestedScrollableState
                // The list is min offset, offset, max offset, and whatever restores it must read
                // it in that same order.
                listOf(scopeState.minOffset.value, scopeState.offset, scopeState.maxOffset.value)
            }

            // Insets listeners.
            16 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // The same insets object is passed twice, each time together with a name string.
                applyOuterInsets(applier, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
                Unit
            }
            17 -> {
                p1 as SaverScope
                val scopeState = p2 as TextFieldState
                // The saved order is text, error, hint.
                listOf(scopeState.text.value, scopeState.error.value, scopeState.hint.value)
            }
            18 -> {
                val applier = p1 as InsetsApplier<*>
                val insets = p2 as Insets
                // Works like kind 16 but passes the navigation-bar name string.
                applyOuterInsets(applier, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            // Item keys.
            19 -> { p1 as Int; (p2 as Patient).id }
            // The index is ignored and the patient id becomes the key, so ids must be unique
            // within a lazy list.
            20 -> { p1 as Int; (p2 as DiaryFormInstructionBlockUiModel).id }
            // Using the notification time as the key means two notifications with equal times
            // would share a key.
            21 -> { p1 as Int; (p2 as DiaryNotificationState).time }

            // CongratsContent recomposition.
            22 -> {
                val composer = p1 as Composer
                // The incoming changed flags are ignored, and fixed flags come from
                // updateChangedFlags instead.
                p2 as Int
                // The composable is called directly with the composer, cast to its (Composer, Int)
                // form.
                val content: @Composable () -> Unit = { CongratsContentWithTitle() }
                (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(7))
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same as kind 22 but renders CongratsContent.
                val content: @Composable () -> Unit = { CongratsContent() }
                (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(7))
                Unit
            }

            // No-op in-app and popular link callbacks.
            24 -> { p1 as InAppContentBlockUiModel; p2 as InAppClickAction; Unit }
            25 -> { p1 as InAppCustomPatientUiModel; p2 as InAppCustomPatientDiaryUiModel; Unit }
            // Kinds 26, 27 and 28 behave the same as the else branch.
            26 -> { p1 as Int; p2 as PopularLink; Unit }
            27 -> { p1 as Int; p2 as PopularLink; Unit }
            28 -> { p1 as Int; p2 as PopularLink; Unit }

            else -> { p1 as Int; p2 as PopularLink; Unit }
        }
    }
}
