/*
 * Derives the header's state from two supplier lambdas wrapped in derivedStateOf, so each value is
 * recomputed only when Compose state read by those lambdas changes. Subscription activity and the
 * selected tariff both feed the title and the visibility, and the public getters just read the
 * derived values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.SubscriptionUiModel

@Stable
class PlusHeaderStateImpl(
  private val subscription: () -> SubscriptionUiModel?,
  private val selectedTariff: () -> TelemedPlusTariffGroupUiModel?,
) : PlusHeaderState {
  private val _selectedTariff = derivedStateOf(selectedTariff)

  private val _isSubscribed = derivedStateOf { subscription()?.isActive == true }

  override val isSubscribed: Boolean
    get() = _isSubscribed.value

  private val _title = derivedStateOf {
    val selectedTariff = _selectedTariff.value
    val isSubscribed = _isSubscribed.value
    when {
      // Branches are checked in order, so renew wins over upgrade. For example, a subscriber with
      // no tariff selected gets the success title, and a non-subscriber always gets the
      // call-to-action title.
      isSubscribed && selectedTariff ?.properties ?. isRenew() == true -> "Ваша *PLUS* подписка продлена"
      isSubscribed && selectedTariff ?.properties ?. isUpgrade() == true -> "Ваша *PLUS* подписка изменена"
      isSubscribed -> "Вы успешно оформили *PLUS* подписку"
      else -> "Оформите *PLUS* подписку"
    }
  }

  override val title: String
    get() = _title.value

  private val _isVisible = derivedStateOf {
    val selectedTariff = _selectedTariff.value
    val isSubscribed = _isSubscribed.value
    // Non-subscribers see the header only once a tariff is selected.
    isSubscribed || selectedTariff != null
  }

  override val isVisible: Boolean
    get() = _isVisible.value

}
