/*
 * Flow use case contract that loads saved payment methods for an optional currency code.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.SavedPaymentMethod

interface GetSavedPaymentMethodsUseCase : FlowUseCase<CurrencyCode?, List<SavedPaymentMethod>>
