/*
 * Declares an empty internal singleton object with no members or state.
 */
package ru.dorretro.feature.diaries.tabs.records

internal object RecordsMeasurementWidgetsSingletons
