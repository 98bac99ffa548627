/*
 * Carries an error message and a contact email, parcelable through Parcelize-generated code.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneAlreadyExistError(
    val message: String,
    val contactEmail: String,
) : Parcelable
