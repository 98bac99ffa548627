/*
 * Composes the resume-both-subscriptions content with fixed inputs and no outside parameters.
 */
package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction

/**
 * Preview-style content with two fixed callbacks and a message host state, all remembered.
 */
internal class ComposableSingletonsExtSubscriptionRenewalScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same callback instance across recompositions, so the content receives
        // equal arguments each pass.
        val firstCallback: () -> Unit = remember { ExtendedLandingAction(5) }
        val secondCallback: () -> Unit = remember { ExtendedLandingAction(6) }
        // Remembered so any messages shown survive recomposition instead of resetting with a new
        // state.
        val slideMessageHostState = remember { SlideMessageHostState() }
        // Arguments are positional, so their order must match the content function's parameter
        // order.
        ResumeBothSubscriptionsContent(
            false,
            firstCallback,
            secondCallback,
            slideMessageHostState,
        )
    }
}
