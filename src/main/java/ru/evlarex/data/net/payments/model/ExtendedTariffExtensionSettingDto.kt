package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/** Настройки продукта. */
public data class ExtendedTariffExtensionSettingDto(

    /** Продукт. */
    @SerializedName(value = "type")
    public var type: ExtendedTariffExtensionDto? = null,

    /** Настройка. */
    @SerializedName(value = "count")
    public var count: Int? = null,
)
