/*
 * A named promotion with an optional id and till time; @Parcelize lets it travel in Android
 * Bundles.
 */
package ru.evlarex.domain.clinics.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.AppDateTime

@Parcelize
data class ClinicPromotion(
    val id: Int?,
    val name: String,
    val till: AppDateTime?,
) : Parcelable
