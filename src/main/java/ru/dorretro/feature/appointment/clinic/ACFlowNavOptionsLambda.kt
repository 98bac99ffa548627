/*
 * Small function bodies for the clinic appointment flow, picked by index. They cover
 * PopUpToBuilder settings, navigation argument typing, slide transitions, and callbacks that take
 * a value and leave it unused. invoke casts p1 to the type its branch expects. It returns Unit,
 * the constant string "data", or a transition.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import java.time.LocalDate
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service
import ru.dorretro.core.ui.compose.utils.slideInFromEnd
import ru.dorretro.core.ui.compose.utils.slideInFromStart
import ru.dorretro.core.ui.compose.utils.slideOutToEnd
import ru.dorretro.core.ui.compose.utils.slideOutToStart
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData

// Small navigation and callback actions of the clinic appointment flow, selected by index.
class ACFlowNavOptionsLambda (
    val index: Int,
) : Function1<Any?, Any?> {

    /**
     * A p1 of the wrong type throws ClassCastException, even in branches that otherwise ignore p1.
     * Each index must therefore be paired with a caller that supplies that type.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            // Indices 0 to 5, 22 to 28 and every unlisted index make popUpTo inclusive, which
            // removes the pop-up target as well. ACFlowNavGraphLambda uses indices 0 to 5 with the
            // flow graph id as that target.
            0 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            1 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }


            2 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            3 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            4 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            5 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            6 -> {
                // Leaves the NavOptionsBuilder untouched, so navigation keeps default options.
                p1 as NavOptionsBuilder
                return Unit
            }

            7 -> {
                p1 as Clinic
                // Returns the same string for every Clinic, so all clinics yield an identical
                // value.
                return "data"
            }

            8 -> {
                // Indices 8 to 11, 13, 14, 16 and 17 accept a value of the cast type and return
                // Unit without using it.
                p1 as Clinic
                return Unit
            }

            9 -> {
                p1 as LocalDate
                return Unit
            }

            10 -> {
                p1 as TimeSlot
                return Unit
            }

            11 -> {
                p1 as ClinicAppointmentData.Call
                return Unit
            }

            12 -> {
                p1 as NavArgumentBuilder
                // Declares the navigation argument as Boolean, so its route value parses only as
                // true or false.
                p1.type = NavType.BoolType
                return Unit
            }

            13 -> {
                p1 as Service
                return Unit
            }

            14 -> {
                p1 as Service
                return Unit
            }

            15 -> {
                p1 as SelectClinicServiceItem
                // Like index 7, the result is constant whatever item is passed.
                return "data"
            }

            16 -> {
                p1 as LocalDate
                return Unit
            }

            17 -> {
                p1 as TimeSlot
                return Unit
            }

            18 -> {
                // The scope is cast with an Any? state type, so indices 18 to 21 work for any
                // destination type. The four cases give in from start, out to start, in from end
                // and out to end.
                val scope = p1 as AnimatedContentTransitionScope<Any?>
                return scope.slideInFromStart()
            }

            19 -> {
                val scope = p1 as AnimatedContentTransitionScope<Any?>
                return scope.slideOutToStart()
            }

            20 -> {
                val scope = p1 as AnimatedContentTransitionScope<Any?>
                return scope.slideInFromEnd()
            }

            21 -> {
                val scope = p1 as AnimatedContentTransitionScope<Any?>
                return scope.slideOutToEnd()
            }

            22 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            23 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            24 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            25 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            26 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            27 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            28 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

            else -> {
                // Indices above 28 or below 0 also land here and must receive a PopUpToBuilder.
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }

        }
    }
}
