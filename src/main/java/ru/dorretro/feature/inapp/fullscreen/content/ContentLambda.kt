/*
 * Maps an index, fixed at construction, to one of several one-argument functions. Indexes 0 to 24
 * only check the argument's type and return Unit. Indexes 25 and above turn an
 * AnimatedContentTransitionScope into a slide enter or exit transition, so one class serves as
 * many callback and transition lambdas.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.animation.AnimatedContentTransitionScope
import ru.dorretro.core.ui.compose.utils.slideInFromEnd
import ru.dorretro.core.ui.compose.utils.slideInFromStart
import ru.dorretro.core.ui.compose.utils.slideOutToEnd
import ru.dorretro.core.ui.compose.utils.slideOutToStart
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput

/** Shared no-op callbacks and NavHost transitions, selected by [index]. */
class ContentLambda(val index: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Indexes 0 to 23 cycle through four expected types, String, String, StatisticsInfoInput
        // and InAppContentPatientUiModel, picked by index mod 4. For example, index 6 gives 6 mod
        // 4 = 2, so it expects a StatisticsInfoInput. A wrong type or a null argument makes the
        // cast throw instead of returning Unit.
        return when (index) {
            0 -> { p1 as String; Unit }
            1 -> { p1 as String; Unit }
            2 -> { p1 as StatisticsInfoInput; Unit }
            3 -> { p1 as InAppContentPatientUiModel; Unit }
            4 -> { p1 as String; Unit }
            5 -> { p1 as String; Unit }
            6 -> { p1 as StatisticsInfoInput; Unit }
            7 -> { p1 as InAppContentPatientUiModel; Unit }
            8 -> { p1 as String; Unit }
            9 -> { p1 as String; Unit }
            10 -> { p1 as StatisticsInfoInput; Unit }
            11 -> { p1 as InAppContentPatientUiModel; Unit }
            12 -> { p1 as String; Unit }
            13 -> { p1 as String; Unit }
            14 -> { p1 as StatisticsInfoInput; Unit }
            15 -> { p1 as InAppContentPatientUiModel; Unit }
            16 -> { p1 as String; Unit }
            17 -> { p1 as String; Unit }
            18 -> { p1 as StatisticsInfoInput; Unit }
            19 -> { p1 as InAppContentPatientUiModel; Unit }
            20 -> { p1 as String; Unit }
            21 -> { p1 as String; Unit }
            22 -> { p1 as StatisticsInfoInput; Unit }
            23 -> { p1 as InAppContentPatientUiModel; Unit }
            24 -> { p1 as Boolean; Unit }
            // Here the result is whatever the slide helper returns rather than Unit, which is why
            // invoke is declared to return Any.
            25 -> { val AnimatedContent = p1 as AnimatedContentTransitionScope<*>
                AnimatedContent.slideInFromStart() }
            26 -> { val AnimatedContent = p1 as AnimatedContentTransitionScope<*>
                AnimatedContent.slideOutToStart() }
            27 -> { val AnimatedContent = p1 as AnimatedContentTransitionScope<*>
                AnimatedContent.slideInFromEnd() }
            28 -> { val AnimatedContent = p1 as AnimatedContentTransitionScope<*>
                AnimatedContent.slideOutToEnd() }
            else -> { val AnimatedContent = p1 as AnimatedContentTransitionScope<*>
                AnimatedContent.slideInFromStart() }
        }
    }
}
