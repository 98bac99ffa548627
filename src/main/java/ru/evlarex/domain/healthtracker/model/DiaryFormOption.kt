/*
 * Wraps a single DiaryFormOptionType value as one form option.
 */
package ru.evlarex.domain.healthtracker.model

public data class DiaryFormOption(val type: DiaryFormOptionType)
