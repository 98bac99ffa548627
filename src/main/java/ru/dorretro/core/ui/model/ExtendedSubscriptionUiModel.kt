/*
 * Turns a domain ExtendedSubscription into a parcelable UI model whose dates are already formatted
 * strings, using one shared formatter.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.ExtendedSubscription
import java.time.format.DateTimeFormatter

/**
 * Расширенная подписка для UI: даты покупки и окончания уже в виде «дд.мм.гггг», null when unknown.
 */
@Immutable
@Parcelize
data class ExtendedSubscriptionUiModel(
    val isActive: Boolean,
    val cancellationDate: String?,
    val timeBought: String?,
    val status: SubscriptionStatusUiModel,
) : Parcelable

/**
 * DateTimeFormatter is immutable and thread-safe, so one instance serves every mapping; the
 * pattern gives a zero-padded day and month, then a four-digit year.
 */
private val extendedSubscriptionDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * activeTill becomes cancellationDate and activeFrom becomes timeBought; a null source date gives
 * a null string, and status goes through its own toUiModel.
 */
fun ExtendedSubscription.toExtendedSubscriptionUiModel(): ExtendedSubscriptionUiModel =
    ExtendedSubscriptionUiModel(
        isActive = isActive,
        cancellationDate = activeTill?.format(extendedSubscriptionDateFormatter),
        timeBought = activeFrom?.format(extendedSubscriptionDateFormatter),
        status = status.toUiModel(),
    )
