/*
 * Compose-stable consultation data of a service; every field except isCategory is nullable and may
 * be absent.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable

@Immutable
data class OnlineConsultationUiModel(
    val isOnlineConsultation: Boolean?,
    val serviceId: Int?,
    val title: String?,
    val isCategory: Boolean
)
