/*
 * Forwards each create call to the matching save method of the data source, adding no logic of its
 * own.
 */
package ru.evlarex.domain.events

class CreateAppEventsUseCaseImpl(private val dataSource: AppEventDataSource) :
    CreateAppEventsUseCase {

  override fun createEvent(param: AppEvent) {
    dataSource.saveEvent(param)
  }

  override fun createEvents(vararg param: AppEvent) {
    // The spread operator passes the vararg array on as separate arguments to saveEvents.
    dataSource.saveEvents(*param)
  }

  override fun createEventList(param: List<AppEvent>) {
    dataSource.saveEventList(param)
  }
}
