package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model describing a button shown to the user.
 *
 * [text] contains the button label, while [shouldShowPoints] indicates
 * whether points should be shown.
 */
@Parcelize
data class AppointmentButton(
    val text: String,
    val shouldShowPoints: Boolean
) : Parcelable
