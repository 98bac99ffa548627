/*
 * Holds fixed sample data for the telemed navigator: ten NavigatorCategoryUiModel entries and a
 * NavigatorUiModel built from them. The two Composable closures read these values. The categories
 * list feeds NavigatorCategories directly, and navigatorUiModel feeds NavigatorScreen, so both
 * render the same ten entries. Nothing here is fetched or changed at runtime. The values are built
 * once and exposed through read-only properties.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel

/**
 * As a Kotlin object, it is created once on first access, and every reader gets the same
 * instances. Its properties are vals, so callers cannot replace them.
 */
object FakeNavigatorDataProvider {

    /**
     * The list keeps these ten entries in fixed order, but the ids are neither sorted nor
     * contiguous (9, 8, 35, 44, ...), so an entry must be found by id rather than by position.
     * Only the first entry uses TelemedNavigatorAction.SYMPTOMS, and the other nine use CHILDREN.
     * Entries 120 and 109 have an empty subtitle. Each icon URL is two literals joined into one
     * string. After the six named arguments, the ten trailing values bind by position to the
     * constructor's next parameters, so reordering those parameters would silently shift them.
     */
    val categories = listOf(
        NavigatorCategoryUiModel(
            id = 9,
            title = "Жалобы по здоровью, симптомы",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/t0l/la2/" +
                "t0lla2bzhfdejmthhomunrhkldhccwvdexzdosek.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.SYMPTOMS,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 8,
            title = "Консультации по анализам и обследованиям",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/ihv/t3q/" +
                "ihvt3qixm2doxb6ahzlcpxsxmggtuz311bvagitn.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 35,
            title = "Детское здоровье",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/nea/d9l/" +
                "nead9ltj0qty3zhvyakdee0cdycv7db5phocjdmr.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 44,
            title = "Женское здоровье, беременность и роды",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/lya/3iy/" +
                "lya3iy6kocwdjcudz1vvhspixhpzwppuopm9mh3i.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 120,
            title = "Мужское здоровье",
            subtitle = "",
            iconUrl = "https://resizer-1.telemed.example/iblock/70l/o0p/" +
                "70lo0pex3nbpcp2vtpjzt76lrvsda7glx8tayi4i.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 27,
            title = "Питание, сон, спорт, витамины и иммунитет, прививки",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/b9b/byv/" +
                "b9bbyvh8vmqpsdidlpd4d3kfazynclanvgivvb22.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 109,
            title = "Красота и эстетическая медицина",
            subtitle = "",
            iconUrl = "https://resizer-1.telemed.example/iblock/ryf/mn3/" +
                "ryfmn3j5iumjhxg693hzodwpd4j3xm0mhunwx5r4.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 1,
            title = "Вопросы по назначению врача",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/cjd/gtf/" +
                "cjdgtfzynlqpwjs2tv25hbeafd45jmdetzxmhjsg.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 52,
            title = "Запись в клинику на очный визит",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/8hs/wwo/" +
                "8hswwodoqrg0jw2m8pf5dsmzgdqyq1i3idjod6ws.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
        NavigatorCategoryUiModel(
            id = 69,
            title = "Помощь с подпиской",
            subtitle = "Уточните ваш запрос - это ускорит ответ от специалиста",
            iconUrl = "https://resizer-1.telemed.example/iblock/jrl/zhx/" +
                "jrlzhxwdusgvnuj3fksfxsjntdzxznf5f2yci59a.png?width=70&height=70&position=top&mode=fit",
            onClickAction = TelemedNavigatorAction.CHILDREN,
            null, false, false, false, emptyList(), null, null, false, null,
        ),
    )

    /**
     * Declared after categories because property initializers run in declaration order, and it
     * passes that same list instance on. Its topicDescription is empty, while the
     * NavigatorCategories closure passes a non-empty description, so the two closures show
     * different description text.
     */
    val navigatorUiModel =
        NavigatorUiModel(
            topicTitle = "По какой теме ваш вопрос?",
            topicDescription = "",
            categories = categories,
        )
}
