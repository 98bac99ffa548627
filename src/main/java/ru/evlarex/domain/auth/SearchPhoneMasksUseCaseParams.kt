/*
 * Search input: the query text and the exactMatch flag.
 */
package ru.evlarex.domain.auth

class SearchPhoneMasksUseCaseParams(val query: String, val exactMatch: Boolean)
