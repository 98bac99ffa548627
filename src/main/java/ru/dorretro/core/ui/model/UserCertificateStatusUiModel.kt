package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
enum class UserCertificateStatusUiModel(val value: String) {

    /**
     * Сертификат одобрен
     */
    APPROVED("approved"),

    /**
     * Сертификат в процессе рассмотрения
     */
    PROCESS("pending"),

    /**
     * Есть вопрос к сертификату
     */
    QUESTION("need_clarification"),

    /**
     * Срок действия сертификата истек
     */
    EXPIRED("expired"),

    /**
     * Чек получен
     */
    RECEIVED("received"),

    /**
     * Отвергнут не подтвержден
     */
    REJECTED_NOT_CONFIRMED("not_enough_points"),

    /**
     * Отвергнут переподсчитан
     */
    REJECTED_RECALCULATED("points_recounted")
}
