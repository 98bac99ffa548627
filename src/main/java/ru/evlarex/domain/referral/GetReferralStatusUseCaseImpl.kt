/*
 * Reads the referral status from the user data source and emits it once as a success result.
 */
package ru.evlarex.domain.referral

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.referral.model.ReferralStatus
import ru.evlarex.domain.user.UserDataSource

class GetReferralStatusUseCaseImpl (
    private val userDataSource: UserDataSource
) : GetReferralStatusUseCase, FlowUseCaseImpl<Unit, ReferralStatus>() {

    /**
     * The status is read only when the flow is collected, and the flow completes after one value,
     * so later changes need a new collection.
     */
    override fun createFlow(param: Unit): Flow<Result<ReferralStatus>> = flow {
        emit(value = Result.success(value = userDataSource.getReferralStatus()))
    }
}
