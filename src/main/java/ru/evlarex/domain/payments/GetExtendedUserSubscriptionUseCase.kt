/*
 * Takes no input and streams a subscription that may be null.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscription

interface GetExtendedUserSubscriptionUseCase : FlowUseCase<Unit, ExtendedSubscription?>
