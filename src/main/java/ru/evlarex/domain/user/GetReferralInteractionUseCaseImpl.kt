/*
 * Looks up the interaction info for a given referral screen type in UserDataSource and emits it
 * once as a successful Result through FlowUseCaseImpl.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.ReferralInteractionScreenType

class GetReferralInteractionUseCaseImpl(private val dataSource: UserDataSource) :
    FlowUseCaseImpl<ReferralInteractionScreenType, InteractionInfo>(),
    GetReferralInteractionUseCase {
    override fun createFlow(param: ReferralInteractionScreenType): Flow<Result<InteractionInfo>> =
        flow {
            // The screen type is passed to the data source unchanged, and a thrown exception
            // propagates rather than becoming a failed Result here.
            emit(Result.success(dataSource.getReferralInteraction(param)))
        }
}
