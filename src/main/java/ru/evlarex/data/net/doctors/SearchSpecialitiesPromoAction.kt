/*
 * Adds the search specialities promo to a page at position 0 with priority 0.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.domain.paging.configurator.PageBuilder
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo

internal class SearchSpecialitiesPromoAction(
  private val promo: SearchSpecialitiesPromo
) : (PageBuilder) -> Unit {
  override fun invoke(builder: PageBuilder) {
    builder.addAtPosition(0, 0, DoctorsModelFactory(2, promo))
  }
}
