package ru.evlarex.domain.popular.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkType

@Parcelize
data class PopularLink(
	val id: Int?,
	val name: String,
	val description: String,
	val imageUrl: String,
	val action: ParsedLinkType?,
	val parameters: ParsedLinkParameters?,
	val isMock: Boolean,
	val price: Int?,
	// Selection the link was shown in, reported with link clicks; null when not from a selection.
	val selectionId: Int? = null,
) : Parcelable {

	companion object {
		/**
		 * Placeholder link with no id, action or parameters, flagged as mock so callers can tell
		 * it apart from loaded data.
		 */
		fun empty() = PopularLink(null, "", "", "", null, null, true, null)
	}

	// First non-null id found in the link parameters, or null
	fun resolveServiceId(): Int? {
		return parameters?.let {
			// The order sets priority: when several ids are set, the earliest in this chain wins,
			// e.g. id before categoryId.
			it.id ?: it.categoryId ?: it.serviceId ?: it.specialtyId ?: it.symptomId ?: it.responseId ?: it.approachId ?: it.onlineConsultation?.serviceId
		}
	}
}
