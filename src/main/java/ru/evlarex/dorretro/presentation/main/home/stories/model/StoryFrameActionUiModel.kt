package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkType

/**
 * @param parameters Параметры deeplink.
 */
@Immutable
data class StoryFrameActionUiModel(
    val text: String,
    val action: ParsedLinkType?,
    val parameters: ParsedLinkParameters?,
    val textUrl: String?,
)
