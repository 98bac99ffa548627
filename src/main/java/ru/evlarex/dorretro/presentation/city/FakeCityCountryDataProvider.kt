/*
 * Holds hard-coded city lists and a listener whose callbacks do nothing, which can stand wherever
 * a list of CityResult values or a ChangeCityCountryUiListener is required. Each list function
 * builds a new list on every call, and no state is shared between them. Every majorCities entry is
 * selectable and COMMERCIAL, while every regionCities entry is not selectable and its switch type
 * varies. The listener is a singleton object nested inside the provider and reached through it.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.model.CountryUiModel

/**
 * Stateless object; callers reach its functions and nested listener through the object name
 * without creating an instance.
 */
object FakeCityCountryDataProvider {
    /**
     * Returns four selectable COMMERCIAL cities in a fixed order: the first two have regionId true
     * and carry an area string listing towns, and the last two have regionId false and a null
     * area. Only the first entry has a non-null townId, so it is the one entry where
     * CityActionLambda's action 0 has a town value to compare. Two-word town names in the area
     * strings join their words with a non-breaking space, which keeps each name on one line when
     * the text wraps. The last two constructor arguments of each entry are passed positionally as
     * null.
     */
    fun majorCities(): List<CityResult> =
        listOf(
            CityResult(
                id = 263,
                name = "Москва и область",
                townId = "msk",
                regionId = true,
                selectable = true,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area =
                    "Пушкино, Химки, Мытищи, Балашиха, Люберцы, Котельники, Одинцово, Домодедово, " +
                        "Подольск, Зеленоград, Королёв, Раменское, Коломна, Серпухов, Щёлково, Красногорск, " +
                        "Долгопрудный, Видное, Сергиев\u00a0Посад, Электросталь, Орехово-Зуево, Ногинск, " +
                        "Воскресенск, Лобня, Реутов, Дубна, Клин, Фрязино, Егорьевск, Ивантеевка, Ступино, " +
                        "Наро-Фоминск, Солнечногорск, Жуковский, Чехов, Павловский\u00a0Посад, Дзержинский, " +
                        "Дмитров, Власиха, Апрелевка, Бронницы, Истра, Высоковск, Щербинка, Верея, " +
                        "Волоколамск, Железнодорожный, Климовск, Лыткарино, Троицк, Голицыно, Дедовск, " +
                        "Дрезна, Зарайск, Звенигород, Кашира, Красноармейск, Краснозаводск, Краснознаменск, " +
                        "Кубинка, Куровское, Ликино-Дулево, Лосино-Петровский, Луховицы, " +
                        "Можайск, Ожерелье, Озеры, Шаховская (поселок), Пересвет, Протвино, Пущино, " +
                        "Рошаль, Руза, с. Павловская Слобода, Старая Купавна, Талдом, Хотьково, " +
                        "Черноголовка, Шатура, Электрогорск, Электроугли, Яхрома, Октябрьский, Сходня, " +
                        "Тучково, Нахабино, Островцы, Путилково, Удельная, Монино, Красково, " +
                        "Свердловский, Томилино, Малаховка, Софрино, Дрожжино, Боброво, Лопатино, " +
                        "Опалиха, Внииссок, Запрудня, Мисайлово, Немчиновка, Развилка",
                null,
                null,
            ),
            CityResult(
                id = 2,
                name = "Санкт-Петербург и область",
                townId = null,
                regionId = true,
                selectable = true,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area =
                    "Пушкин, Кингисепп, Гатчина, Колпино, Кировск, Ломоносов, Горелово, Тайцы, Бугры, " +
                        "Токсово, Лодейное Поле, Тельмана, Луга, Свердлова, МГА, Никольское, Новая Ладога, " +
                        "Шушары, Отрадное ЛО, Кудрово, Металлострой, Рощино, Подпорожье, Приозерск, " +
                        "Мурино, Сланцы, Сясьстрой, Пикалево, Колтуши, Кузьмолово, Коммунар, Сиверский, " +
                        "Вырица, Тосно, Шлиссельбург, Сертолово, Кронштадт, Сосновый бор, Петергоф, " +
                        "Сестрорецк, Зеленогорск, Павловск, Стрельна, Волосово, Всеволожск, Волхов, " +
                        "Красное село, Песочный, Выборг, Новоселье, Тихвин, Кириши, Бокситогорск, " +
                        "Янино, Парголово",
                null,
                null,
            ),
            CityResult(
                id = 1361,
                name = "Волгоград",
                townId = null,
                regionId = false,
                selectable = true,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area = null,
                null,
                null,
            ),
            CityResult(
                id = 1360,
                name = "Воронеж",
                townId = null,
                regionId = false,
                selectable = true,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area = null,
                null,
                null,
            ),
        )

    /**
     * Returns five cities, all with selectable false, regionId false and a null area, with ids
     * rising in list order; the first and third entries are NON_COMMERCIAL and the rest are
     * COMMERCIAL.
     */
    fun regionCities(): List<CityResult> =
        listOf(
            CityResult(
                id = 50404,
                name = "Абакан",
                townId = null,
                regionId = false,
                selectable = false,
                additional = false,
                switchType = BottomNavType.NON_COMMERCIAL,
                area = null,
                null,
                null,
            ),
            CityResult(
                id = 50406,
                name = "Адлер",
                townId = null,
                regionId = false,
                selectable = false,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area = null,
                null,
                null,
            ),
            CityResult(
                id = 50424,
                name = "Балашов",
                townId = null,
                regionId = false,
                selectable = false,
                additional = false,
                switchType = BottomNavType.NON_COMMERCIAL,
                area = null,
                null,
                null,
            ),
            CityResult(
                id = 50425,
                name = "Барнаул",
                townId = null,
                regionId = false,
                selectable = false,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area = null,
                null,
                null,
            ),
            CityResult(
                id = 50426,
                name = "Батайск",
                townId = null,
                regionId = false,
                selectable = false,
                additional = false,
                switchType = BottomNavType.COMMERCIAL,
                area = null,
                null,
                null,
            ),
        )

    /**
     * Singleton ChangeCityCountryUiListener whose three callbacks all have empty bodies, so
     * passing it as a listener makes closing, country selection and city selection do nothing
     * beyond the caller's own code.
     */
    object FakeChangeCityCountryUiListener : ChangeCityCountryUiListener {
        override fun onClose() {}

        // Country and city selections are discarded here, with nothing stored or forwarded.
        override fun onCountrySelected(country: CountryUiModel) {}

        override fun onCitySelected(city: CityResult) {}
    }
}
