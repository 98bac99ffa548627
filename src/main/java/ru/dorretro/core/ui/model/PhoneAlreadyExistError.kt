/*
 * Parcelable error that holds a message and a contact email address.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneAlreadyExistError(
    val message: String,
    val contactEmail: String,
) : Parcelable
