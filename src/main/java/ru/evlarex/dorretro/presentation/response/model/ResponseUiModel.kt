/*
 * A sealed interface that unites all response screen items, so a when over them can be exhaustive.
 */
package ru.evlarex.dorretro.presentation.response.model

internal sealed interface ResponseUiModel
