/*
 * Starting values for the management state. The subscription defaults to an empty model, not null,
 * while the extended subscription and tariffs stay null until known.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Immutable
data class InitialManageSubscriptionStateData(
    val subscription: UserSubscriptionUiModel = UserSubscriptionUiModel.empty(),
    val extendedSubscription: ExtendedSubscriptionUiModel? = null,
    val tariffs: TariffsUiModel? = null,
)
