/*
 * Builds fixed onboarding models from hard-coded values: four functions return page or child page
 * models, and createFormState wraps any page into a form state. The authorize page has all texts
 * empty, the email page has one required email question, and the form page has name, gender and
 * birth date questions. On the email and form pages, the page condition names one of its own
 * questions. Each of their child pages lists in its conditions either that question name or one of
 * the question's item codes. The state wires in a contract whose answer callback does nothing, so
 * calls to onAnswerSelected through it have no effect.
 */
package ru.dorretro.feature.onboarding.data

import androidx.compose.runtime.Stable
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.feature.onboarding.FormOnboardingContract
import ru.dorretro.feature.onboarding.form.FormOnboardingState
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentFieldUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

/**
 * Holds no state, so each call below builds new model instances and no result depends on earlier
 * calls.
 */
@Stable
object FakeOnboardingDataProvider {

    /**
     * Takes any page and shows it as the parent screen; everything else is fixed: max 4, finished
     * true, shouldSubscribe false, all three answer maps empty, and the no-op contract. Because
     * the maps start empty, no question is pre-answered, even for pages with required questions
     * such as formPage.
     */
    fun createFormState(page: OnboardingPageUiModel): FormOnboardingState {
        return FormOnboardingState(
            screen = OnboardingScreen.Parent(page),
            max = 4,
            finished = true,
            shouldSubscribe = false,
            appointmentAnswers = mapOf(),
            payloadAnswers = mapOf(),
            formAnswers = mapOf(),
            contract = EmptyFormOnboardingContractImpl,
        )
    }

    /**
     * Returns an AUTHORIZE page whose content strings are all empty, with no questions, no child
     * pages and a null condition, placed at position 1.
     */
    fun authorizePage(): OnboardingPageUiModel {
        return OnboardingPageUiModel(
            type = OnboardingPageType.AUTHORIZE,
            content = OnboardingPageContentUiModel(
                image = "",
                title = "",
                description = "",
                hint = "",
                btnNext = "",
                btnBack = "",
                questions = emptyList(),
                childPages = emptyList(),
            ),
            condition = null,
            childPages = emptyList(),
            position = 1,
        )
    }

