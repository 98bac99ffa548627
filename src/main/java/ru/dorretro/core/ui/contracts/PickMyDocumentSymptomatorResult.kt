/*
 * Parcelable description of a picked file, passed back through the result intent.
 */
package ru.dorretro.core.ui.contracts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PickMyDocumentSymptomatorResult(
    val fileId: String,
    val previewUrl: String,
    val ext: String,
) : Parcelable
