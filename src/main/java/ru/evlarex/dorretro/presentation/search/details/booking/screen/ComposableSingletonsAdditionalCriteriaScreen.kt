package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Empty content: it only skips its group when nothing has changed.
@JvmField
val additionalCriteriaEmptyContent: ComposableLambdaImpl = ComposableLambdaImpl(
    1020948355,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            // When bit 1 of the changed mask is clear and skipping is allowed, the group is
            // skipped and nothing is emitted.
            composer.F()
        }
    },
    false,
)
