/*
 * Renders SuspendSubscriptionScaffold with a fake state fixed in the Confirm step and a message
 * host kept by remember across recompositions, as a value of the composable function type.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDateTime
import java.time.ZoneId
import ru.dorretro.core.compose.SlideMessageHostState

internal class ComposableSingletonsSuspendSubscriptionScreenKtLambda315511384x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This state is not remembered, so it is rebuilt on each call and now() reads the clock
        // again each time.
        val subscriptionState = FakeSuspendSubscriptionState(
            SuspendSubscriptionUiState.Confirm(
                subscriptionTill = LocalDateTime.now().atZone(ZoneId.systemDefault()),
            ),
        )
        SuspendSubscriptionScaffold(
            state = subscriptionState,
            snackbarHostState = remember { SlideMessageHostState() },
        )
    }
}
