/*
 * Wraps an FAQ id as a Parcelable so it can go into a Bundle; equality is by id.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqKey(
    val id: Int,
) : Parcelable
