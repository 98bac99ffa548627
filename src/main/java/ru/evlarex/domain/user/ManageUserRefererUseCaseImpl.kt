/*
 * Links the current user to a stored referrer id. It reads the id, submits it through the
 * set-referrer use case, and clears the stored id after a successful submission. It emits one
 * result for each outcome the set use case emits.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.startup.HasReferrerUseCase
import ru.evlarex.domain.user.model.ManageUserRefererResult

class ManageUserRefererUseCaseImpl(
    private val hasReferrerUseCase: HasReferrerUseCase,
    private val setUserReferrerUseCase: SetUserReferrerUseCase,
    private val clearReferrerUseCase: ClearReferrerUseCase
) : FlowUseCaseImpl<Unit, ManageUserRefererResult>(), ManageUserRefererUseCase {
    override fun createFlow(param: Unit): Flow<Result<ManageUserRefererResult>> = flow {
        // A null id becomes -1, so both null and negative ids take the NO_REFERRER_ID branch. Zero
        // counts as a real id and is submitted.
        val referrerId = hasReferrerUseCase.execute(Unit) ?: -1
        if (referrerId >= 0) {
            setUserReferrerUseCase.invoke(referrerId).collect { result ->
                result.onSuccess {
                    // Clearing runs only on success and before the emit, so a failed attempt keeps
                    // the stored id.
                    clearReferrerUseCase.execute(Unit)
                    emit(Result.success(ManageUserRefererResult.SUCCESS))
                }.onFailure {
                    emit(Result.failure(it))
                }
            }
        } else {
            emit(Result.success(ManageUserRefererResult.NO_REFERRER_ID))
        }
    }

}
