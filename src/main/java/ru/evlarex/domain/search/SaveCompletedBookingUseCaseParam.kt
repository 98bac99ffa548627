/*
 * Holds search parameters and a filtered copy of the given filters.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

public class SaveCompletedBookingUseCaseParam(
  public val searchParams: SearchParams,
  filters: List<FunctionalListingFilter>
) {

  /**
   * Keeps only filters whose isEmpty() is false, in input order; for example, [a(empty), b, c]
   * becomes [b, c].
   */
  public val filters: ArrayList<FunctionalListingFilter> = ArrayList<FunctionalListingFilter>().apply {
    filters.forEach {
      if (!it.isEmpty()) {
        add(it)
      }
    }
  }
}
