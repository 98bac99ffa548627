/*
 * UI copy of the subscription limit kinds: available, over and gift chats.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
public enum class SubscriptionLimitsTypeUiModel {
	AVAILABLE_CHATS,
	OVER_CHATS,
	GIFT_CHATS,
}
