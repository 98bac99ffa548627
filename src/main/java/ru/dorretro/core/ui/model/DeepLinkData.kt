package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.helpers.model.ParsedLinkType

/**
 * Разобранная ссылка, с которой открыт экран, и пришла ли она из пуша.
 */
@Parcelize
data class DeepLinkData(
    val parsedLinkType: ParsedLinkType,
    val fromPush: Boolean,
) : Parcelable
