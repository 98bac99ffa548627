/*
 * Renders the situational services content state as a preview with fixed sample data. The data
 * holds a title with a line break, a subtitle with span markup passed through toStyledXmlText,
 * three step strings and a list of services. Two remembered callbacks are passed alongside the
 * data.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.situational.model.SituationalServicesData
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ComponentActionFunction
import ru.evlarex.dorretro.presentation.search.details.component.PreviewStubProvider

// Preview of the content state with sample data
internal class ComposableSingletonsSituationalServicesScreenKtLambda915035924x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The service list repeats four entries twice, giving eight items. Each entry copies
        // PopularLink.empty() and sets a name and a number. The click callback is cast to (Int,
        // PopularLink) -> Unit, the same index-and-service shape as the activity's onServiceClick.
        SituationalServicesContent(SituationalServicesData("", 27, "Готовимся к школе! \nКешбэк на сезонные услуги", toStyledXmlText("верните <span class=\"yellow-600 header-2\">500₽</span> за первую запись"), listOf("Выберите врача или клинику с онлайн-записью", "Запишитесь на приём через МедСервис", "Прикрепите чек из клиники после визита"), listOf(PopularLink.empty().copy("Справка в бассейн", null, null, 400), PopularLink.empty().copy("Флюорография", null, null, 550), PopularLink.empty().copy("Вакцина от гриппа", null, null, 400), PopularLink.empty().copy("Проба манту", null, null, 550), PopularLink.empty().copy("Справка в бассейн", null, null, 400), PopularLink.empty().copy("Флюорография", null, null, 550), PopularLink.empty().copy("Вакцина от гриппа", null, null, 400), PopularLink.empty().copy("Проба манту", null, null, 550)), 500), remember { PreviewStubProvider(24) } as () -> Unit, remember { ComponentActionFunction(16) } as (Int, PopularLink) -> Unit)
    }
}
