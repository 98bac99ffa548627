/*
 * Runs on each resume of the screen. It cancels any earlier polling job, then starts a new one on
 * the view model scope if a transaction is stored. A tick every five seconds triggers a fresh
 * status request. Each result passes through mapResultOrSkip before it reaches the pending-status
 * handler.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.common.mapResultOrSkip
import ru.dorretro.core.ui.tickerFlow

// На resume перезапускаем опрос статуса pending-транзакции, если она есть.
class ResumeEffectHandler(
    private val viewModel: UpdatePaymentMethodViewModel,
) : Function1<LifecycleResumePauseEffectScope, Any?> {
    override fun invoke(scope: LifecycleResumePauseEffectScope): Any? {
        // Cancelling first means repeated resumes leave at most one polling job running.
        viewModel.collectJob?.cancel()
        viewModel.lastTransaction?.let { transaction ->
            viewModel.collectJob = tickerFlow(5.toDuration(DurationUnit.SECONDS))
                .transformLatest(PendingStatusFlatMap(viewModel, transaction))
                .mapResultOrSkip()
                .onEach(PendingTransactionStatusHandler(viewModel))
                .launchIn(viewModel.viewModelScope)
        }
        return UpdatePaymentMethodScreenUpdatePaymentMethodScreenLambdaLambdaInlinedOnPauseOrDisposeClosure4x3x1(
            scope,
            viewModel,
        )
    }
}
