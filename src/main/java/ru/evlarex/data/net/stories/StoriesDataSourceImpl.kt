/*
 * Fetches story lists and single-story details from the remote stories API and converts the
 * responses to domain models. Every request sends the user's visit count. Each call goes through
 * executeWithResponse, and its result is unwrapped with orThrow before mapping. Both list
 * endpoints reuse toStory, while getStory builds StoryDetails and its frames inline, replacing
 * missing fields with defaults.
 */
package ru.evlarex.data.net.stories

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.toColor
import ru.evlarex.data.net.stories.model.StoryContentPositionDto
import ru.evlarex.data.net.stories.model.StoryGradientShowDto
import ru.evlarex.data.net.stories.model.toStory
import ru.evlarex.data.net.stories.model.toStoryAction
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.stories.model.StoryContentPosition
import ru.evlarex.domain.stories.model.StoryDetails
import ru.evlarex.domain.stories.model.StoryFrame
import ru.evlarex.domain.stories.model.StoryFrameContent
import ru.evlarex.domain.stories.model.StoryShowGradient

class StoriesDataSourceImpl(
  private val api: StoriesApi,
  private val visitsInteractor: VisitsInteractor
) : StoriesDataSource, RetrofitDataSource {
  override suspend fun getStories(): List<Story> {
    // The visit count is read again on each call and narrowed with toInt() to fill the request
    // parameter.
    return executeWithResponse { api.getStories(visitsInteractor.getVisits().toInt()) }
      .result
      .orThrow()
      .stories
      .map {
        it.toStory()
      }
  }

  override suspend fun getStory(storyId: Int): StoryDetails {
    val response =
      executeWithResponse { api.getStory(storyId, visitsInteractor.getVisits().toInt()) }.result.orThrow()
    // Null DTO fields become defaults here: id becomes -1, strings become empty, isWatched becomes
    // false and missing frames become an empty list. A frame without content keeps content as
    // null.
    return with(response.story) {
      StoryDetails(
        id = id ?: -1,
        previewUrl = previewUrl.orEmpty(),
        title = title.orEmpty(),
        type = type.orEmpty(),
        actionOnClose = actionOnClose?.toStoryAction(),
        isWatched = isWatched ?: false,
        frames =
          frames?.map { frame ->
            StoryFrame(
              imageUrl = frame.imageUrl.orEmpty(),
              content =
                frame.content?.let { content ->
                  StoryFrameContent(
                    textColor = content.textColor.toColor(),
                    title = content.title.orEmpty(),
                    text = content.text.orEmpty(),
                    position =
                      when (content.position) {
                        // Any position other than TOP, including null, is shown at the bottom.
                        StoryContentPositionDto.TOP -> StoryContentPosition.TOP
                        else                        -> StoryContentPosition.BOTTOM
                      },
                    controlsColor = content.controlsColor.toColor(),
                    showGradients =
                      when (content.showGradients) {
                        // An unmatched or null gradient value falls back to NONE, so no gradient
                        // is drawn.
                        StoryGradientShowDto.TOP    -> StoryShowGradient.TOP
                        StoryGradientShowDto.BOTTOM -> StoryShowGradient.BOTTOM
                        StoryGradientShowDto.BOTH   -> StoryShowGradient.BOTH
                        else                        -> StoryShowGradient.NONE
                      },
                    action = content.action?.toStoryAction()
                  )
                }
            )
          }.orEmpty()
      )
    }
  }

  /**
   * Follows the same pipeline as getStories but calls the studies endpoint instead.
   */
  override suspend fun getStudies(): List<Story> {
    return executeWithResponse { api.getStoriesStudies(visitsInteractor.getVisits().toInt()) }
      .result
      .orThrow()
      .stories
      .map {
        it.toStory()
      }
  }
}
