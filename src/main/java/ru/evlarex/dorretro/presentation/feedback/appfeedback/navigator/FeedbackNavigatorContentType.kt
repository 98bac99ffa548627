/*
 * Content types for the navigator's lazy list; every category card uses Category.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Immutable

@Immutable
internal enum class FeedbackNavigatorContentType {
  Title,
  Category
}
