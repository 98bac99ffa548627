/*
 * Dispatches each SearchUiEvent to an activity action: a top-aligned slide message in the message
 * container, clearing the search field, opening the main screen on its plus tab, or launching city
 * change through the activity's registered launcher.
 */
package ru.evlarex.dorretro.presentation.search

import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.extensions.showMessageWithGravity
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.view.slide.SlideMessage

internal class SearchActivitySetObserversClosure1x11(
    private val activity: SearchActivity
) : suspend (SearchUiEvent) -> Unit {

    override suspend fun invoke(uiEvent: SearchUiEvent) {
        when (uiEvent) {
            is SearchUiEvent.ShowMessage -> {
                activity.showMessageWithGravity(
                    activity.binding.messageContainer,
                    uiEvent.text,
                    SlideMessage.SlideMessageGravity.TOP
                )
            }
            SearchUiEvent.ClearQuery -> {
                // Clearing the text fires the field's TextWatchers with empty text. In the search
                // watcher's zero-length branch, that cancels the search and resets queryFlow.
                activity.binding.searchEditText.setText("")
            }
            SearchUiEvent.OpenDorretroPlus -> {
                MainActivity.startWithTab(activity, MainTabType.DORRETRO_PLUS)
            }
            SearchUiEvent.OpenChangeCity -> {
                activity.cityChangeLauncher.launch(ChangeCityCountryInput.Default)
            }
        }
    }
}
