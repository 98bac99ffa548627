/*
 * Builds a preview-style success screen by passing a fixed Content state and two ActionLambda
 * callbacks to SuccessSuspendScaffold.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.payment.ActionLambda

/**
 * Success screen content filled with sample data.
 */
internal class ComposableSingletonsSuccessSuspendScreenKtLambda624440144x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each remember keeps one callback instance across recompositions, so the scaffold
        // receives the same objects each time.
        SuccessSuspendScaffold(
                state = UiState.Content(
                        data = SuccessSuspendData(
                                activeTill = "01.01.22",
                        ),
                ),
                onOkClick = remember { ActionLambda(19) },
                onRetry = remember { ActionLambda(20) },
        )
    }
}
