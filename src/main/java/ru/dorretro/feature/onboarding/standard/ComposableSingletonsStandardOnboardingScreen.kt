/*
 * Holds four composable lambdas as singletons: each wraps one content object in a
 * ComposableLambdaImpl under a fixed integer key. They are built once when the object initializes
 * and exposed as static fields through @JvmField.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsStandardOnboardingScreen {
    @JvmField
    val largeButtonLabel = ComposableLambdaImpl(496818500, LargeButtonLabelLambda, false)

    @JvmField
    val pagerContent = ComposableLambdaImpl(1011769794, PagerContentLambda, false)

    @JvmField
    val defaultStepContent = ComposableLambdaImpl(286871891, DefaultStepContentLambda, false)

    @JvmField
    val notificationsContent = ComposableLambdaImpl(1054000680, NotificationsContentLambda, false)
}
