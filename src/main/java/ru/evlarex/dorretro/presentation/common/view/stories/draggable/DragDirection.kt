/*
 * The two vertical directions a drag gesture can take.
 */
package ru.evlarex.dorretro.presentation.common.view.stories.draggable

internal enum class DragDirection {
  UP,
  DOWN
}
