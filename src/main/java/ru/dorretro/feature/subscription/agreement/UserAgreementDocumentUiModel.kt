/*
 * Immutable UI data for one agreement document: id, display name and link.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.runtime.Immutable

@Immutable
data class UserAgreementDocumentUiModel(
    val id: Int,
    val name: String,
    val url: String,
)
