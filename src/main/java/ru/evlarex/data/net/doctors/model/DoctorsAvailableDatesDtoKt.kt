/*
 * Converts the DTO's date range to the domain model, or returns null if either end has no parsed
 * date.
 */
package ru.evlarex.data.net.doctors.model

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.filters.model.AvailableDates

internal fun DoctorsAvailableDatesDto.toModel(): AvailableDates? {
  return AvailableDates(
    from = AppDate.parse(this.from).takeIf { it.date != null } ?: return null,
    to = AppDate.parse(this.to).takeIf { it.date != null } ?: return null,
  )
}
