/*
 * Maps a domain SubscriptionReview to the card model, copying name, city, rating, icon, navigator
 * name and text, and formatting the creation date.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import ru.evlarex.domain.telemed.model.SubscriptionReview
import ru.evlarex.domain.utils.DateTimeFormatUtils

internal fun SubscriptionReview.toUiModel(): TelemedResponseUiModel {
	// The date uses the shared formatter with every dot removed. A null createdAt or date gives an
	// empty string.
	return TelemedResponseUiModel(responseId = null, userName = this.userName, city = userCityName, consultationRating = this.rate, iconUrl = iconUrl, navigatorTitle = navigatorName, responseText = this.text, publishedAt = this.createdAt?.date?.format(DateTimeFormatUtils.formatter())?.replace(".", "") ?: "")
}
