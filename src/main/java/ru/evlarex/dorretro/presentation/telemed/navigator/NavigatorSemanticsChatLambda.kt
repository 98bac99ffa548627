/*
 * Small callback that switches on `kind`. Kind 0 is a Compose semantics block: it writes a
 * NavigatorCategoryUiModel's title into the semantics under textNavigatorCategoryTitleKey. Any
 * other kind takes a draft id and posts a Chat route to a NavigatorCustomCategoryViewModel's
 * events. `target` must match the kind, or its cast throws.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel

class NavigatorSemanticsChatLambda(private val kind: Int, private val target: Any) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val title = (target as NavigatorCategoryUiModel).title
                val property = delegatedProperties[0]
                val titleKey = textNavigatorCategoryTitleKey
                receiver[titleKey] = title
            }
            else -> {
                val draftId = p1 as Int
                val model = target as NavigatorCustomCategoryViewModel
                val data = model.events
                val chat = NavigatorCustomCategoryRoute.Chat(draftId)
                // This posts the same Chat route as the submit path's saveDraft callback, so the
                // route handler opens the chat for this draft.
                data.value = Event(chat)
            }
        }
    }
}
