package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.TelemedInput

/**
 * Opens the telemed conversation history list, with no arguments needed.
 */
class TelemedConversationsRoute(
    private val context: Context,
) : IntentRoute {
    override fun getIntent(): Intent =
        TelemedActivity.createIntent(
            context = context,
            input = TelemedInput.ConversationHistory(),
        )

    override fun getMainTabType() = MainTabType.DORRETRO_PLUS
    /**
     * Always false; this route carries no push origin.
     */
    override fun isFromPush() = false
}
