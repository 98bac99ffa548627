/*
 * Signs the agreement documents through TelemedDataSource inside a cold flow and emits a single
 * Result.success(Unit) once that call returns. If the call throws, nothing is emitted.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest

class SignAgreementDocumentsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : SignAgreementDocumentsUseCase, FlowUseCaseImpl<AgreementBottomSheetRequest, Unit>() {

    override fun createFlow(param: AgreementBottomSheetRequest): Flow<Result<Unit>> = flow {
        dataSource.signAgreementDocuments(param)
        emit(Result.success(Unit))
    }
}
