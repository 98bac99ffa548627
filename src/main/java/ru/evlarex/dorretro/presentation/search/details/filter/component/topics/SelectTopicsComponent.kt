/*
 * Two parameterless actions for a topics screen; implementations decide what each one reports.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.topics

internal interface SelectTopicsComponent {
  fun complete()

  fun apply()
}
