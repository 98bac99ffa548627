package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Use case that loads the user subscription from the remote source, stores it locally and emits it.
 */
interface UpdateUserSubscriptionUseCase : FlowUseCase<Unit, UserSubscription>
