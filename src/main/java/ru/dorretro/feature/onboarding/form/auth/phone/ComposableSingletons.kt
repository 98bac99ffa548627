/*
 * Wraps the phone layout's title text, help icon and animated message objects in
 * ComposableLambdaImpl instances kept in static fields, so each wrapper is created once when its
 * holder object loads and the same instance is returned on every access.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons {

    // Shared composable lambdas used by FormOnboardingAuthPhoneLayout
    object FormOnboardingAuthPhoneLayoutKt {
        @JvmField
        val textLambda = ComposableLambdaImpl(-1537122876, PhoneLayoutTextLambda, false)

        @JvmField
        val iconLambda = ComposableLambdaImpl(2114666268, PhoneLayoutIconLambda, false)

        @JvmField
        val animatedTextLambda = ComposableLambdaImpl(-517650223, PhoneLayoutAnimatedTextLambda, false)
    }
}
