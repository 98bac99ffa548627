/*
 * Describes everything the paywall section reads, plus the SubscriptionPayWallListener callbacks
 * it calls on user actions. @Stable promises Compose that implementations report changes to these
 * properties, so composables can skip work when the state instance is unchanged.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsState
import ru.dorretro.feature.subscription.manage.model.SubscriptionPayWallListener

@Stable
internal interface SubscriptionPayWallState : SubscriptionPayWallListener {

    /**
     * A null value hides the whole section, and a null tariffs hides its body.
     */
    val payWallType: SubscriptionPayWallType?

    val tariffs: TariffsUiModel?

    val userSubscription: UserSubscriptionUiModel

    val highlightedTariffId: Int ?

    val selectedTariff: TariffUiModel?

    val alternativeTariff: TariffUiModel?

    val isBuyEnabled: Boolean

    val isPayWallEnabled: Boolean

    val isSubtitleVisible: Boolean

    val promoCodeComponents: PromoCodeComponentsState
}
