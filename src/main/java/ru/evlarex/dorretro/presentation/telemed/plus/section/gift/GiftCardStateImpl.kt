/*
 * Implements GiftCardState by delegating every GiftCardListener call to the supplied
 * DorretroPlusUiListener, adding no behaviour of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.gift

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.GiftCardListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener

@Stable
public class GiftCardStateImpl(
  private val listener : DorretroPlusUiListener,
) : GiftCardState, GiftCardListener by listener
