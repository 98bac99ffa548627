/*
 * Declares a use case that takes no input and yields a flow of extended subscription landing
 * results.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding

interface GetExtendedSubscriptionMiniLandingUseCase : FlowUseCase<Unit, ExtendedSubscriptionLanding>
