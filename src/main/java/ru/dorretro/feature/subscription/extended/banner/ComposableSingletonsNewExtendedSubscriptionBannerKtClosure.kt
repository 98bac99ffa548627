/*
 * Shows the extended subscription banner in a preview, built from the fake provider's
 * many-extensions template. The banner and two callbacks are created on first composition and kept
 * in remembered slots inside one replace group, so later recompositions reuse the same instances.
 * The group is closed before ExtendedSubscriptionBanner is called with fixed flags and a padded,
 * full-width modifier.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composition.RememberGroups
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider
import ru.dorretro.feature.onboarding.standard.DispatchingLambda
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

/**
 * Preview content: the many-extensions banner rebuilt with id 0 and a few fields cleared.
 */
internal class ComposableSingletonsNewExtendedSubscriptionBannerKtClosure : (Composer, Int) -> Unit {

    /**
     * Called by the Compose runtime with the composer and a bitmask of change flags; it either
     * skips or composes the preview.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2, the inputs are unchanged; if the composer also allows
        // skipping, the previous output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The three remembered values below are read in a fixed order inside this group;
            // reordering them would give each reader another slot's object and break the casts.
            composer.startReplaceGroup(1849434622)
            // This holds Composer.Empty on first composition, which is what triggers building the
            // banner, and only then.
            var rememberedBanner = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedBanner === empty) {
                val source = FakeStaticBannerDataProvider.createBannerForTemplate(StaticBannerTemplateType.WITH_MANY_EXTENSIONS)
                val sourceContent = source.content
                // Every content field is copied except one argument, which is passed as null.
                val content = if (sourceContent != null) {
                    StaticBannerContent(
                        sourceContent.price,
                        sourceContent.bottom,
                        sourceContent.extensionTitles,
                        sourceContent.title,
                        sourceContent.subtitle,
                        sourceContent.expiresAt,
                        sourceContent.patients,
                        sourceContent.patientsTitle,
                        sourceContent.patientsSubtitle,
                        sourceContent.extensionsTitle,
                        null,
                        sourceContent.extensions,
                        sourceContent.benefitsTitle,
                        sourceContent.benefits,
                        sourceContent.doctors,
                        sourceContent.doctorsTitle,
                        sourceContent.priceText,
                        sourceContent.footnote,
                    )
                } else {
                    // A source banner without content keeps null content instead of failing.
                    null
                }
                // The copy gets 0 as its first argument and null for two other arguments; every
                // other field comes from the source.
                val copied = StaticBanner(
                    0,
                    source.name,
                    source.title,
                    source.text,
                    source.buttonText,
                    source.imageLink,
                    source.analyticsName,
                    null,
                    source.color,
                    source.timer,
                    source.buttonAction,
                    source.priority,
                    null,
                    content,
                    source.action,
                    source.actionLabel,
                    source.settings,
                    source.templateType,
                    source.bottomSheet,
                )
                // Storing the copy lets later recompositions find it, so the copy is built only
                // once.
                composer.updateRememberedValue(copied)
                rememberedBanner = copied
            }
            // The cast holds because this slot only ever receives the StaticBanner built above.
            val banner = rememberedBanner as StaticBanner
            // This is the same remember-or-create step as for the banner, here for the extend
            // click callback.
            var rememberedClick = RememberGroups.nextRememberedValue(composer, 1849434622)
            if (rememberedClick === empty) {
                rememberedClick = RepurchaseAction(21)
                composer.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = rememberedClick as () -> Unit
            // The third slot in the group holds the analytics callback.
            var rememberedTrack = RememberGroups.nextRememberedValue(composer, 1849434622)
            if (rememberedTrack === empty) {
                rememberedTrack = DispatchingLambda(7)
                composer.updateRememberedValue(rememberedTrack)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = rememberedTrack as (Any?) -> Unit
            // This must pair with startReplaceGroup above; the banner itself is composed outside
            // the group.
            composer.endReplaceGroup()
            // isPremium and isRepeatPurchase are false, and the modifier applies 16dp padding on
            // all sides before filling the full width.
            ExtendedSubscriptionBanner(
                banner = banner,
                isPremium = false,
                onBannerExtendClicked = function,
                trackAnalytics = function1,
                modifier = Modifier.padding(16.dp).fillMaxWidth(1.0f),
                isRepeatPurchase = false,
                composer = composer,
                changed = 0x6DB6,
                changed1 = 0x20,
            )
        }
    }
}
