/*
 * Maps subscription limit types between the UI and domain layers, and converts a domain
 * SubscriptionLimits into its UI model by copying every other field unchanged. Both enum mappings
 * are exhaustive whens with no else branch, so a constant added to either enum stops this file
 * compiling until it is mapped.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.domain.telemed.model.SubscriptionLimitsType

/**
 * Pairs each constant with the domain constant of the same name.
 */
internal fun SubscriptionLimitsTypeUiModel.toDomain(): SubscriptionLimitsType {
	return when (this) {
		SubscriptionLimitsTypeUiModel.AVAILABLE_CHATS -> SubscriptionLimitsType.AVAILABLE_CHATS
		SubscriptionLimitsTypeUiModel.OVER_CHATS -> SubscriptionLimitsType.OVER_CHATS
		SubscriptionLimitsTypeUiModel.GIFT_CHATS -> SubscriptionLimitsType.GIFT_CHATS
	}
}

internal fun SubscriptionLimits.toUiModel(): SubscriptionLimitsUiModel {
	return SubscriptionLimitsUiModel(
		title = title,
		description = description,
		iconUrl = iconUrl,
		type = type?.let {
			// Runs only for a non-null domain type; a null type stays null in the UI model rather
			// than falling back to a default kind.
			when (it) {
				SubscriptionLimitsType.AVAILABLE_CHATS -> SubscriptionLimitsTypeUiModel.AVAILABLE_CHATS
				SubscriptionLimitsType.OVER_CHATS -> SubscriptionLimitsTypeUiModel.OVER_CHATS
				SubscriptionLimitsType.GIFT_CHATS -> SubscriptionLimitsTypeUiModel.GIFT_CHATS
			}
		},
		buttonText = buttonText,
		chatCount = chatCount,
	)
}
