/*
 * UI mirror of the domain view rule, mapped one to one.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
enum class UserCertificateViewRuleUiModel {
    NOT_SUBSCRIBER, EXPIRED_SUBSCRIBER
}
