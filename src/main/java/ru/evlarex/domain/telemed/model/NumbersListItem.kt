package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One item of a numbers list: a figure with its caption and icon.
 */
@Parcelize
data class NumbersListItem(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
) : Parcelable
