/*
 * Do-nothing callbacks with the date, time, selectable-section and toggle update signatures, for
 * places that need such a callback but no effect.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions

// Callbacks that ignore their arguments
val previewUpdateDateSectionFilter: (DateOptions, String, Boolean) -> Unit = { _, _, _ -> }

val previewUpdateTimeSectionFilter: (TimeOptions, String, Boolean) -> Unit = { _, _, _ -> }

val previewUpdateSelectableSectionByFilter: (Int, String, Boolean) -> Unit = { _, _, _ -> }

/**
 * Unlike the others, the middle argument here is a nullable Boolean rather than a String.
 */
val previewUpdateToggleFilter: (Int, Boolean?, Boolean) -> Unit = { _, _, _ -> }
