/*
 * Fetches the upload rules for symptomator files through the data source's executeWithResponse
 * helper and returns the unwrapped result.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto

internal class TelemedDataSourceImplGetSymptomatorQuestionsClosure2x2(
    private val dataSource: TelemedDataSourceImpl
) : suspend (CoroutineScope) -> UploadSymptomatorFileRulesDto {
    /**
     * A null result throws BackendFailure with a message naming UploadSymptomatorFileRulesDto, so
     * the returned value is never null.
     */
    override suspend operator fun invoke(scope: CoroutineScope): UploadSymptomatorFileRulesDto =
        dataSource.executeWithResponse {
            dataSource.api.getUploadSymptomatorFileRules()
        }.result
            ?: throw BackendFailure("Property ${UploadSymptomatorFileRulesDto::class.simpleName} is null")
}
