/*
 * Specializes PreviewUiStateProvider for PaymentMethodState and adds no members of its own.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.compose.preview.PreviewUiStateProvider

class PaymentSelectionUiStateProvider : PreviewUiStateProvider<PaymentMethodState>()
