/*
 * Subscription limits as shown in the UI; every field is nullable, so anything reading this model
 * must handle missing values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
public data class SubscriptionLimitsUiModel(
	public val title: String?,
	public val description: String?,
	public val iconUrl: String?,
	public val type: SubscriptionLimitsTypeUiModel?,
	public val buttonText: String?,
	public val chatCount: Int?,
)
