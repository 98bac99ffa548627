/*
 * Renders the back-offer scaffold with fixed sample data instead of view-model state. The state is
 * a Content value holding a title and six extension rows, with inert callbacks and suspend turned
 * off.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferExtension
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

/**
 * A function object implementing a no-argument composable, so it can be passed wherever a
 * composable lambda is expected.
 */
internal class ComposableSingletonsExtendedDefaultBackOfferFragmentKtLambda146591852x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExtendedDefaultBackOfferScaffold(
            state = UiState.Content(
                data = ExtendedBackOfferData.Default(
                    title = "После 20.01.2024 вы не сможете:",
                    extensions =
                    listOf(
                        ExtendedBackOfferExtension("", "Самостоятельно выбирать врачей на\u00A0смене"),
                        ExtendedBackOfferExtension("", "Добавлять врачей в\u00A0«Любимые»"),
                        ExtendedBackOfferExtension(
                            "",
                            "Выбирать время подключения «Любимого» врача"
                        ),
                        ExtendedBackOfferExtension("", "Получать приоритет в\u00A0очереди к\u00A0врачу"),
                        ExtendedBackOfferExtension("", "Возобновлять чаты без\u00A0ограничений"),
                        ExtendedBackOfferExtension(
                            "",
                            "Иметь 12 чатов с врачом без\u00A0замедления"
                        ),
                    )
                )
            ),
            onBackClick = remember { RepurchaseAction(16) },
            onSuspendClicked = remember { RepurchaseAction(17) },
            onDeleteClicked = remember { RepurchaseAction(18) },
            onUpgradeFromSubscriptionScreen = remember { RepurchaseAction(19) },
            clearLastBackOffer = remember { RepurchaseAction(20) },
            suspendAvailability = false,
            paymentsPage = null
        )
    }
}
