/*
 * Builds fixed preview data for the symptomator results screen: symptom, disease and speciality
 * lists, and a fully filled SymptomatorResultsStateImpl. createResultsState creates the state with
 * a listener that does nothing, fills its ordered block list according to its flags and sets the
 * profile. It then fills each section's sub-state from the list builders here and from
 * FakeTelemedPromoSectionsDataProvider. The flags recommendation, activeSubscription, emergency
 * and diseases choose which blocks appear, which symptom lists go into the profile and whether a
 * promocode banner is shown. Every call builds new lists and a new state.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultProfileUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSpecialityUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSymptomUiModel

internal object FakeSymptomatorResultsDataProvider {

    /**
     * Returns six symptoms, and every one gets the same two flags unchanged as its third and
     * fourth constructor arguments. Their ids are 0, 1, 2, 3, 5 and 6 with 4 skipped, so an id
     * does not always equal the item's list index.
     */
    fun createSymptomList(
        criteria1: Boolean, diseases: Boolean,
    ): List<SymptomatorSymptomUiModel> =
        listOf(
            SymptomatorSymptomUiModel("Усталость", 0, criteria1,diseases),
            SymptomatorSymptomUiModel("Температура", 1, criteria1,diseases),
            SymptomatorSymptomUiModel("Подавленное настроение", 2, criteria1,diseases),
            SymptomatorSymptomUiModel("Кашель с трудноотделяемой мокротой (отхаркиванием)", 3, criteria1,diseases),
            SymptomatorSymptomUiModel("Насморк", 5, criteria1,diseases),
            SymptomatorSymptomUiModel("Головная боль", 6, criteria1,diseases),
        )

    /**
     * Returns three diseases. The middle one is cut with take(1) and take(2), so it has one
     * symptom and two specialities, while the others carry all six symptoms and all three
     * specialities.
     */
    fun createDiseaseList(): List<SymptomatorDiseasesUiModel> =
        listOf(
            SymptomatorDiseasesUiModel(
                0,
                "Острое вирусное респираторное заболевание (ОРВИ)",
                createSymptomList(false,true),
                createSpecialityList()),
            SymptomatorDiseasesUiModel(
                1,
                "Цистит",
                createSymptomList(false,true).take(1),
                createSpecialityList().take(2)),
            SymptomatorDiseasesUiModel(
                2,
                "Флебит",
                createSymptomList(false,true),
                createSpecialityList())
        )

    /**
     * Returns three adult specialities with an empty fourth argument, the boolean set true, false,
     * true, and 1 as the last argument.
     */
    fun createSpecialityList(): List<SymptomatorSpecialityUiModel> =
        listOf(
            SymptomatorSpecialityUiModel(0, "Терапевт", AgeType.ADULT,"",true, 1),
            SymptomatorSpecialityUiModel(1, "ЛОР", AgeType.ADULT,"",false, 1),
            SymptomatorSpecialityUiModel(2, "Инфекционист", AgeType.ADULT,"",true, 1)
        )

    /**
     * Each flag changes only what this method fills in. With recommendation = true and the
     * defaults (no subscription, emergency = false, diseases = true), the state gets 12 blocks, 12
     * profile symptoms and one promocode banner.
     */
    fun createResultsState(
        recommendation: Boolean,
        activeSubscription: SubscriptionStatus? = null,
        emergency: Boolean = false,
        diseases: Boolean = true
    ): SymptomatorResultsStateImpl {
        // The banner is null only for SubscriptionStatus.ACTIVE. A null status or any other value
        // builds a preview banner from PreviewBannerBuilderAction(0), and it is later wrapped by
        // listOfNotNull.
        val test = if (activeSubscription == SubscriptionStatus.ACTIVE) null
        else StaticBanner.Builder(PreviewBannerBuilderAction(0)).build()
        // Every callback is a no-op, so clicks, retries and dismissals on the rendered preview
        // change nothing.
        val listener = object : SymptomatorResultsUiListener {
            override fun onBack() = Unit
            override fun onStepViewed(step: Int) = Unit
            override fun onResponseClick(rating: Int?) = Unit
            override fun onShown() = Unit
            override fun onBannerDismiss(analyticsName: String) = Unit
            override fun onPromoClick() = Unit
            override fun onBannerClick(analyticsName: String) = Unit
            override fun onTelemedDoctorsClick() = Unit
            override fun onTelemedNavigatorClick() = Unit
            override fun onSpecialityClick(specialityId: Int) = Unit
            override fun onDiseaseClick(diseaseId: Int) = Unit
            override fun onServiceClick(service: ServiceUiModel) = Unit
            override fun onBannerClick(banner: StaticBanner) = Unit
            override fun onDismiss() = Unit
            override fun onPromocodeChanged(promocode: String) = Unit
            override fun onRetryLoad() {}
            override fun onRetrySymptomatorClick() {}
        }
        val state = SymptomatorResultsStateImpl(listener)
        // Sets the content state straight away, with Unit as its payload, so no loading step runs.
        state.uiState = UiState.Content(Unit)
        // The second flag is the inverse of recommendation. With recommendation = false, all six
        // items get it as true.
        val symptomList = createSymptomList(emergency,
            !recommendation)
        // Filled only when recommendation is true. It is then six symptoms whose second flag is
        // true.
        val diseasesList = if (recommendation) createSymptomList(emergency, recommendation)
        else emptyList()
        // Non-empty only in emergency mode, and its items carry both flags as passed.
        val emergencyDiseases = if (emergency) createSymptomList(emergency, recommendation)
        else emptyList()
        // Stores the raw subscription status, which may be null.
        state.selection = activeSubscription
        // Block order here is the order written into state.items. EMERGENCY comes first when
        // requested. Then comes either DISEASES plus SOLVE_INFORMER or NO_DISEASES alone, then ten
        // fixed blocks. That gives 13 blocks with both emergency and diseases, 12 with diseases
        // only, and 11 with neither.
        val blocks = buildList {
            if (emergency) {
                add(
                    SymptomatorResultsBlockUiModel(
                        type = SymptomatorResultsBlockTypeUiModel.EMERGENCY,
                        title = "Рекомендуем вызвать скорую помощь",
                        highlight = ""
                    )
                )
            }
            if (diseases) {
                add(
                    SymptomatorResultsBlockUiModel(
                        type = SymptomatorResultsBlockTypeUiModel.DISEASES,
                        title = "Возможные диагнозы",
                        highlight = ""
                    )
                )
                add(
                    SymptomatorResultsBlockUiModel(
                        type = SymptomatorResultsBlockTypeUiModel.SOLVE_INFORMER,
                        title = "Ваш вопрос можно попробовать решить онлайн",
                        highlight = ""
                    )
                )
            } else {
                add(
                    SymptomatorResultsBlockUiModel(
                        type = SymptomatorResultsBlockTypeUiModel.NO_DISEASES,
                        title = "Мы не нашли диагнозов по вашим симптомам",
                        highlight = ""
                    )
                )
            }
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.RECOMMENDATION,
                    title = "Рекомендации",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.SUB_PROMO,
                    title = "",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.SERVICES,
                    title = "Запись на очные приёмы в клиники вашего города",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.BANNER_500,
                    title = "",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.EXAMPLE_QUESTIONS,
                    title = "С какими вопросами поможет врач онлайн?",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION,
                    title = "МедСфера — это безлимитные онлайн-консультации с врачами от 660 руб/мес",
                    highlight = ""
                )
            )
            // Only this block sets description instead of highlight, and its value is a fragment
            // of the title. The non-breaking space keeps "и" on the same line as "врачи".
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.ABOUT_DOCTORS,
                    title = "Наши терапевты, ЛОРы и\u00A0врачи ещё 25+ специальностей " +
                            "подключатся прямо сейчас",
                    description = "терапевты, ЛОРы"
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.CONSULTATION_FLOW,
                    title = "Как проходит консультация",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.REVIEWS,
                    title = "Отзывы пользователей о наших консультациях",
                    highlight = ""
                )
            )
            add(
                SymptomatorResultsBlockUiModel(
                    type = SymptomatorResultsBlockTypeUiModel.NUMBERS_LIST,
                    title = "МедСфера в цифрах",
                    highlight = ""
                )
            )
        }
        // Clearing first makes items hold exactly these blocks, whatever the state held before.
        with(state.items) {
            clear()
            addAll(blocks)
        }

        // Symptoms are symptomList followed by diseasesList, for example 6 + 6 = 12 items when
        // recommendation is true. diseasesList is filled from emergencyDiseases, and diagnoses is
        // filled from diseasesList.
        state.profile = SymptomatorResultProfileUiModel(
            id = 1,
            symptoms = symptomList + diseasesList,
            diseasesList = emergencyDiseases,
            diagnoses = diseasesList
        )

        // /-------------- Значения для промо и верхних блоков ---------- \
        // значения для проверки верстки
        state.banner500State.model = FakeTelemedPromoSectionsDataProvider.createBanner500()

        // Doctor, review, question and step data all come from the shared promo fake provider, so
        // these sections look the same as in other telemed previews.
        state.aboutDoctorsState.setDoctors(
            FakeTelemedPromoSectionsDataProvider.createAboutDoctors(),
        )

        // Three services with ids 0, 1 and 2 and otherwise identical fields.
        val servicesList = buildList {
            repeat(3) { index ->
                add(
                    ServiceUiModel(
                        index,
                        "",
                        "Невролог взрослый",
                        1200,
                        "",
                        6431,
                        AgeType.ADULT,
                    )
                )
            }
        }
        state.servicesBlockState.setServices(servicesList)
        // Both subscription detail states get the same list of items.
        state.subscriptionDetails.setItems(
            FakeTelemedPromoSectionsDataProvider.subscriptionDetails
        )
        state.extraSubscriptionDetails.setItems(
            FakeTelemedPromoSectionsDataProvider.subscriptionDetails
        )

        state.reviewsState.setReviews(
            FakeTelemedPromoSectionsDataProvider.createReviews(),
        )

        state.questionExamplesState.setQuestions(
            FakeTelemedPromoSectionsDataProvider.questionExamples,
        )
        state.consultationProcessState.setSteps(
            FakeTelemedPromoSectionsDataProvider.consultationSteps,
        )
        // /------------ end --------------------------------------------- \

        // Рекомендации
        with(state.recommendationsState.recommendationsList) {
            // adviceTexts is declared later in the object, but it is set up when the object is
            // initialised, before any call to this method, so it is never null here.
            clear()
            addAll(adviceTexts)
        }
        // Серьезные симптомы
        with(state.emergencyState.mutableSymptoms) {
            clear()
            // The emergency section is always filled with six symptoms whose first flag is true,
            // even when the EMERGENCY block is not in items.
            addAll(createSymptomList(true, false))
        }
        // Возможные диагнозы
        with(state.diseasesState.diseaseList) {
            clear()
            // Always three diseases, whatever the diseases flag says, because only the block list
            // depends on that flag.
            addAll(createDiseaseList())
        }
        with(state.noDiseasesState.mutableSymptoms) {
            clear()
            // Always filled with six symptoms whose second flag is true, even when the NO_DISEASES
            // block is not in items.
            addAll(createSymptomList(false, true))
        }
        with(state.promocodeBannerState) {
            // This gives an empty list for an active subscription and exactly one banner
            // otherwise.
            setBanners(listOfNotNull(test))
        }
        return state
    }

    /**
     * Five recommendation paragraphs, copied into the recommendations section by
     * createResultsState. Each string joined with + forms a single paragraph.
     */
    internal val adviceTexts: List<String> = listOf(
        "Вы можете обратиться к терапевту или оториноларингологу.",
        "В данной ситуации требуется очный визит к врачу.",
        "Врачи онлайн тоже могут быть полезны, чтобы посоветовать, какую диагностику сделать, " +
        "высказать второе мнение по диагнозу и лечению очного врача, посмотреть результаты " +
        "анализов и обследований, помочь облегчить симптомы до визита в клинику, снять тревогу.",
        "При обращении к врачу по подписке вам не придётся проходить опросник заново — " +
        "ваши ответы будут сохранены в черновики на 7 дней.",
        "Несмотря на то, что нет необходимости в срочной медицинской помощи, чтобы не " +
        "запускать болезнь лучше записаться к врачу на очный прием в ближайшее время."
    )
}
