/*
 * Builds the ordered sequence of onboarding screens from a flat page list on demand, deciding for
 * each position whether to show a page itself or one of its conditional child pages, and turns the
 * answers cached on shown pages into FormOnboardingData. getScreen is the entry point: it stores
 * each produced screen in screens, and getScreenIndex maps a screen position back to a page index
 * by discounting child screens, which findChildScreen and removePagesOfType depend on. Child
 * selection reads the answers held in a parent screen's cache and the service and geo fields, so
 * these must be filled before the following screen is requested.
 */
package ru.dorretro.feature.onboarding.data

import java.util.UUID
import kotlinx.collections.immutable.toImmutableList
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerPlacement
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerService
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

class FormOnboardingScreenControllerImpl : FormOnboardingScreenController {
    /**
     * Sent as onboardingAnalyticName by buildFormOnboardingData.
     */
    var title: String? = null
    /**
     * Sent as onboardingId by buildFormOnboardingData.
     */
    var formId: Int? = null

    /**
     * Screens already produced, indexed by screen position; child screens make it longer than the
     * number of pages used.
     */
    val screens = ArrayList<OnboardingScreen>()
    /**
     * Source pages indexed by page position; removePagesOfType can shrink it beyond the current
     * page.
     */
    val pages = ArrayList<OnboardingPageUiModel>()

    /**
     * Set from outside; service and geo choose the child of an APPOINTMENT_SERVICE or
     * APPOINTMENT_GEO page, and all three go into buildFormOnboardingData.
     */
    var placement: AppointmentOnboardingAnswerPlacement? = null
    var service: AppointmentOnboardingAnswerService? = null
    var geo: AppointmentOnboardingAnswerGeo? = null

    fun getScreen(position: Int, flowType: OnboardingFormFlowType): OnboardingScreen {
        // A screen built earlier is returned as the same object, so going back keeps its cache.
        val cachedScreen = screens.getOrNull(position)
        if (cachedScreen != null) return cachedScreen

        val newScreen: OnboardingScreen = when (flowType) {
            OnboardingFormFlowType.Default -> {
                val previousScreen = screens.getOrNull(position - 1)
                // Page index for this position, e.g. position 4 after one ordinary child screen
                // gives page 3.
                val recalculatedPosition = getScreenIndex(position)

                // When position 0 is requested first there is no previous screen and no child
                // screens yet, so the raw position is the page index.
                val baseScreen: OnboardingScreen = previousScreen
                    ?.let { previousPageScreen ->
                        when (previousPageScreen) {
                            is OnboardingScreen.Parent -> {
                                // A parent without children is followed by the next page.
                                if (previousPageScreen.page.childPages.isEmpty()) {
                                    getParentScreen(recalculatedPosition)
                                } else {
                                    // Otherwise its first matching child comes next, searched from
                                    // child 0; with no match the next page follows.
                                    findChildScreen(
                                        type = previousPageScreen.page.type,
                                        screenPosition = recalculatedPosition,
                                        textChildPosition = 0,
                                        createdInsteadOfParent = false
                                    ) ?: getParentScreen(recalculatedPosition)
                                }
                            }
                            is OnboardingScreen.Child -> {
                                // After a child the search continues from the following child of
                                // the same parent; recalculatedPosition - 1 is the page slot of a
                                // NO_QUESTION_PAGE parent, used only for that type.
                                findChildScreen(
                                    type = previousPageScreen.parentType,
                                    screenPosition = recalculatedPosition - 1,
                                    textChildPosition = previousPageScreen.childPosition + 1,
                                    createdInsteadOfParent = false
                                ) ?: getParentScreen(recalculatedPosition)
                            }
                        }
                    } ?: getParentScreen(position)

                // If screen has no content, we should create it manually
                if (baseScreen is OnboardingScreen.Parent && baseScreen.page.type == OnboardingPageType.NO_QUESTION_PAGE) {
                    // A NO_QUESTION_PAGE is replaced by its first child, flagged
                    // createdInsteadOfParent so getScreenIndex still counts it as a page; with no
                    // children this throws.
                    findChildScreen(
                        type = baseScreen.page.type,
                        screenPosition = recalculatedPosition,
                        textChildPosition = 0,
                        createdInsteadOfParent = true
                    ) ?: throw IllegalStateException("Empty screen has no children")
                } else {
                    baseScreen
                }
            }

            OnboardingFormFlowType.Login -> {
                // Uses the first notification page; first throws NoSuchElementException when there
                // is none.
                val screen = pages.first { it.type.isNotification() }
                OnboardingScreen.Parent(screen)
            }
        }

        // Appended rather than set at position, so the lookup by position stays correct only when
        // new positions are requested in order.
        screens.add(newScreen)
        return newScreen
    }

