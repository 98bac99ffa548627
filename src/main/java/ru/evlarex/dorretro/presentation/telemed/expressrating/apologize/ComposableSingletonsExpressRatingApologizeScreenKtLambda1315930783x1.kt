/*
 * Supplies a parameterless composable that shows the apologize screen, with a click handler that
 * ShareLambdaFactory builds once.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory

internal class ComposableSingletonsExpressRatingApologizeScreenKtLambda1315930783x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no keys, remember builds the handler on first composition only, so recompositions
        // reuse the same instance.
        val onButtonClick = remember { ShareLambdaFactory(11) }
        ExpressRatingApologizeScreen(onButtonClick = onButtonClick)
    }
}
