/*
 * Handles the result of a subscribe request for one payment type. On success it may hand the
 * transaction to the payment transaction manager, then picks a route from the status. On failure
 * it shows an error whose form depends on the current UI state. Each path ends by clearing the
 * request-in-progress flag.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.data.net.common.exceptions.UnavailableForLegalReasonsException
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.TransactionStatus
import ru.evlarex.domain.payments.model.Transaction
import ru.dorretro.core.ui.managers.PaymentTransactionAdditionalParams
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.core.ui.managers.PaymentTransactionRegularPaymentInput
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toTariffSubType
import ru.dorretro.feature.subscription.model.PaymentParams

internal class PaymentMethodSelectionViewModelSubscribeClosure2(
    private val viewModel: PaymentMethodSelectionViewModel,
    private val paymentType: PaymentType,
) : suspend (Result<Transaction>) -> Unit {

    override suspend fun invoke(result: Result<Transaction>) {
        // Both onSuccess blocks run in order, so a PENDING or OTHER transaction is first passed to
        // the manager and then also routed by the second block.
        result.onSuccess { transaction ->
            if (
                transaction?.status == TransactionStatus.PENDING ||
                transaction?.status == TransactionStatus.OTHER
            ) {
                viewModel.paymentTransactionManager.process(
                    PaymentTransactionInput.RegularPayment(
                        input = PaymentTransactionRegularPaymentInput(
                            tariffAnalyticParams = viewModel.buildTariffParams(),
                            eventLabel = viewModel.getEventLabel(),
                            paymentType = paymentType,
                            transactionType = viewModel.paymentMethodState.transactionType,
                            startFlow = viewModel.startFlow,
                            startDestination = viewModel.input.startDestination,
                            transactionUUID = transaction.uuid,
                            personalizationAnalyticData = viewModel.input.analyticParams.personalizationAnalyticData,
                            startFlowAnalyticName = viewModel.startFlowAnalyticName,
                            tariffSubType = viewModel.paymentMethodState.getSelectedTariff()?.subType?.toTariffSubType(),
                        ),
                        params = PaymentTransactionAdditionalParams(
                            userSubscription = viewModel.userSubscription,
                            extendedSubscription = viewModel.extendedSubscription,
                            userAnalytic = viewModel.userAnalytic,
                        ),
                    )
                )
                // The timer closure reads these fields, using paymentType for REQUIRE_ACTION, and
                // clears them once the status is no longer PENDING.
                viewModel.paymentMethodId = transaction.uuid
                viewModel.paymentType = paymentType
            }
        }
        result.onSuccess { transaction ->
            when (transaction?.status) {
                TransactionStatus.CANCELED -> {
                    viewModel.emitRoute(PaymentMethodRoute.FailureOkScreen(transaction.cancellationReasonText))
                }

                TransactionStatus.PENDING -> {
                    // A null URL becomes an empty string, so a missing URL and a blank one both
                    // lead to the pending screen.
                    val paymentUrl = transaction.paymentUrl.orEmpty()
                    when {
                        // With a URL present, the user is sent to the payment form, tagged as a
                        // regular payment.
                        paymentUrl.isNotBlank() -> {
                            viewModel.emitRoute(
                                PaymentMethodRoute.PaymentForm(
                                    params = PaymentParams(
                                        paymentUrl = paymentUrl,
                                        analyticParams = viewModel.buildTariffParams(),
                                        paymentMethod = paymentType,
                                        paymentFlowType = PaymentFlowType.REGULAR_PAYMENT,
                                        startFlow = viewModel.startFlow,
                                    ),
                                ),
                            )
                        }

                        else -> {
                            viewModel.emitRoute(PaymentMethodRoute.PendingOkScreen)
                        }
                    }
                }

                TransactionStatus.REQUIRE_ACTION -> {
                    viewModel.openTransactionScreen(transaction, paymentType)
                }

                else -> {
                    // This branch covers SUCCEEDED and OTHER, so an OTHER transaction is both
                    // handed to the manager above and reported through the success event.
                    viewModel.sendTransactionSuccessEvent(transaction, paymentType)
                }
            }
        }
        result.onFailure { throwable ->
            when (throwable) {
                is UnavailableForLegalReasonsException -> {
                    // A legal-reasons failure gets its own route instead of a generic error.
                    viewModel.emitRoute(PaymentMethodRoute.PaymentWithInternationCardUnavailable)
                }

                else -> {
                    // Content already on screen gets a red slide message and stays visible.
                    // Otherwise the whole screen switches to the error state.
                    when {
                        viewModel.uiState.value is UiState.Content -> {
                            viewModel.paymentMethodState.emit(
                                PaymentMethodSelectionUiEvent.SlideMessage.Red(throwable)
                            )
                        }

                        else -> viewModel.setUiState(UiState.Error(throwable))
                    }
                }
            }
        }

        // Runs after both the success and failure paths, undoing the flag set when the request
        // started.
        viewModel.paymentMethodState.setRequestInProgress(false)
    }
}
