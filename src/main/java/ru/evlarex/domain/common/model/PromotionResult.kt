/*
 * Immutable promotion record that Android can pass between components as a Parcelable; seven
 * fields are nullable, while name, text, photo and sale are required.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and reading code from the constructor
 * properties.
 */
@Parcelize
data class PromotionResult(
    val id: Int?,
    val name: String,
    val previewText: String?,
    val text: String,
    val till: AppDateTime?,
    val photo: String,
    val sale: Int,
    val clinics: List<Clinic>?,
    val services: ArrayList<IdWithName>?,
    val shareLink: String?,
    val isRecommendedToUser: Boolean?
) : Parcelable
