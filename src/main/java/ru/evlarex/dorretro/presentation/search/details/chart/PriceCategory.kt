/*
 * Three price categories, ordered low, good, high like the chart legend.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

public enum class PriceCategory {
  Low,
  Good,
  High;

  private constructor() {
  }
}
