/*
 * Paywall header state: a title, its alternative title variants, and whether to show the logo.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
public data class PayWallHeaderUiModel(
	public val title: String,
	public val titleVariants: List<PayWallHeaderVariantUiModel>,
	public val showLogo: Boolean,
)
