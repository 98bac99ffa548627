package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletons {
    internal object ChangingAvatarScreenKt {
        /**
         * A single shared instance, so the button's content lambda keeps the same identity across
         * recompositions.
         */
        val largeButtonLambda =
            ComposableLambdaImpl(761977498, LargeNpButtonLabel, false)
    }
}
