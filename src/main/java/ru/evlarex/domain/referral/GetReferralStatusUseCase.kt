package ru.evlarex.domain.referral

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.referral.model.ReferralStatus

/**
 * Emits the user's current referral status.
 */
interface GetReferralStatusUseCase: FlowUseCase<Unit, ReferralStatus>
