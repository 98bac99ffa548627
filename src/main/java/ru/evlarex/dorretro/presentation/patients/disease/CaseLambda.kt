/*
 * Packs many small callbacks into one function object. The case number given at construction picks
 * which branch invoke runs. Every branch first casts its single argument to the type it expects,
 * so a caller must pair each case with the matching argument type or the cast throws. Some
 * branches only make that cast and return Unit. Others compute a value (a flag, a list, a load
 * state, a view), fill in navigation argument or pop-up options, or return a slide transition.
 * Case 25 builds a second instance with case 26 and hands it to popUpTo, so those two cases work
 * as a pair.
 */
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
 * case is fixed for the lifetime of the instance. Values 0 through 28 each have a branch, and any
 * other value, negative ones included, falls to the else branch.
 */
class CaseLambda(private val case: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                // Cast-only branches return Unit after the cast, so a null or wrongly typed
                // argument throws here rather than being ignored.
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
                val userSubscription = p1 as UserSubscription
                // True when the subscription has no prolongation (renewal) date.
                userSubscription.subscription?.renewAt == null
            }

            6 -> {
                val info = p1 as InteractionInfo
                // Wraps the single InteractionInfo in a one-element list.
                listOf(info)
            }

            7 -> {
                p1 as String
                Unit
            }

            8 -> {
                val loadStates = p1 as CombinedLoadStates
                // Returns only the refresh LoadState, leaving out the append and prepend states.
                loadStates.refresh
            }

            9 -> {
                val argument = p1 as NavArgumentBuilder
                // Declares a string argument that is nullable and defaults to null, so the
                // argument may be omitted.
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                Unit
            }

            10 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                // Branches 10 to 13 return the transition built by the matching extension.
                // Branches 27 and 28 repeat 10 and 11, and else repeats 12.
                transitionScope.slideInFromStart()
            }

            11 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideOutToStart()
            }

            12 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideInFromEnd()
            }

            13 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideOutToEnd()
            }

            14 -> {
                val argument = p1 as NavArgumentBuilder
                // Branches 14 and 15 set the same integer type, with no nullability and no
                // default, so the argument must be supplied.
                argument.type = NavType.IntType
                Unit
            }

            15 -> {
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.IntType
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
                val context = p1 as Context
                // Branches 20 to 24 are view factories: each builds a new view from the given
                // Context. Branches 20 and 21 pass a null attribute set.
                MaterialTextView(context, null)
            }

            21 -> {
                val context = p1 as Context
                MaterialTextView(context, null)
            }

            22 -> {
                val context = p1 as Context
                ResponseUserView(context)
            }

            23 -> {
                val context = p1 as Context
                ResponseStatusView(context)
            }

            24 -> {
                val context = p1 as Context
                ResponseTitleView(context)
            }

            25 -> {
                val options = p1 as NavOptionsBuilder
                // Pops the back stack up to the destination with the route "previous-filters".
                // CaseLambda(26) sets inclusive, so that destination is removed as well. The cast
                // works because both types are one-argument functions at runtime, and invoke then
                // receives the PopUpToBuilder as p1.
                @Suppress("UNCHECKED_CAST")
                options.popUpTo("previous-filters", CaseLambda(26) as PopUpToBuilder.() -> Unit)
                Unit
            }

            26 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = true
                Unit
            }

            27 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideInFromStart()
            }

            28 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideOutToStart()
            }

            else -> {
                // Any case outside 0 to 28 ends here and expects a transition scope.
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                transitionScope.slideInFromEnd()
            }
        }
}
