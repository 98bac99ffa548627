/*
 * Fetches an add-to-favorite suggestion for the string parameter from the data source and emits it
 * as one success, running the fetch again on each collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest

class GetAddToFavoriteSuggestUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<String, AddToFavoriteSuggest>(), GetAddToFavoriteSuggestUseCase {

    override fun createFlow(param: String) = flow {
        // Nothing here catches an exception thrown by the data source.
        emit(Result.success(dataSource.getAddToFavoriteSuggest(param)))
    }
}
