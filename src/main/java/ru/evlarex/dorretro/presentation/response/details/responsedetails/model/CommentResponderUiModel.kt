/*
 * Carries a comment author's details to the UI. Every field is nullable, and @Parcelize generates
 * the Parcelable code so instances can be put into a Bundle.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType

@Parcelize
data class CommentResponderUiModel(
    val id: Int?,
    val userName: String?,
    val clinicName: String?,
    val picture: String?,
    val position: String?,
    val type: ResponderType?,
) : Parcelable
