package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender

/**
 * Пациент, для которого были консультации, в статистике подписки.
 */
@Immutable
@Parcelize
data class ConversationPatientUiModel(
    val id: Int,
    val name: String,
    val firstName: String,
    val birthday: String,
    val gender: Gender?,
    val avatar: String,
    val isMainPatient: Boolean,
    val healthTrackerId: Int?,
) : Parcelable
