/*
 * Creates a symptomator profile: each collection of the flow passes the payload straight to
 * TelemedDataSource and emits the returned profile as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class CreateSymptomatorProfileUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : CreateSymptomatorProfileUseCase, FlowUseCaseImpl<CreateSymptomatorProfilePayload, SymptomatorProfile>() {
    override fun createFlow(param: CreateSymptomatorProfilePayload): Flow<Result<SymptomatorProfile>> = flow {
        // If this call throws, the exception leaves the flow block as is and does not become
        // Result.failure here.
        val result = dataSource.createSymptomatorProfile(param)
        emit(Result.success(result))
    }
}
