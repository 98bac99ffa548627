/*
 * Implements one function object whose body is picked by the constructor index, and each invoke
 * casts its argument to the type its branch expects. The branches cover a presence check on a
 * pair's second value, setup of Int navigation arguments with a default, two animated-content
 * transition specs, a content-drawing body, Koin module loading, and callbacks that only return
 * Unit. Branch 21 creates instances 22 and 23, so the class supplies its own nested lambdas. If
 * the argument's type does not match the branch, the cast throws ClassCastException.
 */
package ru.dorretro.feature.onboarding.data

// Lambda bodies shared by the onboarding screens, selected by [index].
class OnboardingLambda(val index: Int) : (Any?) -> Any? {
    /**
     * The index is fixed at construction. Each call evaluates only the one branch matching it.
     */
    override fun invoke(p1: Any?): Any? { return when (index) {
        0 -> {
            // Branch 0 returns true only when the pair's second value is present. Pair(k, "  ")
            // gives false because the string is blank. Pair(k, emptyList()) gives false, Pair(k,
            // null) gives false, and Pair(k, 5) gives true because any other non-null value counts
            // as present.
            val data: kotlin.Pair<*, *> = p1 as kotlin.Pair<*, *>
            val value = data.second
            val isEmpty: Boolean = when (value) {
                is kotlin.String -> value.isBlank()
                is kotlin.collections.List<*> -> value.isEmpty()
                else -> value == null
            }
            !isEmpty
        }
        1 -> {
            // Declares the navigation argument as an Int with default 0. Branches 2, 4, 6, 8, 11
            // and 13 are identical to this one.
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        2 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        3 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            // Here the default is the ordinal of the Default entry, so a route that omits the
            // argument receives that entry's position. Reordering the enum's entries changes this
            // default. Branches 5, 7, 9, 10, 12 and 14 repeat this setup.
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        4 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        5 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        6 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        7 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        8 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        9 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        10 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        11 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        12 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        13 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = 0
            kotlin.Unit
        }
        14 -> {
            val navArgument = p1 as androidx.navigation.NavArgumentBuilder
            navArgument.type = androidx.navigation.NavType.IntType
            navArgument.defaultValue = ru.dorretro.feature.onboarding.model.OnboardingFormFlowType.Default.ordinal
            kotlin.Unit
        }
        15 -> {
            val transitionScope = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
            // Returns the combined enter and exit result built from the two calls, each given 3
            // and null.
            androidx.compose.animation.AnimatedContentKt.d(androidx.compose.animation.EnterExitTransitionKt.d(3, null) , androidx.compose.animation.EnterExitTransitionKt.e(3, null) )
        }
        16 -> {
            // Casting to the non-null String type throws if the argument is null. Branches 18, 19
            // and 20 behave the same way.
            val it = p1 as kotlin.String
            kotlin.Unit
        }
        17 -> {
            val sheetValue = p1 as androidx.compose.material3.SheetValue
            (false)
        }
        18 -> {
            val it = p1 as kotlin.String
            kotlin.Unit
        }
        19 -> {
            val it = p1 as kotlin.String
            kotlin.Unit
        }
        20 -> {
            val it = p1 as kotlin.String
            kotlin.Unit
        }
        21 -> {
            val transitionScope = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
            // New instances with indexes 22 and 23 are passed as the function arguments, so
            // branches 22 and 23 run whenever the resulting spec invokes them.
            androidx.compose.animation.AnimatedContentKt.d(androidx.compose.animation.EnterExitTransitionKt.n(1, OnboardingLambda(22)) , androidx.compose.animation.EnterExitTransitionKt.r(1, OnboardingLambda(23)) )
        }
        22 -> {
            val it = p1 as kotlin.Int
            (-it)
        }
        23 -> {
            val it = p1 as kotlin.Int
            (-it)
        }
        24 -> {
            // Accepts only an OnboardingSourceFlow and returns Unit.
            val it = p1 as ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
            kotlin.Unit
        }
        25 -> {
            val drawScope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            // The content is drawn first so that the following draw call paints over it, because
            // later operations in a ContentDrawScope land on top. Swapping the two calls would
            // hide the overlay beneath the content.
            drawScope.drawContent()
            androidx.compose.material3.c.y(drawScope, androidx.compose.ui.graphics.Brush.f(kotlin.Pair(0.5f, androidx.compose.ui.graphics.Color.l)  , kotlin.Pair(0.8f, androidx.compose.ui.graphics.Color.c_2)  ), 0L , 0L , 0.44f, null , null , 118)
            kotlin.Unit
        }
        26 -> {
            // The nullable cast lets a null argument through without throwing.
            val open = p1 as kotlin.Boolean?
            kotlin.Unit
        }
        27 -> {
            val application = p1 as org.koin.core.KoinApplication
            // Loads a single module whose declaration block is a new ErrorTextKeyProvider built
            // with 28. Branch 28 performs the same call.
            application.modules(kotlin.collections.listOf(org.koin.dsl.module(moduleDeclaration = ru.dorretro.feature.onboarding.ErrorTextKeyProvider(28))) )
            kotlin.Unit
        }
        28 -> {
            val application = p1 as org.koin.core.KoinApplication
            application.modules(kotlin.collections.listOf(org.koin.dsl.module(moduleDeclaration = ru.dorretro.feature.onboarding.ErrorTextKeyProvider(28))) )
            kotlin.Unit
        }
        else -> {
            // Catches every index not listed above, including negative ones. Null passes the
            // nullable Boolean cast.
            val isChecked = p1 as kotlin.Boolean?
            kotlin.Unit
        }
        } 
    }
}
