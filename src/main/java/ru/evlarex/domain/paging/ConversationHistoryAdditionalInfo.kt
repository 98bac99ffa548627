/*
 * Additional paged info saying whether conversation history should show the renew advice.
 */
package ru.evlarex.domain.paging

data class ConversationHistoryAdditionalInfo(
    val shouldShowRenewAdvice: Boolean,
) : PagedAdditionalInfo
