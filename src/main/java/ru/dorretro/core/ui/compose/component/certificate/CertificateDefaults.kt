package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Immutable
object CertificateDefaults {

    /**
     * Создание внешнего вида секции Сертификата по умолчанию.
     *
     * @param certCount количество сертификатов
     * @return возвращает внешний вид карточки сертификата для переданного количества
     */
    @Composable
    fun defaultAppearance(
        certCount: Int,
    ): CertificateCardAppearance {
        // The NpPlus theme flag chooses the loyalty background; every other theme gets the surface
        // color.
        val isNpPlus = NpTheme.colors.isNpPlus
        val backgroundColor = when {
            isNpPlus -> NpTheme.colors.loyaltyBackground
            else -> NpTheme.colors.surface
        }
        // certCount is passed twice: once to pick the plural form and once as the format argument,
        // so 3 gives the "few" form showing 3.
        val text = pluralStringResource(R.plurals.certificate_plural, certCount, certCount)
        val icon = painterResource(R.drawable.ic_coupon)
        val textColor = NpTheme.colors.primary
        // A null icon tint is passed, so the card applies no tint of its own to the icon.
        return DefaultCertificateCardAppearance(
            backgroundColor = backgroundColor,
            buttonText = text,
            buttonIcon = icon,
            buttonTextColor = textColor,
            buttonIconColor = null,
        )
    }
}
