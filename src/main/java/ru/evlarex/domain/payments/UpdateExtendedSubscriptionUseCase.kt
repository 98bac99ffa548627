package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscription

/**
 * Use case that loads the extended subscription from the remote source, stores it locally and emits it.
 */
interface UpdateExtendedSubscriptionUseCase :
  FlowUseCase<Unit, ExtendedSubscription?>
