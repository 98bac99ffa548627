/*
 * Loads agreement bottom-sheet data from the data source and emits it, null included, as a single
 * success each time the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AgreementBottomSheet

class GetAgreementBottomSheetUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, AgreementBottomSheet?>(), GetAgreementBottomSheetUseCase {

    /**
     * Emits one success with the getAgreementDocuments result; param is ignored.
     */
    override fun createFlow(param: Unit) = flow {
        // A null from the data source is emitted as success, not failure.
        emit(Result.success(dataSource.getAgreementDocuments()))
    }
}
