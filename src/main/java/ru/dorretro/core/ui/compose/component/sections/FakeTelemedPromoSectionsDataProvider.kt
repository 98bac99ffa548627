/*
 * Builds fixed, hardcoded UI models for the telemed promo sections: a banner, advantage cards,
 * consultation steps, question examples, reviews and doctors. Everything sits on one singleton
 * object. The three list properties are therefore single SnapshotStateList instances, created once
 * and shared by every reader, while the functions and the doctors getter build new objects on each
 * call. Doctors are first built as domain SubscriptionPromoDoctor values and then converted with
 * toUiModel, taking their specialties from FakeCommonDataProvider.
 */
package ru.dorretro.core.ui.compose.component.sections

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsCardUiModel
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500UiModel
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessCardUiModel
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExampleUiModel
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponseUiModel
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.BannerColorUiModel
import ru.dorretro.core.ui.model.StaticBannerUiModel
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel
import ru.dorretro.core.ui.model.toUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

/**
 * Because this is an object, its stored val properties are created once, when the object is first
 * used, and every caller then gets those same instances.
 */
object FakeTelemedPromoSectionsDataProvider {

    /**
     * Returns a new banner on each call, so two callers never share its bannerTime state holder.
     */
    fun createBanner500(): Banner500UiModel {
        // The 29 in titleLeftDays matches the number in the activeTill text. Both color parts are
        // null, and imageLink and analyticsBannerName are empty strings.
        return Banner500UiModel(
            activeTill = "29 дней",
            banner = StaticBannerUiModel(
                id = 1,
                title = "Тестовый заголовок",
                text = "Вернем 500Р за первую запись",
                buttonText = "Подробнее",
                imageLink = "",
                analyticsBannerName = "",
                brandTitle = null,
                bannerTime = mutableStateOf(null),
                buttonAction = StaticBannerButtonAction.DEFAULT,
                titleLeftDays = 29,
                color = BannerColorUiModel(
                    base = null,
                    secondary = null
                )
            )
        )
    }

    /**
     * Holds six cards, each pairing a title and description with one drawable from img_7 to
     * img_12. This mutable snapshot list is held by the object, so adding or removing an item
     * changes it for every composable that reads it and makes those readers recompose.
     */
    val advantages: SnapshotStateList<SubscriptionDetailsCardUiModel> = mutableStateListOf(
        SubscriptionDetailsCardUiModel(
            title = "Онлайн-консультации врачей в чате",
            description = "Дома, на даче и в отпуске - не отвлекаясь от своих дел и не тратя время на дорогу.",
            icon = UiImage.Drawable(R.drawable.img_7)
        ),
        SubscriptionDetailsCardUiModel(
            title = "Безлимитные обращения",
            description = "Напишите в чат каждый раз, когда болит или «просто спросить».",
            icon = UiImage.Drawable(R.drawable.img_8)
        ),
        SubscriptionDetailsCardUiModel(
            title = "На связи 24/7",
            description = "Ответим в нужный момент, без предварительной записи.",
            icon = UiImage.Drawable(R.drawable.img_9)
        ),
        SubscriptionDetailsCardUiModel(
            title = "Для всей семьи",
            description = "Задавайте вопросы о себе и своих близких.",
            icon = UiImage.Drawable(R.drawable.img_10)
        ),
        SubscriptionDetailsCardUiModel(
            title = "Современный формат",
            description = "Общение в асинхронном чате с возможностью отправки фото, видео и других файлов.",
            icon = UiImage.Drawable(R.drawable.img_11)
        ),
        SubscriptionDetailsCardUiModel(
            title = "Отвечают врачи",
            description = "Доверьте здоровье профессиональным врачам с чуткой душой, а не форумам.",
            icon = UiImage.Drawable(R.drawable.img_12)
        )
    )

    /**
     * The step numbers run from 1 to 6 in list order, with images img and then img_2 to img_6. A
     * screen that shows the step field and one that counts list positions will show the same
     * numbers only while this order is kept.
     */
    val consultationSteps: SnapshotStateList<ConsultationProcessCardUiModel> = mutableStateListOf(
        ConsultationProcessCardUiModel(
            step = 1,
            title = "Выберите тему",
            description = "Так мы быстрее поймём, какого специалиста звать вам на помощь",
            imageRes = R.drawable.img
        ),
        ConsultationProcessCardUiModel(
            step = 2,
            title = "Укажите пациента",
            description = "Вы можете задавать вопросы о себе и членах своей семьи",
            imageRes = R.drawable.img_2
        ),
        ConsultationProcessCardUiModel(
            step = 3,
            title = "Заполните анкету",
            description = "Не придется отвечать на повторяющиеся вопросы разных врачей ",
            imageRes = R.drawable.img_3
        ),
        ConsultationProcessCardUiModel(
            step = 4,
            title = "Опишите вопрос",
            description = "Можно отправить фото, видео и другие файлы для полноты картины",
            imageRes = R.drawable.img_4
        ),
        ConsultationProcessCardUiModel(
            step = 5,
            title = "Получите рекомендации",
            description = "После консультации врач подготовит подробное заключение",
            imageRes = R.drawable.img_5
        ),
        ConsultationProcessCardUiModel(
            step = 6,
            title = "Оцените консультацию",
            description = "Отзывы помогают нам постоянно улучшать сервис для вас",
            imageRes = R.drawable.img_6
        )
    )

