/*
 * Opens subscription settings either on the standalone subscription screen or through the main
 * screen's plus tab, as useSubscriptionScreen chooses. mainTabType and isFromPush switch on the
 * same flag, so all three agree.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.SubscriptionActivity

class TelemedSubscriptionSettingsRoute(
    private val context: Context,
    private val parsedLinkType: ParsedLinkType,
    private val promoCode: String?,
    private val fromPush: Boolean,
    private val useSubscriptionScreen: Boolean,
) : IntentRoute {
    override val intent: Intent get() =
        if (useSubscriptionScreen) {
            // The standalone branch carries only the promo code. parsedLinkType and fromPush are
            // dropped, and a null promoCode gives a null promocodeArg.
            SubscriptionActivity.createIntent(
                context = context,
                input = SubscriptionInput.Default(
                    promocodeArg = promoCode?.let {
                        PromocodeArg(
                            promoCode = it,
                        )
                    }
                )
            )
        } else {
            // tabType reads mainTabType, which resolves to DORRETRO_PLUS in this branch, so the
            // tab follows the same flag as the intent.
            MainActivity.createIntent(
                context = context,
                tabType = mainTabType,
                deeplinkData = DeepLinkData(
                    parsedLinkType = parsedLinkType,
                    fromPush = fromPush,
                ),
                promocodeArg = promoCode?.let { PromocodeArg(promoCode = it) }
            )
        }

    /**
     * Must agree with intent: the profile tab pairs with the subscription screen.
     */
    override val mainTabType: MainTabType get() =
        if (useSubscriptionScreen) {
            MainTabType.PROFILE
        } else {
            MainTabType.DORRETRO_PLUS
        }

    /**
     * Example: useSubscriptionScreen false gives a MainActivity intent, the plus tab and true;
     * true gives SubscriptionActivity, PROFILE and false.
     */
    override val isFromPush: Boolean get() = !useSubscriptionScreen
}
