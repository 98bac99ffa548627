package ru.dorretro.core.ui.bottomsheet.phonemask

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

/**
 * Откуда открыт выбор маски телефона; from the user profile the chosen mask is not kept for sign-in.
 */
@Parcelize
data class ChangePhoneMaskInput(
    val startFlow: StartFlow,
) : Parcelable {

    companion object {
        val DEFAULT = ChangePhoneMaskInput(StartFlow.NONE)
    }
}
