/*
 * When invoked, submits agreement documents by mapping the captured domain request to a network
 * DTO and posting it through the data source's api.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.AgreementBottomSheetRequestDto
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest

internal class TelemedDataSourceImplSignAgreementDocumentsClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val request: AgreementBottomSheetRequest,
) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        // The request's id is sent as bottomSheetId, and its documentIds are passed through
        // unchanged.
        return dataSource.api.submitAgreementDocuments(
            AgreementBottomSheetRequestDto(
                bottomSheetId = request.id,
                documentIds = request.documentIds
            )
        )
    }
}
