/*
 * Implements a composable with no parameters that draws ZoomableImageContent with fixed arguments.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.feature.subscription.payment.ActionLambda

internal class ComposableSingletonsQuestionImageScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps each ActionLambda across recompositions, so ZoomableImageContent gets the
        // same callback objects every time.
        val firstAction = remember { ActionLambda(25) }
        val secondAction = remember { ActionLambda(26) }
        ZoomableImageContent(
            "",
            firstAction,
            secondAction,
            true,
        )
    }
}
