/*
 * Builds the page's TotalModel from the page context's total, the loaded items and the optional
 * prices chart, tagged as a doctors source.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.data.net.doctors.model.PagedDoctorsDto
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.model.TotalModel

internal class DoctorsTotalSupplier(
  private val items: List<*>?,
  private val pageContext: DoctorsPagedDataSourceImpl.PageContext,
  private val response: PagedDoctorsDto?,
  private val pricesChart: PricesChart?,
): () -> TotalModel {
  override fun invoke(): TotalModel {
    val total = pageContext.total
    // A missing response, missing meta or null flag all give false for higher education.
    return TotalModel(
      items,
      total,
      response?.meta?.hasHigherEducation == true,
      pricesChart,
      SourceType.DOCTORS,
    )
  }
}