    /**
     * Returns an EMAIL page with a single required question named "email" of type EMAIL. The page
     * condition is the same "email" string. Its one child page lists "email" in conditions and
     * carries a content field built from "email" twice, so keep these four strings in step when
     * renaming. The title's second line is wrapped in an HTML span with a class attribute, and the
     * hint repeats the description word for word. Position is null here, while the other two pages
     * use 1 and 2.
     */
    fun emailPage(): OnboardingPageUiModel {
        return OnboardingPageUiModel(
            type = OnboardingPageType.EMAIL,
            content = OnboardingPageContentUiModel(
                image = "",
                title = "Оставьте почту, чтобы\n" +
                    "<span class=\"yellow-500\">получать заключения врача</span>",
                description = "Будем отправлять медицинские заключения врачей в формате pdf.",
                hint = "Будем отправлять медицинские заключения врачей в формате pdf.",
                btnBack = "Не сейчас",
                btnNext = "Получать заключения на почту",
                questions = listOf(
                    OnboardingPageQuestionUiModel(
                        name = "email",
                        type = OnboardingPageQuestionType.EMAIL,
                        label = "Email",
                        items = emptyList(),
                        required = true,
                    ),
                ),
                childPages = emptyList(),
            ),
            condition = "email",
            childPages = listOf(
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        image = "https://static-1.cdn.example/upload/iblock/qbn/f63/" +
                            "qbnf63epdvvlkisykqcgofqmkq100nvpkplluaqe.png",
                        title = "Почта успешно сохранена",
                        description = "Будем отправлять заключения врачей на вашу почту. " +
                            "Изменить адрес всегда можно в настройках аккаунта.",
                        contentType = OnboardingChildPageContentType.MANUAL,
                        btnNext = "Хорошо",
                        benefits = emptyList(),
                        condition = null,
                        questions = listOf(OnboardingChildPageContentFieldUiModel("email", "email")),
                    ),
                    conditions = listOf("email"),
                ),
            ),
            position = null,
        )
    }

    /**
     * Returns a FORM page with three required questions: full_name as STRING, gender as SELECT
     * with item codes "male" and "female", and birthday as DATE. The page condition "gender" names
     * the SELECT question, and each child page's conditions hold one of those codes. For example,
     * the first child page has conditions ["female"] and a title ending in "(жен)", and the second
     * has ["male"] with "(муж)". Both titles begin with a "#full_name#" token spelled like the
     * first question's name. Both list the same four benefits with empty descriptions. btnBack is
     * null and position is 2.
     */
    fun formPage(): OnboardingPageUiModel {
        return OnboardingPageUiModel(
            type = OnboardingPageType.FORM,
            content = OnboardingPageContentUiModel(
                image = "",
                title = "Давайте знакомится",
                description = "Мы запрашиваем ваши личные данные только для подбора" +
                    " наилучшего тарифа",
                hint = "",
                btnNext = "Дальше",
                btnBack = null,
                questions = listOf(
                    OnboardingPageQuestionUiModel(
                        name = "full_name",
                        type = OnboardingPageQuestionType.STRING,
                        label = "Ваше имя",
                        items = emptyList(),
                        required = true,
                    ),
                    OnboardingPageQuestionUiModel(
                        name = "gender",
                        type = OnboardingPageQuestionType.SELECT,
                        label = "Пол",
                        items = listOf(
                            OnboardingPageQuestionItemUiModel(
                                code = "male",
                                name = "Мужской",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                code = "female",
                                name = "Женский",
                            ),
                        ),
                        required = true,
                    ),
                    OnboardingPageQuestionUiModel(
                        name = "birthday",
                        type = OnboardingPageQuestionType.DATE,
                        label = "Дата рождения",
                        items = emptyList(),
                        required = true,
                    ),
                ),
                childPages = emptyList(),
            ),
            condition = "gender",
            childPages = listOf(
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        image = "",
                        title = "#full_name#, приятно познакомиться! (жен)",
                        description = "Мы запрашиваем ваши личные данные только для подбора " +
                            "наилучшего тарифа",
                        btnNext = "Дальше",
                        contentType = OnboardingChildPageContentType.MANUAL,
                        condition = null,
                        benefits = listOf(
                            BenefitItemUiModel(
                                title = "Терапевты на связи 24/7",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "Более 25 специальностей врачей",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "До -20% скидки на анализы",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "Добавляйте до 5 родственников",
                                description = "",
                            ),
                        ),
                        questions = emptyList(),
                    ),
                    conditions = listOf("female"),
                ),

                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        image = "",
                        title = "#full_name#, приятно познакомиться! (муж)",
                        description = "Мы запрашиваем ваши личные данные только для подбора " +
                            "наилучшего тарифа",
                        btnNext = "Дальше",
                        contentType = OnboardingChildPageContentType.MANUAL,
                        condition = null,
                        benefits = listOf(
                            BenefitItemUiModel(
                                title = "Терапевты на связи 24/7",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "Более 25 специальностей врачей",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "До -20% скидки на анализы",
                                description = "",
                            ),
                            BenefitItemUiModel(
                                title = "Добавляйте до 5 родственников",
                                description = "",
                            ),
                        ),
                        questions = emptyList(),
                    ),
                    conditions = listOf("male"),
                ),
            ),
            position = 2,
        )
    }

    /**
     * Builds an IMAGES child page whose only non-empty text is the next button label; image,
     * title, description, benefits and questions are empty and the content condition is null. The
     * given list becomes conditions exactly as passed, so an empty list yields a child page with
     * no conditions.
     */
    fun continueChildPage(condition: List<String>): OnboardingChildPageUiModel {
        return OnboardingChildPageUiModel(
            content = OnboardingChildPageContentUiModel(
                image = "",
                title = "",
                description = "",
                benefits = emptyList(),
                btnNext = "Продолжить",
                contentType = OnboardingChildPageContentType.IMAGES,
                condition = null,
                questions = emptyList(),
            ),
            conditions = condition,
        )
    }

    /**
     * Satisfies FormOnboardingContract with a body that ignores both the question and the chosen
     * item; createFormState plugs in this object.
     */
    object EmptyFormOnboardingContractImpl : FormOnboardingContract {

        override fun onAnswerSelected(
            question: OnboardingPageQuestionUiModel,
            answer: OnboardingPageQuestionItemUiModel,
        ) {
            // do nothing
        }
    }
}
