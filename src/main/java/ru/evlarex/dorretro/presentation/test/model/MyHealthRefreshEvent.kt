/*
 * Names what a refresh covers: every section, or the surveys only.
 */
package ru.evlarex.dorretro.presentation.test.model

public enum class MyHealthRefreshEvent {
  All,
  SurveysOnly,
}
