/*
 * Immutable UI model for the sheet: its id, texts, button label and document list.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.runtime.Immutable

@Immutable
data class UserAgreementUiModel(
    val bottomSheetId: Int,
    val title: String,
    val text: String,
    val buttonText: String,
    val documents: ArrayList<UserAgreementDocumentUiModel>,
)
