/*
 * Navigation argument for the rating sheet, Parcelable so that it can be restored from
 * SavedStateHandle.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.ConversationRole

/**
 * Only chatUUID is required, and null fields reach analytics maps as null values.
 */
@Parcelize
data class ExpressRatingParams(
  val chatUUID: String,
  val specialityName: String?,
  val conversationRole: ConversationRole?,
  val conversationSubject: String?
) : Parcelable
