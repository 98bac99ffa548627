/*
 * Supplies static banner samples and bottom-sheet content for Compose previews. Both banner
 * builders run StaticBanner.Builder with a block and call build(). createBanner passes a
 * PreviewBannerBuilderAction, and createBannerForTemplate passes a MultiActionLambda given the
 * chosen template type.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerBottomSheetItem
import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda

@Stable
object FakeStaticBannerDataProvider {

    fun createBanner() = StaticBanner.Builder(PreviewBannerBuilderAction(14)::invoke).build()

    /**
     * The template type is the only input, so previews can render one banner per
     * StaticBannerTemplateType.
     */
    fun createBannerForTemplate(bannerTemplateType: StaticBannerTemplateType): StaticBanner {
        return StaticBanner.Builder { MultiActionLambda(29, bannerTemplateType).invoke(this) }.build()
    }

    /**
     * Returns two sections, the first with one item and the second with three. Every item's second
     * argument is an empty string.
     */
    fun createBottomSheetSections(): List<StaticBannerBottomSheetSection> {
        return listOf(
            StaticBannerBottomSheetSection(
                title = "При покупке разовой консультации:",
                items = listOf(StaticBannerBottomSheetItem("Нужно оплачивать каждую консультацию отдельно", "")),
            ),
            StaticBannerBottomSheetSection(
                title = "При покупке подписки:",
                items = listOf(
                    StaticBannerBottomSheetItem("Включены повторные обращения", ""),
                    StaticBannerBottomSheetItem("Подключим узких специалистов, если потребуется", ""),
                    StaticBannerBottomSheetItem("Можно консультировать всех членов семьи", ""),
                )
            )
        )
    }
}
