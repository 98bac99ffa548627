/*
 * Holds the partner-discount cards for this section and works out from them whether the section is
 * visible. One snapshot list backs both discountItems and partnerDiscounts, so items added through
 * either one are seen by visibleState and hasDiscounts. Click logging and discount selection are
 * passed straight on to the analytics and listener given to the constructor.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.PartnerDiscountAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.PartnerDiscountsSectionListener

public class PartnerDiscountsStateImpl(
  private val listener: DorretroPlusUiListener,
  private val analytics: DorretroPlusAnalytics
) : PartnerDiscountsState, PartnerDiscountsSectionListener, PartnerDiscountAnalytics {
  /**
   * derivedStateOf runs its lambda only when read, so it can refer to discountItems, which is
   * declared below, once construction has finished; it recomputes whenever the list changes.
   */
  public val visibleState: State<Boolean> = derivedStateOf { discountItems.isNotEmpty() }
  private val discountList: SnapshotStateList<PartnerDiscountCardUiModel> = mutableStateListOf()
  val discountItems: SnapshotStateList<PartnerDiscountCardUiModel> = discountList

  override val partnerDiscounts: SnapshotStateList<PartnerDiscountCardUiModel>
    get() = discountList

  override fun hasDiscounts(): Boolean = visibleState.value

  override fun logPartnerDiscountClick(type: String) = analytics.logPartnerDiscountClick(type)

  override fun onDiscountSelected(index: Int) = listener.onDiscountSelected(index)

  init {
    discountItems.clear()
    discountItems.addAll(emptyList())
  }
}
