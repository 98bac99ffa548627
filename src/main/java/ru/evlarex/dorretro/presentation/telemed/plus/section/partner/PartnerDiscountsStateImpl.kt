package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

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
   * The lambda runs only when the value is read, so referring to discountItems before its
   * declaration is fine. It recomputes whenever the list changes in a snapshot.
   */
  public val visibleState: State<Boolean> = derivedStateOf { discountItems.isNotEmpty() }
  private val discountList: SnapshotStateList<PlusPartnerDiscount> = mutableStateListOf()
  /**
   * discountItems and discountList are the same list object, so edits through either one reach
   * observers of visibleState.
   */
  override val discountItems: SnapshotStateList<PlusPartnerDiscount> = discountList

  /**
   * This reads derived state, so a composable calling it recomposes when the list turns empty or
   * non-empty.
   */
  override fun hasDiscounts(): Boolean = visibleState.value

  override fun logPartnerDiscountClick(type: String) = analytics.onPartnerDiscountClicked(type)

  override fun onDiscountSelected(index: Int) = listener.onPartnerDiscountSelected(index)

  init {
    discountItems.clear()
    discountItems.addAll(emptyList())
  }
}
