package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [text] is the caption shown with the number; [number] holds the digits to dial.
 */
@Parcelize
data class Phone(
    val text: String,
    val number: String,
) : Parcelable