    /**
     * Holds seven plain-text titles with ids 1 to 7, each id unique in the list. The titles are
     * UiText.Text, so they carry literal strings rather than resource ids.
     */
    val questionExamples: SnapshotStateList<QuestionExampleUiModel> = mutableStateListOf(
        QuestionExampleUiModel(
            id = 1,
            title = UiText.Text(text = "Жалобы по здоровью")
        ),
        QuestionExampleUiModel(
            id = 2,
            title = UiText.Text(text = "Здоровье ребенка")
        ),
        QuestionExampleUiModel(
            id = 3,
            title = UiText.Text(text = "Симптомы")
        ),
        QuestionExampleUiModel(
            id = 4,
            title = UiText.Text(text = "Запись на очный приём")
        ),
        QuestionExampleUiModel(
            id = 5,
            title = UiText.Text(text = "Расшифровка анализов и обследований")
        ),
        QuestionExampleUiModel(
            id = 6,
            title = UiText.Text(text = "Вопросы по назначению врача")
        ),
        QuestionExampleUiModel(
            id = 7,
            title = UiText.Text(text = "К врачу какой специальности обращаться")
        )
    )

    /**
     * iconUrl is an empty string, so previews show a review without an avatar.
     */
    fun createResponse(): TelemedResponseUiModel {
        // Every field is a fixed value, including rating 5 and a preformatted date string, so each
        // call returns a separate object with the same contents.
        return TelemedResponseUiModel(
            responseId = 1,
            userName = "Никита",
            city = "Санкт-Петербург",
            consultationRating = 5,
            iconUrl = "",
            navigatorTitle = "Жалобы по здоровью, симптомы",
            responseText = "Эта приложуха — лучшее моё открытие за последний год!",
            publishedAt = "11 нояб 2020"
        )
    }

    /**
     * Builds a new snapshot list on each call, holding two separate createResponse results. Both
     * entries therefore carry responseId 1 and the same text.
     */
    fun createResponses(): SnapshotStateList<TelemedResponseUiModel> =
        mutableStateListOf(createResponse(), createResponse())

    /**
     * This is a getter rather than a stored list, so each read runs buildList again and returns a
     * new read-only list. Three reads give three distinct lists.
     */
    val doctors: List<SubscriptionPromoDoctorUiModel>
        get() = buildList {
            // repeat passes the indexes 0, 1 and 2, so the doctors get ids 0 to 2. They differ
            // only in id, because createDoctor uses its argument for nothing else.
            repeat(3) { index ->
                add(createDoctor(id = index))
            }
        }

    /**
     * Only the id comes from the caller and every other value is fixed here. Two calls with the
     * same id therefore give doctors with the same data.
     */
    fun createDoctor(
        id: Int
    ): SubscriptionPromoDoctorUiModel {
        // Only this doctor's specialties are used, and they are copied into the result.
        val fakeDoctor: Doctor = FakeCommonDataProvider.fakeDoctor(15829)
        val imageUrl = "https://resizer.example/iblock/photo.png?width=1024&height=1024&position=top&mode=fit"
        val name = "Иванов Иван Иванович"
        val professionTitle = "Высшая категория"
        val degree = "Доктор наук"
        val experience = 28
        val rating = 4.5f
        // reviewsCount is passed as responsesCount and consultationCount as scoresCount below, so
        // these local names differ from the fields they fill.
        val reviewsCount = 74
        val consultationCount = 15
        val telemedUrl = "https://clinic.example/doctor-profile/ivanov-ivan-ivanovich/"

        // Builds the domain model first and returns toUiModel applied to it, so the UI values are
        // whatever that mapping derives from these inputs. professionTitle fills category, and
        // hasBestAward is always true.
        return SubscriptionPromoDoctor(
            id = id,
            picture = imageUrl,
            name = name,
            category = professionTitle,
            specialties = fakeDoctor.specialties,
            degree = degree,
            experience = experience,
            rating = rating,
            response = "Обратилась с болью в руке. До этого побывала в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. Иван Иванович уделил много време в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. ",
            responsesCount = reviewsCount,
            scoresCount = consultationCount,
            shareLink = telemedUrl,
            hasBestAward = true
        ).toUiModel()
    }
}
