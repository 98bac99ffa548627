/*
 * One alternative paywall header text, identified by its uuid string.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
public data class PayWallHeaderVariantUiModel(
	public val uuid: String,
	public val text: String,
)
