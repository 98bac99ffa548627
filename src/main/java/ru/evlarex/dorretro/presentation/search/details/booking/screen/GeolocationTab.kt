package ru.evlarex.dorretro.presentation.search.details.booking.screen

/**
 * Tabs of the geolocation screen.
 */
enum class GeolocationTab {
  /** Selection by metro stations. */
  METRO,

  /** Selection by districts. */
  DISTRICT,
}
