/*
 * Nine constants naming kinds of list content, headers to empty states.
 */
package ru.evlarex.dorretro.presentation.city

internal enum class ContentType {
  Header,
  Informer,
  SearchItem,
  CityCountrySwitch,
  PagingProgress,
  Space,
  Progress,
  ErrorHandler,
  Empty,
}
