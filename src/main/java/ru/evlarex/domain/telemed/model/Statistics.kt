/*
 * Parcelable set of counts and averages plus a patient list, where id is the only nullable field.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Statistics(
   val id: Int?,
   val conversations: Int,
   val consultations: Int,
   val averageMoney: Int,
   val averageTime: Int,
   val conversationPatients: List<ConversationPatient>,
   val activePatients: Int
) : Parcelable
