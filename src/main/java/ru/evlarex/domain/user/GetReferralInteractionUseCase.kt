/*
 * Flow use case that maps a ReferralInteractionScreenType to the InteractionInfo for that screen.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.ReferralInteractionScreenType

interface GetReferralInteractionUseCase :
    FlowUseCase<ReferralInteractionScreenType, InteractionInfo>
