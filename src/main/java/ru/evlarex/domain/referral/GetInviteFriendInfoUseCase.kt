/*
 * Declares the use case that yields invite-friend screen data for Unit input.
 */
package ru.evlarex.domain.referral

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.referral.model.InviteFriendInfo

interface GetInviteFriendInfoUseCase: FlowUseCase<Unit, InviteFriendInfo>
