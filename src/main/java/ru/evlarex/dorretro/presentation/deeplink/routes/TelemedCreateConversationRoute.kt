/*
 * Either opens the telemed navigator directly or hands the parsed link to the main screen's plus
 * tab, depending on openNavigator.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.core.ui.model.TelemedInput

class TelemedCreateConversationRoute(
    private val context: Context,
    private val fromPush: Boolean,
    private val parsedLinkType: ParsedLinkType,
    private val openNavigator: Boolean,
) : IntentRoute {
    override val intent: Intent get() =
        if (openNavigator) {
            // The navigator branch ignores fromPush and parsedLinkType; only the main-screen
            // branch forwards them inside DeepLinkData.
            TelemedActivity.createIntent(
                context = context,
                input = TelemedInput.Navigator,
            )
        } else {
            MainActivity.createIntent(
                context = context,
                tabType = MainTabType.DORRETRO_PLUS,
                deeplinkData = DeepLinkData(
                    parsedLinkType = parsedLinkType,
                    fromPush = fromPush
                ),
            )
        }

    override val mainTabType: MainTabType get() = MainTabType.DORRETRO_PLUS
    /**
     * True exactly when the intent targets MainActivity, the same pairing the other main-screen
     * routes follow. For example, openNavigator false gives the MainActivity intent and true here.
     */
    override val isFromPush: Boolean get() = !openNavigator
}
