/*
 * Continue handler for the additional-criteria step. It snapshots the chosen criteria, logs a
 * continue event with their filter values and count, and then requests the listing config.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.analytics.models.events.BookingCopilotAnalytics

internal fun BookingFragmentOnCreateViewClosure1x1x1x5x1(viewModel: BookingViewModel): () -> Unit = {
  val state = viewModel.state
  val mainCriteria = state.mainCriteria!!
  val additionalCriteria = state.additionalCriteria.toList()

  val filters =
      with(BookingViewModel) { additionalCriteria.map { it.toCriteriaFilter() } }

  viewModel.analyticsLogger.logEvent(
      BookingCopilotAnalytics(
          mapOf(
              "eventaction" to "continue",
              "filter" to filters.map { it.value }.toString(),
              "filters_applied_num" to filters.size,
          )
      )
  )

  viewModel.getListingConfig(mainCriteria, additionalCriteria)
}