    /**
     * Child pages can create multiple OnboardingScreen.Child with similar page index
     */
    fun getScreenIndex(position: Int): Int {
        val screenChildCount = screens.count { it is OnboardingScreen.Child }
        val screenCreatedFromScreenPageCount = screens.count {
            it is OnboardingScreen.Child && it.createdInsteadOfParent
        }

        // Ordinary child screens take no page slot, children created instead of a NO_QUESTION_PAGE
        // do. Example: position 5 with two child screens, one created instead of its parent, gives
        // 5 - (2 - 1) = 4.
        val screenIndex = position - (screenChildCount - screenCreatedFromScreenPageCount)

        return screenIndex
    }

    fun getParentScreen(pageIndex: Int): OnboardingScreen.Parent {
        // Throws IndexOutOfBoundsException when pageIndex is past the last page.
        return OnboardingScreen.Parent(pages[pageIndex])
    }

    /**
     * Expect that ChildPage pages are located somewhere next to parent page
     */
    fun findChildScreen(
        type: OnboardingPageType,
        screenPosition: Int,
        textChildPosition: Int,
        createdInsteadOfParent: Boolean
    ): OnboardingScreen.Child? {
        // An answered parent is the first shown Parent screen of that type; a NO_QUESTION_PAGE is
        // taken fresh from pages at or after screenPosition because in the default flow it is
        // replaced by a child and is not in screens.
        val parentPageScreen: OnboardingScreen.Parent = if (type != OnboardingPageType.NO_QUESTION_PAGE) {
            screens.filterIsInstance<OnboardingScreen.Parent>().firstOrNull { it.page.type == type }
        } else {
            pages
                .drop(screenPosition) // Filter off existing screens
                .firstOrNull { it.type == type }
                ?.let { OnboardingScreen.Parent(it) }
        } ?: return null

        val conditions =
            when (parentPageScreen.page.type) {

                OnboardingPageType.PLACEMENT,
                OnboardingPageType.APPOINTMENT_PLACEMENT -> {
                    // Only the first cached answer counts: a chosen city yields its tab bar type
                    // value if present, a country yields "country_code".
                    val answer = parentPageScreen.cache.toList().firstOrNull()?.second
                    (answer as? OnboardingFormAnswer.ExistingAnswer.Single)?.let { value ->
                        when (val result = value.result) {
                            is ChangeCityCountryResult.City -> listOfNotNull(result.cityResult.tabBarType?.value)
                            is ChangeCityCountryResult.Country -> listOf("country_code")
                            else -> emptyList()
                        }
                    } ?: emptyList()
                }

                OnboardingPageType.HAS_CHILDREN,
                OnboardingPageType.APPOINTMENT_HAS_CHILDREN -> {
                    val questionName = parentPageScreen.page.conditionForChild
                    val chosenValues = parentPageScreen.cache.toList().firstOrNull { (question, _) ->
                        question.name == questionName
                    }?.second?.let { answer ->
                        (answer as? OnboardingFormAnswer.ExistingAnswer.Multiple)?.answers?.let { answers ->
                            val value = answers.map { it.value }
                            // Priority order: only the highest-ranked chosen value is kept, e.g.
                            // ["planning", "have_child"] gives ["have_child"]; a value missing
                            // from this list has index -1 and so ranks first.
                            val values = listOf("have_newborn", "have_littlechild", "have_child", "planning", "false")
                            value
                                .sortedBy { values.indexOf(it) }
                                .take(1)
                        }
                    } ?: emptyList()

                    chosenValues
                }

                // "found" when a service was picked, "not_found" for the Empty answer, otherwise
                // no condition.
                OnboardingPageType.APPOINTMENT_SERVICE -> service?.service?.let { listOf("found") }
                    ?: if (service == AppointmentOnboardingAnswerService.Empty) listOf("not_found") else emptyList()

                // Any stored geo answer selects the "remember_choice" child.
                OnboardingPageType.APPOINTMENT_GEO -> geo?.let { listOf("remember_choice") } ?: emptyList()

                else -> {
                    val answers = parentPageScreen.cache.toList()
                    val answer = answers.firstOrNull { (question, _) ->
                        question.name == parentPageScreen.page.conditionForChild
                    }

                    if (answer != null) {
                        val chosenValue = (answer.second as? OnboardingFormAnswer.ExistingAnswer.Single)?.item?.value
                        val chosenValues = (answer.second as? OnboardingFormAnswer.ExistingAnswer.Multiple)?.answers?.map { it.value }.orEmpty()

                        // Conditions are every chosen item value plus the question name, so a
                        // child condition containing the name matches whatever was chosen.
                        chosenValues + listOfNotNull(chosenValue, answer.first.name)
                    } else {
                        // "no_answer" only when the page cached nothing; answers to other
                        // questions give no conditions.
                        if (answers.isEmpty()) {
                            listOf("no_answer")
                        } else {
                            emptyList()
                        }
                    }
                }
            }.takeIf { it.isNotEmpty() || type == OnboardingPageType.NO_QUESTION_PAGE } ?: return null

        // An empty condition list has already returned null except for a NO_QUESTION_PAGE, whose
        // children then match unconditionally; textChildPosition must index an existing child.
        if (textChildPosition < 0) return null
        if (textChildPosition >= parentPageScreen.page.childPages.size) return null
        // The first child at or after textChildPosition whose condition contains any of the
        // conditions wins, conditions tried in list order.
        val result = parentPageScreen.page.childPages
            .drop(textChildPosition) // Filter off conditions for pages, which are not ready yet
            .withIndex() // Keep page index from drop
            .map { (index, childPage) ->
                if (type == OnboardingPageType.NO_QUESTION_PAGE) {
                    ConditionResult(
                        childPage = childPage,
                        childPageCondition = "",
                        childPagePosition = index
                    )
                } else {
                    conditions.firstOrNull { childPage.condition.contains(it) }
                        ?.let { condition ->
                        ConditionResult(
                            childPage = childPage,
                            childPageCondition = condition,
                            childPagePosition = index
                        )
                    }
                }
            }
            .filterNotNull()
            .firstOrNull() ?: return null

        // childPosition is absolute: textChildPosition 2 with a match at index 1 of the dropped
        // list gives 3, and the next call resumes at 4.
        return OnboardingScreen.Child(
            parentType = parentPageScreen.page.type,
            childPosition = textChildPosition + result.childPagePosition,
            condition = result.childPageCondition,
            createdInsteadOfParent = createdInsteadOfParent,
            content = result.childPage.content
        )
    }

