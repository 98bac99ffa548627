package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * A row group of the phone mask list: a section title (null for the untitled popular group) or
 * the masks listed under it.
 */
@Immutable
sealed interface ChangePhoneMaskCallback {

    @Immutable
    data class Section(val name: String?) : ChangePhoneMaskCallback

    @Immutable
    data class Listed(val list: List<PhoneMask>) : ChangePhoneMaskCallback
}
