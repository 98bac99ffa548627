package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Обработчик событий от [PointerInputScope] касаний, который хранит в себе все требуемые стейты и листенер.
 */
@Immutable
class StoryFramePointerInputHandler(
    val index: Int,
    val listener: StoriesState,
) {
    /**
     * Minus one means no press on this side; any other value is the offset where the press landed.
     */
    val startOffset = mutableFloatStateOf(-1f)

    val endOffset = mutableFloatStateOf(-1f)

    /**
     * Если нажата левая часть экрана.
     */
    val leftPressed = derivedStateOf {
        // True only while the start offset alone is set; if both offsets are set, neither side
        // counts as pressed.
        startOffset.floatValue != -1f && endOffset.floatValue == -1f
    }

    /**
     * Если нажата правая часть экрана.
     */
    val rightPressed = derivedStateOf {
        // Mirror of leftPressed: true only while the end offset alone is set.
        endOffset.floatValue != -1f && startOffset.floatValue == -1f
    }
}
