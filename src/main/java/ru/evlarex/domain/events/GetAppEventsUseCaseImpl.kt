/*
 * Invoking it returns the data source's event Flow unchanged, with no filtering or mapping.
 */
package ru.evlarex.domain.events

class GetAppEventsUseCaseImpl(private val dataSource: AppEventDataSource) : GetAppEventsUseCase {

  override fun invoke() = dataSource.observeEvents()
}
