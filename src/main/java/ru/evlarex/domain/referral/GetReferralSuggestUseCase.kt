/*
 * Declares the use case that decides whether to suggest inviting a friend.
 */
package ru.evlarex.domain.referral

import ru.evlarex.domain.FlowUseCase

interface GetReferralSuggestUseCase: FlowUseCase<Unit, Boolean>
