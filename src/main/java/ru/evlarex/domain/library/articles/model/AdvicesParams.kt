/*
 * Selects either all advices or only the newest ones for GetAdvicesUseCaseImpl.
 */
package ru.evlarex.domain.library.articles.model

enum class AdvicesParams {
  ALL,
  NEWEST
}
