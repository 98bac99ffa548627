package ru.evlarex.dorretro.presentation.patients.disease

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import androidx.paging.CombinedLoadStates
import com.google.android.material.textview.MaterialTextView
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.response.view.ResponseStatusView
import ru.evlarex.dorretro.presentation.response.view.ResponseTitleView
import ru.evlarex.dorretro.presentation.response.view.ResponseUserView
import ru.dorretro.core.ui.compose.utils.slideInFromStart
import ru.dorretro.core.ui.compose.utils.slideOutToStart
import ru.dorretro.core.ui.compose.utils.slideInFromEnd
import ru.dorretro.core.ui.compose.utils.slideOutToEnd

/**
 * One function object whose behaviour depends on case; the argument is cast to the type that case
 * expects, so a wrong type throws ClassCastException.
 */
class CaseLambda(private val case: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                // Cases that only cast and return Unit act as no-op callbacks that still check the
                // argument type.
                p1 as Boolean
                Unit
            }

            1 -> {
                p1 as String
                Unit
            }

            2 -> {
                p1 as Int
                Unit
            }

            3 -> {
                p1 as DiseasesSelectInput
                Unit
            }

            4 -> {
                p1 as PatientDiaryUiModel
                Unit
            }

            5 -> {
                val typedP1 = p1 as UserSubscription
                // True when the subscription has no prolongation (renewal) date.
                typedP1.subscription?.renewAt == null
            }

            6 -> {
                val typedP1 = p1 as InteractionInfo
                listOf(typedP1)
            }

            7 -> {
                p1 as String
                Unit
            }

            8 -> {
                val typedP1 = p1 as CombinedLoadStates
                // Returns only the refresh load state of the combined states.
                typedP1.refresh
            }

            9 -> {
                val typedP1 = p1 as NavArgumentBuilder
                // Declares a nullable argument whose default is null, so the route can be opened
                // without it.
                typedP1.type = NavType.StringType
                typedP1.nullable = true
                typedP1.defaultValue = null
                Unit
            }

            10 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideInFromStart()
            }

            11 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideOutToStart()
            }

            12 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideInFromEnd()
            }

            13 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideOutToEnd()
            }

            14 -> {
                val typedP1 = p1 as NavArgumentBuilder
                typedP1.type = NavType.IntType
                Unit
            }

            15 -> {
                val typedP1 = p1 as NavArgumentBuilder
                typedP1.type = NavType.IntType
                Unit
            }

            16 -> {
                p1 as ResponseUiModel
                Unit
            }

            17 -> {
                p1 as Int
                Unit
            }

            18 -> {
                p1 as Int
                Unit
            }

            19 -> {
                p1 as ResponseUiModel
                Unit
            }

            20 -> {
                val typedP1 = p1 as Context
                MaterialTextView(typedP1, null)
            }

            21 -> {
                val typedP1 = p1 as Context
                MaterialTextView(typedP1, null)
            }

            22 -> {
                val typedP1 = p1 as Context
                ResponseUserView(typedP1)
            }

            23 -> {
                val typedP1 = p1 as Context
                ResponseStatusView(typedP1)
            }

            24 -> {
                val typedP1 = p1 as Context
                ResponseTitleView(typedP1)
            }

            25 -> {
                val typedP1 = p1 as NavOptionsBuilder
                @Suppress("UNCHECKED_CAST")
                typedP1.popUpTo("previous-filters", CaseLambda(26) as PopUpToBuilder.() -> Unit)
                Unit
            }

            26 -> {
                val typedP1 = p1 as PopUpToBuilder
                // Inclusive also removes the "previous-filters" destination itself.
                typedP1.inclusive = true
                Unit
            }

            27 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideInFromStart()
            }

            28 -> {
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideOutToStart()
            }

            else -> {
                // Any case number not listed, including 29, gives the slide-in-from-end
                // transition.
                val typedP1 = p1 as AnimatedContentTransitionScope<*>
                typedP1.slideInFromEnd()
            }
        }
}
