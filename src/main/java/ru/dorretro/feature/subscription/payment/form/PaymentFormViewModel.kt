package ru.dorretro.feature.subscription.payment.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * View model of the payment form screen, built by the payment Koin module from the scope's
 * PaymentParams.
 */
class PaymentFormViewModel(
    val paymentParams: PaymentParams,
    val stateHandle: SavedStateHandle,
    val createAppEventsUseCase: CreateAppEventsUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel()
