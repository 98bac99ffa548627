/*
 * Acts as one of many single-argument callbacks for the doctor appointment flow, chosen by an
 * integer code. The callbacks include navigation option and argument setup, transition animations,
 * an input character filter, analytics logging and Koin module registration. Each branch first
 * casts its argument to the type that code expects, so passing the wrong kind of value for a code
 * throws ClassCastException. Many branches do nothing beyond that cast and return Unit.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material3.SheetValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import java.time.LocalDate
import org.koin.core.KoinApplication
import org.koin.dsl.module
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OkMessageAnalytics
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda
import ru.dorretro.core.ui.compose.utils.slideInFromEnd
import ru.dorretro.core.ui.compose.utils.slideInFromStart
import ru.dorretro.core.ui.compose.utils.slideOutToEnd
import ru.dorretro.core.ui.compose.utils.slideOutToStart
import ru.dorretro.feature.appointment.clinic.ACFlowNavOptionsLambda
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData
import ru.dorretro.feature.diaries.main.DiariesNavParams

/**
 * The code is fixed at construction. Any code not matched below, including negative values and
 * values above 28, falls to the else branch, which expects a String.
 */
internal class ADFlowLambda(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val builder = p1 as NavOptionsBuilder
            // Pops back to the "PatientContacts" route and lets ACFlowNavOptionsLambda(29)
            // configure that pop through the PopUpToBuilder receiver.
            builder.popUpTo("PatientContacts") { ACFlowNavOptionsLambda(29)(this) }
            Unit
        }
        1 -> {
            // Making the pop inclusive removes the target destination as well as everything above
            // it.
            val builder = p1 as PopUpToBuilder
            builder.inclusive = true
            Unit
        }
        2 -> {
            // Declares a Boolean route argument that reads as false when the route leaves it out.
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.BoolType
            builder.defaultValue = false
            Unit
        }
        3 -> {
            p1 as Int
            Unit
        }
        4 -> {
            p1 as Int
            Unit
        }
        5 -> {
            p1 as LocalDate
            Unit
        }
        6 -> {
            p1 as TimeSlot
            Unit
        }
        7 -> {
            p1 as SelectedWorkplaceAppointmentData.Btn
            Unit
        }
        8 -> {
            p1 as SelectedWorkplaceAppointmentData.Call
            Unit
        }
        9 -> {
            p1 as NavOptionsBuilder
            Unit
        }
        10 -> {
            // Declares a String argument, with no default set here.
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        11 -> {
            p1 as SelectWorkplaceServiceItem
            Unit
        }
        12 -> {
            // Returns the same key "data" for every item, whatever its content.
            p1 as SelectWorkplaceServiceItem
            "data"
        }
        13 -> {
            // Accepts only digits and the dot: '7' and '.' pass, while ',' and '-' do not.
            val char = p1 as Char
            char.isDigit() || char == '.'
        }
        14 -> {
            p1 as String
            Unit
        }
        15 -> {
            val logger = p1 as AnalyticsLogger
            // Records a view event labelled analysis_decoding through the supplied logger each
            // time this code runs.
            logger.logEvent(OkMessageAnalytics(mapOf("eventaction" to "view", "eventlabel" to "analysis_decoding")))
            Unit
        }
        16 -> {
            // Returns false for every sheet value offered.
            p1 as SheetValue
            false
        }
        17 -> {
            p1 as String
            Unit
        }
        18 -> {
            p1 as String
            Unit
        }
        19 -> {
            p1 as String
            Unit
        }
        20 -> {
            p1 as NavOptionsBuilder
            Unit
        }
        21 -> {
            // Codes 21 to 24 return transitions built by the shared slide helpers: 21 and 22 slide
            // in from and out to the start side, and 23 and 24 use the end side.
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideInFromStart()
        }
        22 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideOutToStart()
        }
        23 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideInFromEnd()
        }
        24 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideOutToEnd()
        }
        25 -> {
            p1 as DiariesNavParams
            Unit
        }
        26 -> {
            // Codes 26 and 27 both negate the value, so 300 becomes -300; Int.MIN_VALUE stays
            // Int.MIN_VALUE because its negation overflows.
            val value = p1 as Int
            -value
        }
        27 -> {
            val value = p1 as Int
            -value
        }
        28 -> {
            val application = p1 as KoinApplication
            // Adds one module to the given Koin application; the module is built by applying
            // DoctorBannerLambda(18) to the module definition.
            application.modules(listOf(module { DoctorBannerLambda(18)(this) }))
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
