/*
 * Enumerates ten internal kinds of records-tab content. Their declaration order fixes each
 * constant's ordinal, so reordering changes those values.
 */
package ru.dorretro.feature.diaries.tabs.records

internal enum class ContentType {
  FullScreenProgress,
  FullScreenErrorHandler,
  Empty,
  TopSpace,
  Widgets,
  Norms,
  NormsLegends,
  ColumnsHeader,
  Record,
  PagingProgress,
}
