/*
 * Holds a nullable addResponsePoints value and the content state for the responses screen.
 */
package ru.evlarex.dorretro.presentation.response.list

import ru.dorretro.core.ui.model.ContentState

data class ResponsesState(
  val addResponsePoints: Int?,
  val contentState: ContentState?,
)
