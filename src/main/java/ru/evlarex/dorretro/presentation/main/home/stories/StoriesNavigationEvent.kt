/*
 * Lists the outcomes StoriesActivity reacts to: exit, a parsed or raw deep link, an in-app model
 * returned as the activity result, or a web page URL. The activity finishes after handling any of
 * them.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import ru.evlarex.domain.helpers.model.ParsedLink
import ru.dorretro.core.ui.inapp.InAppUiModel

sealed interface StoriesNavigationEvent {
  data object Exit : StoriesNavigationEvent
  data class ParsedDeepLink(
    val parsedLink: ParsedLink,
  ) : StoriesNavigationEvent
  data class DeepLink(
    val deepLink: String,
  ) : StoriesNavigationEvent
  data class InApp(
    val inApp: InAppUiModel,
  ) : StoriesNavigationEvent

  data class WebView(
    val textUrl: String,
  ) : StoriesNavigationEvent
}
