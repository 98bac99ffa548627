package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Composable lambdas of the patient events screen kept as singletons.
 */
internal object ComposableSingletons {
    /**
     * These lambdas capture nothing, so one shared instance each can be reused across
     * compositions.
     */
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -953436095,
        tracked = false,
        block = NpButtonTextLambda
    )
    val `lambda-2`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1492657322,
        tracked = false,
        block = NpButtonSecondaryTextLambda
    )
    val `lambda-3`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -926115327,
        tracked = false,
        block = ProgressItemLambda
    )
    val `lambda-4`: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1726544037,
        tracked = false,
        block = MediumNpButtonTextLambda
    )
}
