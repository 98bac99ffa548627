package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Тариф.
 */
public data class ExtendedTariffDto(

    /**
     * ID.
     */
    @SerializedName(value = "id")
    public var id: Int? = null,

    /**
     * UUID.
     */
    @SerializedName(value = "uuid")
    public var uuid: String? = null,

    /**
     * Интервал биллинга.
     */
    @SerializedName(value = "interval")
    public var interval: TariffIntervalDto? = null,

    /**
     * Название тарифа.
     */
    @SerializedName(value = "name")
    public var name: String? = null,

    /**
     * Период тарифа.
     */
    @SerializedName(value = "period")
    public var period: Int? = null,

    /**
     * Цена тарифа.
     */
    @SerializedName(value = "price")
    public var price: TariffPriceDto? = null,

    /**
     * Включенные продукты тарифа.
     */
    @SerializedName(value = "extensions")
    public var extensions: List<ExtendedTariffExtensionDto>? = null,

    /** Доступные настройки тарифа. */
    @SerializedName(value = "extension_settings")
    public var extensionSettings: List<ExtendedTariffExtensionSettingDto>? = null,
)
