/*
 * Implements the banner state by forwarding every ProlongationBannerSectionListener call, such as
 * onProlongationClick, to the given DorretroPlusUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation

import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.ProlongationBannerSectionListener

class ProlongationBannerStateImpl(
  private val listener: DorretroPlusUiListener,
) : ProlongationBannerState,
  ProlongationBannerSectionListener by listener
