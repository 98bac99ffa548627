/*
 * Shows the extended subscription banner in a preview, using the fake provider's many-extensions
 * banner unchanged. The banner and two callbacks are remembered in one replace group, created on
 * first composition and reused afterwards. The group is then closed and ExtendedSubscriptionBanner
 * is called with fixed flags and 16dp padding.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composition.RememberGroups
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider
import ru.dorretro.feature.onboarding.standard.DispatchingLambda
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

/**
 * Preview content: the many-extensions banner as provided by the fake data provider.
 */
internal class ComposableSingletonsNewExtendedSubscriptionBannerKtLambda656260899x1 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two flag bits equal 2 (inputs unchanged) and the composer allows
        // skipping, so the remembered objects are not touched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            var rememberedBanner = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedBanner === empty) {
                // The provider's banner is stored as returned, with no fields copied or cleared.
                rememberedBanner = FakeStaticBannerDataProvider.createBannerForTemplate(StaticBannerTemplateType.WITH_MANY_EXTENSIONS)
                composer.updateRememberedValue(rememberedBanner)
            }
            val banner = rememberedBanner as StaticBanner
            // Slots are read in the order banner, click callback, analytics callback; this order
            // must stay stable across recompositions for the casts to hold.
            var rememberedClick = RememberGroups.nextRememberedValue(composer, 1849434622)
            if (rememberedClick === empty) {
                rememberedClick = RepurchaseAction(22)
                composer.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = rememberedClick as () -> Unit
            var rememberedTrack = RememberGroups.nextRememberedValue(composer, 1849434622)
            if (rememberedTrack === empty) {
                rememberedTrack = DispatchingLambda(8)
                composer.updateRememberedValue(rememberedTrack)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = rememberedTrack as (Any?) -> Unit
            // This closes the group opened above, so the three slots belong to it and the banner
            // call does not.
            composer.endReplaceGroup()
            // The modifier passes the 16dp padding through SizeKt.d with 1.0f; the flags and other
            // arguments are fixed here.
            ExtendedSubscriptionBanner(
                banner = banner,
                isPremium = false,
                onBannerExtendClicked = function,
                trackAnalytics = function1,
                modifier = SizeKt.d(Modifier.padding(16.dp), 1.0f),
                isRepeatPurchase = false,
                composer = composer,
                changed = 0x6DB6,
                changed1 = 0x20,
            )
        }
    }
}