    fun removePagesOfType(pageType: OnboardingPageType) {
        // Page index of the last shown screen; with no screens it is -1, so every page of the type
        // is removed.
        val nonChildIndex = getScreenIndex(screens.lastIndex)
        val startIndex = nonChildIndex + 1 // We don't need to remove pages, which user has already seen
        if (startIndex >= 0 && startIndex < pages.size) {
            // Walks backwards so a removal does not shift indexes still to be checked.
            for (i in pages.lastIndex downTo startIndex) if (pages[i].type == pageType) pages.removeAt(i)
        }
    }

    fun buildFormOnboardingData(): FormOnboardingData {
        // Only Parent screens carry answers; pages with an empty cache are skipped, and toMap
        // keeps the last pair when two pages give the same key.
        return FormOnboardingData(
            onboardingId = formId,
            onboardingAnalyticName = title,
            answers = screens.asSequence()
                .filterIsInstance<OnboardingScreen.Parent>()
                .map { page ->
                    // Only the first cached field decides what a page produces; its answer goes in
                    // as the raw value (text, item value or the list of item values).
                    page.cache.toList().firstOrNull()?.let { (field, value) ->
                        when (field.type) {
                            // A placement answer is stored under its item's key ("city_id" or
                            // "country_code") with the chosen city id or country code.
                            OnboardingPageQuestionType.PLACEMENT -> {
                                val single = value as? OnboardingFormAnswer.ExistingAnswer.Single
                                val placementValue = when (val result = single?.result) {
                                    is ChangeCityCountryResult.City -> result.cityResult.id?.toString()
                                    is ChangeCityCountryResult.Country -> result.country.countryCode
                                    else -> null
                                }
                                // The pair is dropped when the answer is not a Single or the
                                // result has no city id or country code.
                                if (single != null && placementValue != null) single.item.value to placementValue else null
                            }
                            else -> field.name to value.getValue()
                        }
                    }
                }
                .filterNotNull()
                .toMap(),
            placement = placement,
            service = service,
            geo = geo
        )
    }

    fun isPageAvailable(index: Int): Boolean {
        // Availability depends on the screen before index; index 0 or any index past screens.size
        // has none and gives false.
        val screen = screens.getOrNull(index - 1) ?: return false
        // Only an authorization parent blocks moving on; child screens and other parents allow it.
        val result = screen !is OnboardingScreen.Parent || screen.page.type !in listOf(
            OnboardingPageType.AUTHORIZE,
            OnboardingPageType.APPOINTMENT_AUTHORIZE
        )
        return result
    }

    /**
     * Needs at least two screens, and the one before the last must not be an authorization page.
     */
    override fun isReady(): Boolean = isPageAvailable(screens.lastIndex)

    override fun getAppointmentPlacement() = placement
    override fun getAppointmentService() = service

    override fun getAnswer(questionName: String): Any? {
        // Rebuilds the whole form data on each call; the key is the question name, or for a
        // placement page its item value.
        return buildFormOnboardingData().answers[questionName]
    }

    companion object
}
