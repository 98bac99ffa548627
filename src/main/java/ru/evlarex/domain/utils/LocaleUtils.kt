/*
 * Works out a two-letter country code for the device. It tries the SIM country first, then the
 * network country, then the configuration's primary locale. If none of those gives two letters, it
 * falls back to the default locale cached on first use.
 */
package ru.evlarex.domain.utils

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

import androidx.core.os.ConfigurationCompat

import java.util.Locale

/**
 * Detects region by SIM card, network or locale
 */
public object LocaleUtils {

    /**
     * This is read once, on first access, so later changes to the default locale are not seen
     * here.
     */
    private val defaultLocaleValue: Locale by lazy {
        Locale.getDefault()
    }

    public fun getDefaultLocale(): Locale = defaultLocaleValue

    public fun detectCountryCode(context: Application): String {
        val locale: Locale = getDefaultLocale()
        val defaultCountry: String = locale.country

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (telephonyManager != null) {
            // A SIM value such as "ru" passes the two-character check and is returned as "RU"; a
            // null or wrongly sized value falls through to the network check.
            telephonyManager.simCountryIso.let { countryIso: String? ->
                if (countryIso != null && countryIso.length == 2) {
                    return countryIso.uppercase(Locale.ROOT)
                }
            }

            telephonyManager.networkCountryIso.let { countryIso: String? ->
                if (countryIso != null && countryIso.length == 2) {
                    return countryIso.uppercase(Locale.ROOT)
                }
            }
        }

        val currentLocale: Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        val systemCountry: String = currentLocale?.country ?: Locale.getDefault().country
        if (systemCountry.length == 2) {
            // This value is returned without changing its case.
            return systemCountry
        }

        return defaultCountry
    }
}
