/*
 * Builds the telemed screen intent in conclusion mode for one chat and reports it under the plus
 * tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.TelemedInput

/**
 * Opens the conclusion for a chat; the chat UUID identifies the conclusion.
 */
class TelemedConversationConclusionRoute(
    private val context: Context,
    private val chatUUID: String,
) : IntentRoute {
    /**
     * Only the input differs from the chat and feedback routes: TelemedInput.Conclusion, keyed by
     * chatUUID, which is passed on as given.
     */
    override val intent: Intent get() =
        TelemedActivity.createIntent(
            context = context,
            input = TelemedInput.Conclusion(uuid = chatUUID),
        )

    override val mainTabType: MainTabType get() = MainTabType.DORRETRO_PLUS
    override val isFromPush: Boolean get() = false
}
