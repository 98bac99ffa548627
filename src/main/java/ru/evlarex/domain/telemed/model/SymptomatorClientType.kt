/*
 * Two constants with no fields, so only their identity distinguishes them.
 */
package ru.evlarex.domain.telemed.model

enum class SymptomatorClientType {
  APP_TESTS,

  APP_SUBSCRIPTION
}
