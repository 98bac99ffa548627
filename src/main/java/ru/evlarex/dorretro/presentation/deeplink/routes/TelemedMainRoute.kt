/*
 * Builds the main screen intent on the plus tab. It carries the parsed link together with the
 * optional landing page, promo code and scroll target.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.model.DeepLinkData

class TelemedMainRoute(
    private val context: Context,
    private val parsedLinkType: ParsedLinkType,
    private val promoCode: String?,
    private val scrollTo: ScrollTo?,
    private val fromPush: Boolean,
    private val landingPage: LandingPage?,
    private val landingRequired: Boolean,
) : IntentRoute {
    /**
     * landingPage goes in as page and landingRequired as autoStart. A null promoCode passes null,
     * while a code such as SPRING becomes PromocodeArg(promoCode = SPRING). scrollTo is passed
     * through unchanged, null included.
     */
    override val intent: Intent get() =
        MainActivity.createIntent(
            context = context,
            tabType = MainTabType.DORRETRO_PLUS,
            deeplinkData = DeepLinkData(
                parsedLinkType = parsedLinkType,
                fromPush = fromPush,
            ),
            page = landingPage,
            autoStart = landingRequired,
            promocodeArg = promoCode?.let { PromocodeArg(promoCode = it) },
            scrollTo = scrollTo
        )


    override val mainTabType: MainTabType get() = MainTabType.DORRETRO_PLUS
    /**
     * True for every instance, matching the other routes whose intent targets MainActivity.
     */
    override val isFromPush: Boolean get() = true
}
