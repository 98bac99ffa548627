/*
 * Looks up custom symptoms for a query string through the data source and emits the result once,
 * wrapped as a success, inside a cold flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms

internal class SearchSymptomatorCustomSuggestsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, SymptomatorSearchCustomSymptoms>(),
    SearchSymptomatorCustomSuggestsUseCase {
    override fun createFlow(params: String): Flow<Result<SymptomatorSearchCustomSymptoms>> =
        flow {
            // The lookup runs again on each collection, and a throwing lookup emits nothing.
            return@flow emit(Result.success(dataSource.symptomatorSearchCustom(params)))
        }
}
