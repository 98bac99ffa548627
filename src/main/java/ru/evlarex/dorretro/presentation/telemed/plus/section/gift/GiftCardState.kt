/*
 * Gift-card section state exposing GiftCardListener callbacks, marked Stable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.gift

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.GiftCardListener

@Stable
public interface GiftCardState : GiftCardListener
