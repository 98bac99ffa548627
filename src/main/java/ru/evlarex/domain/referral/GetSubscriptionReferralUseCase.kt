package ru.evlarex.domain.referral

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.referral.model.SubscriptionReferral

interface GetSubscriptionReferralUseCase: FlowUseCase<Unit, SubscriptionReferral>
