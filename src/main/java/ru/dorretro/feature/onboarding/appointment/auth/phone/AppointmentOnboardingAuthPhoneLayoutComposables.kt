/*
 * Holds one shared wrapper for each of five fixed content pieces of the phone auth layout: the
 * large and small button bodies, a text label, the clear icon and the animated supporting text.
 * Each wrapper is built once, when the object is first used, with its own fixed key and tracking
 * turned off. The getters hand out that same instance, cast to the slot type the caller expects.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object AppointmentOnboardingAuthPhoneLayoutComposables {
    private val largeButtonLambda = composableLambdaInstance(
        key = 581810709,
        tracked = false,
        block = LargeButtonContent
    )
    private val smallButtonLambda = composableLambdaInstance(
        key = -536914231,
        tracked = false,
        block = SmallButtonContent
    )
    private val textLambda = composableLambdaInstance(
        key = 1940302290,
        tracked = false,
        block = TextContent
    )
    private val iconLambda = composableLambdaInstance(
        key = 1834963242,
        tracked = false,
        block = IconContent
    )
    private val animatedTextLambda = composableLambdaInstance(
        key = -1713915361,
        tracked = false,
        block = AnimatedTextContent
    )

    /**
     * Returns the same cached instance on every call, so the layout gets a lambda with stable
     * identity across recompositions instead of a new one each time.
     */
    fun getLargeButtonLambda(): @Composable RowScope.() -> Unit {
        return largeButtonLambda as @Composable RowScope.() -> Unit
    }

    fun getSmallButtonLambda(): @Composable RowScope.() -> Unit {
        return smallButtonLambda as @Composable RowScope.() -> Unit
    }

    fun getTextLambda(): @Composable () -> Unit {
        return textLambda as @Composable () -> Unit
    }

    fun getIconLambda(): @Composable () -> Unit {
        return iconLambda as @Composable () -> Unit
    }

    /**
     * The String? parameter is passed on to AnimatedTextContent, which skips drawing for null or
     * blank text.
     */
    fun getAnimatedTextLambda(): @Composable AnimatedContentScope.(String?) -> Unit {
        return animatedTextLambda as @Composable AnimatedContentScope.(String?) -> Unit
    }
}
