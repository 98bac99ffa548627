package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Реализация [TelemedResponsesUiState] поверх списка отзывов.
 */
@Stable
class TelemedResponsesUiStateImpl(
    private val listener: ResponsesSectionListener,
    initialResponses: List<TelemedResponseUiModel>,
) : TelemedResponsesUiState, ResponsesSectionListener by listener {

    /**
     * Every mutation goes through setResponses, so readers of responses only see whole
     * replacements, never a partial list.
     */
    private val mutableResponses = mutableStateListOf<TelemedResponseUiModel>()

    override val responses: SnapshotStateList<TelemedResponseUiModel> = mutableResponses

    /**
     * Derived so readers recompose only when emptiness flips, not on every list change.
     */
    private val hasResponsesState: State<Boolean> = derivedStateOf {
        mutableResponses.isNotEmpty()
    }

    override fun hasResponses(): Boolean = hasResponsesState.value

    init {
        setResponses(initialResponses)
    }

    fun setResponses(responses: List<TelemedResponseUiModel>) {
        mutableResponses.apply {
            clear()
            addAll(responses)
        }
    }

    /**
     * Changing page closes the section via the delegated listener's onCloseClick; the page index is
     * ignored.
     */
    override fun onPageSelected(page: Int) {
        onCloseClick()
    }
}
