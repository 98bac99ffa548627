/*
 * Builds a fixed sample stories screen: five identical frames with an empty image, placeholder
 * text and a promo in-app link. They are wrapped in a StoriesState whose listener ignores every
 * callback, and the state is marked loaded before StoriesScreen draws it.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.domain.stories.model.StoryShowGradient
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameActionUiModel
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameContentUiModel
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsStoriesScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The scope belongs to this composition, so coroutines the state launches on it are cancelled
    // when this content leaves the composition.
    val scope = rememberCoroutineScope()
    val frames = ArrayList<StoryFrameUiModel>(5)
    // Every frame gets the same content. The text uses the theme's primary background colour over
    // a bottom gradient in the theme's primary text colour.
    repeat(5) {
      frames.add(
        StoryFrameUiModel(
          image = "",
          content = StoryFrameContentUiModel(
            gradientColor = NpTheme.colors.textPrimary,
            gradientDisplay = StoryShowGradient.BOTTOM,
            textAlignment = Alignment.CenterHorizontally,
            textColor = NpTheme.colors.backgroundPrimary,
            title = "Клиникус поможет и с очной записью",
            text = "Онлайн-запись на Х услуг: от приёмов врачей до анализов, УЗИ и операций.",
            link = StoryFrameActionUiModel(
              text = "Очень интересно!",
              type = ParsedLinkType.PROMO_INAPP,
              connectedArticleId = null,
              data = null
            )
          )
        )
      )
    }
    // Page changes, pauses, frame selection and the end of a story reach this listener and have no
    // effect.
    val fakeListener = EmptyStoriesDataListener()
    // onLoadSuccess is called here, before the state reaches StoriesScreen, because nothing else
    // in this sample reports that loading finished.
    val state = StoriesState(scope = scope, frames = frames, listener = fakeListener).also { it.onLoadSuccess() }
    StoriesScreen(state = state)
  }
}
