/*
 * Supplies sample navigator data. categories builds ten fixed category models, and state wraps
 * that list in a FeedbackNavigatorStateImpl along with a listener that does nothing. The
 * categories and screen renderers in this package both read state, so a change to the list shows
 * up in both. state reads categories while the object initializes, so categories must stay
 * declared above it.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

/**
 * Fixed sample data for the navigator screen. Every entry uses the same FAQ action and has an
 * empty description and bottom icon, so those fields never vary here.
 */
internal object FakeFeedbackNavigatorDataProvider {
    /**
     * run evaluates the block once, when the object is first initialized, and every later read
     * gets that same result. The list is read-only, so callers cannot add or remove entries.
     * Entries are handed to the state in this order, which is not id order: for example, 9 comes
     * before 8, and 1 is eighth.
     */
    val categories: List<FeedbackNavigatorCategoryUiModel> = run {
        // One shared action value, so the action of every sample entry changes through this line
        // alone; CHAT is the only other enum value.
        val model = FeedbackNavigatorActionUiModel.FAQ
        // No entry sets parentId, and each id is distinct. The first title is far longer than the
        // others, which shows how a long title behaves in the layout. Each iconUrl carries
        // width=70 and height=70 in its query string.
        listOf(
            FeedbackNavigatorCategoryUiModel(
                id = 9,
                title = "Подписка МедСервис Плюс с очень длинным текстом",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/t0l/la2/t0lla2bzhfdejmthhomunrhkldhccwvdexzdosek.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 8,
                title = "Акция «500 ₽ за первую запись»",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/ihv/t3q/ihvt3qixm2doxb6ahzlcpxsxmggtuz311bvagitn.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 35,
                title = "Что-то не так с приложением",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/nea/d9l/nead9ltj0qty3zhvyakdee0cdycv7db5phocjdmr.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 44,
                title = "Записи",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/lya/3iy/lya3iy6kocwdjcudz1vvhspixhpzwppuopm9mh3i.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 120,
                title = "Отзывы",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/70l/o0p/70lo0pex3nbpcp2vtpjzt76lrvsda7glx8tayi4i.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 27,
                title = "Неточная информация",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/b9b/byv/b9bbyvh8vmqpsdidlpd4d3kfazynclanvgivvb22.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 109,
                title = "Баллы и сертификаты",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/ryf/mn3/ryfmn3j5iumjhxg693hzodwpd4j3xm0mhunwx5r4.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 1,
                title = "Я врач / представитель клиники",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/cjd/gtf/cjdgtfzynlqpwjs2tv25hbeafd45jmdetzxmhjsg.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 52,
                title = "Идеи и предложения",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/8hs/wwo/8hswwodoqrg0jw2m8pf5dsmzgdqyq1i3idjod6ws.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            ),
            FeedbackNavigatorCategoryUiModel(
                id = 69,
                title = "Другое",
                description = "",
                iconUrl = "https://resizer-1.images.example/iblock/jrl/zhx/jrlzhxwdusgvnuj3fksfxsjntdzxznf5f2yci59a.png?width=70&height=70&position=top&mode=fit",
                parentId = null,
                action = model,
                bottomIconUrl = ""
            )
        )
    }

    /**
     * Must stay below categories: if it were moved above, categories would still be null while
     * this initializer runs. The list is passed as initialData, so the state starts with all ten
     * entries.
     */
    val state: FeedbackNavigatorStateImpl = FeedbackNavigatorStateImpl(
        listener = object : FeedbackNavigatorUiListener {
            // No navigation or state change follows a click while this listener is in use.
            override fun onCategoryClick(category: FeedbackNavigatorCategoryUiModel) {
                // Fake data ignores category selection.
            }
        },
        initialData = categories
    )
}
