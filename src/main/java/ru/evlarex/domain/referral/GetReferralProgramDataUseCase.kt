/*
 * Declares the use case that yields referral program data for Unit input.
 */
package ru.evlarex.domain.referral

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.referral.model.ReferralProgramData

interface GetReferralProgramDataUseCase : FlowUseCase<Unit, ReferralProgramData>
