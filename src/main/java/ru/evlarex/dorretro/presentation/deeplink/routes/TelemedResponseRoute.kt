/*
 * Builds the telemed screen intent in feedback mode for one chat and records which conversation
 * role the link named.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.TelemedInput

class TelemedResponseRoute(
    private val context: Context,
    private val chatUUID: String,
    private val role: ConversationRole,
) : IntentRoute {
    /**
     * Unlike the chat and conclusion routes, this input needs the role as well as the UUID. Both
     * are passed on as given, and the tab is the plus tab, as for the other telemed routes.
     */
    override val intent: Intent get() =
        TelemedActivity.createIntent(
            context = context,
            input = TelemedInput.Feedback(
                uuid = chatUUID,
                conversationRole = role,
                // A link carries no rating: the screen opens with none chosen.
                rating = 0,
            )
        )

    override val mainTabType: MainTabType get() = MainTabType.DORRETRO_PLUS
    override val isFromPush: Boolean get() = false
}
