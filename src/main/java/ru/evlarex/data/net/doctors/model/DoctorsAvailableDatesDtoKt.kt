package ru.evlarex.data.net.doctors.model

/**
 * Returns null when either bound is missing or fails to parse, so partial ranges are never built.
 */
internal fun DoctorsAvailableDatesDto.toModel(): AvailableDates? {
  return AvailableDates(
    from = this.from?.toLocalDateCatching() ?: return null,
    to = this.to?.toLocalDateCatching() ?: return null,
  )
}
