package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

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
     * @param pointsCount количество баллов сертификата
     * @return возвращает внешний вид карточки сертификата для переданного количества
     */
    @Composable
    fun defaultAppearance(
        pointsCount: Int,
        buttonTextColor: Color? = null,
        buttonText: String? = null,
        buttonIcon: Painter? = null,
        buttonIconColor: Color? = null,
        buttonBorderColor: Color? = null,
    ): CertificateCardAppearance {
        // The NpPlus theme flag chooses the loyalty background; every other theme gets the surface
        // color.
        val isNpPlus = NpTheme.colors.isNpPlus
        val backgroundColor = when {
            isNpPlus -> NpTheme.colors.loyaltyBackground
            else -> NpTheme.colors.surface
        }
        // pointsCount is passed twice: once to pick the plural form and once as the format argument,
        // so 3 gives the "few" form showing 3. Values the caller passes replace the defaults.
        val text = buttonText ?: pluralStringResource(R.plurals.certificate_plural, pointsCount, pointsCount)
        val icon = buttonIcon ?: painterResource(R.drawable.ic_coupon)
        val textColor = buttonTextColor ?: NpTheme.colors.primary
        // With no icon tint given, the card applies no tint of its own to the icon.
        return DefaultCertificateCardAppearance(
            backgroundColor = backgroundColor,
            buttonText = text,
            buttonIcon = icon,
            buttonTextColor = textColor,
            buttonIconColor = buttonIconColor,
            buttonBorderColor = buttonBorderColor,
        )
    }
}
