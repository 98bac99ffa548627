package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Продукты тарифа.
 */
public enum class ExtendedTariffExtensionDto {

    /** Выбор врача. */
    @SerializedName(value = "choose_doctor")
    CHOOSE_DOCTOR,

    /** Любимые врачи. */
    @SerializedName(value = "favorite_doctors")
    FAVORITE_DOCTORS,

    /** Выбор времени. */
    @SerializedName(value = "choose_time")
    CHOOSE_TIME,

    /** Приоритет в очереди. */
    @SerializedName(value = "queue_priority")
    QUEUE_PRIORITY,

    /** Лимит повторного открытия обращения. */
    @SerializedName(value = "reopen_time_limit")
    REOPEN_TIME_LIMIT,

    /** Лимит консультаций в месяц. */
    @SerializedName(value = "consultations_limit_month")
    CONSULTATIONS_LIMIT_MONTH,
}
