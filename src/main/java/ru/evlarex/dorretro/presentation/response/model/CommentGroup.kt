/*
 * A Parcelable tree node that holds a comment and its nested replies, each reply itself a
 * CommentGroup of any depth.
 */
package ru.evlarex.dorretro.presentation.response.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.response.clinicordoctor.model.Comment

@Parcelize
data class CommentGroup(
    val comment: Comment,
    val childComments: ArrayList<CommentGroup>,
) : Parcelable
