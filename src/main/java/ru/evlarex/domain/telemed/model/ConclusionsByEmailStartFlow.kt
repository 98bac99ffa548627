/*
 * Names three starting points of the conclusions-by-email flow, each with a fixed snake_case
 * string value.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.Keep

@Keep
enum class ConclusionsByEmailStartFlow(
    val value: String?,
) {
    SUBSCRIPTION_MAIN("subscription_main"),
    SUBSCRIPTION_CHAT_CONCLUSION("subscription_chat_conclusion"),
    SUBSCRIPTION_CHAT_RESULT("subscription_chat_result");
}
