package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference

/**
 * Scrolls the tutorials of [stateImpl] by the given amount while user input is blocked.
 */
internal class PlusStateImplStateTutorialsClosure2(
    private val stateImpl: PlusStateImpl,
) : suspend (Float) -> Unit {

    override suspend fun invoke(delta: Float) {
        // The holder starts at zero and is shared with the scroll block, which records how much of
        // the delta has been consumed.
        val consumed = AtomicReference<Float?>(0f)

        // PreventUserInput stops a user drag from interrupting this scroll until it ends.
        stateImpl.scrollState.scroll(
            MutatePriority.PreventUserInput,
            PlusStateImplStateTutorialsClosure2x1(delta, consumed),
        )
    }
}
