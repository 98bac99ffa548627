/*
 * Converts a domain Onboarding into its UI model, and turns a UI model into an analytics payload.
 * toOnboardingUiModel picks a branch by subtype. Basic and Telemed pass each step to
 * toOnboardingStepUiModel, while Custom maps steps, pages, questions and child pages field by
 * field. Every branch checks whether the device runs Android 13 (TIRAMISU) or newer: Custom uses
 * this to drop permission steps and notification pages, and the other two pass it to the step
 * mapper. toAnalyticsPayload reads only the UI model, so it runs after conversion.
 */
package ru.dorretro.feature.onboarding.model

import android.content.Context
import android.os.Build
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.core.ui.model.UiImage

/**
 * The result always has the same subtype as the receiver. The context is only passed to the Basic
 * and Telemed step mapper, so the Custom output depends only on the receiver and the SDK level.
 */
internal fun Onboarding.toOnboardingUiModel(context: Context): OnboardingUiModel {
    return when (this) {
        is Onboarding.Basic -> {
            // mapNotNull drops every step for which toOnboardingStepUiModel returns null, so the
            // UI list can be shorter than the domain list. The second argument is the same Android
            // 13 check that the Telemed branch passes by name as isPushPermissionGranted.
            OnboardingUiModel.Basic(
                steps = steps.mapNotNull { step ->
                    step.toOnboardingStepUiModel(
                        context,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    )
                },
                landingPage = landingPage,
                homeTypeId = homeTypeId,
                analyticName = analyticName
            )
        }
        is Onboarding.Telemed -> {
            // Same as Basic apart from the resulting subtype; landingPage, homeTypeId and
            // analyticName are copied unchanged.
            OnboardingUiModel.Telemed(
                steps = steps.mapNotNull { step ->
                    step.toOnboardingStepUiModel(
                        context,
                        isPushPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    )
                },
                landingPage = landingPage,
                homeTypeId = homeTypeId,
                analyticName = analyticName
            )
        }
        is Onboarding.Custom -> {
            // Filled in order with forEach, so skipped permission steps leave no gap and the
            // remaining steps keep their domain order.
            val steps: MutableList<OnboardingStepUiModel> = mutableListOf()
            // TIRAMISU is API 33, the first level with a runtime notification permission. This
            // flag drives both the step filter below and the page filter at the end.
            val canAskPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            this.steps.forEach { step ->
                val stepUiModel = when (step.askPushNotificationPermission) {
                    // Permission steps become Notifications on API 33 and newer, and null
                    // otherwise. For example, on API 31 three steps where only the second asks for
                    // permission end up as just the first and third, both Default.
                    true -> if (canAskPermission) {
                        OnboardingStepUiModel.Notifications(
                            image = UiImage.NetworkImage(url = step.imageUrl),
                            title = step.title,
                            message = step.text,
                            buttonText = step.buttonText,
                        )
                    } else null

                    // Every step that does not ask for permission becomes a Default step with the
                    // same image, title, text and button.
                    false -> {
                        OnboardingStepUiModel.Default(
                            image = UiImage.NetworkImage(url = step.imageUrl),
                            title = step.title,
                            message = step.text,
                            buttonText = step.buttonText,
                        )
                    }
                }
                // Null marks a dropped permission step, so only non-null models are added.
                stepUiModel?.let { steps.add(it) }
            }
            // totalSlides is copied from the domain total as is. A page with null content gets a
            // placeholder with empty strings, a null underButtonText and empty questions and tags,
            // so content is never null in the UI model. Child pages, their benefit items and their
            // fields are mapped one to one with no filtering.
            OnboardingUiModel.Custom(
                onboardingId = id,
                steps = steps,
                totalSlides = total,
                pages = pages.map { page ->
                    OnboardingPageUiModel(
                        type = page.type,
                        content = page.content?.let { content ->
                            OnboardingPageContentUiModel(
                                label = content.label,
                                title = content.title,
                                description = content.description,
                                imageUrl = content.imageUrl,
                                buttonText = content.buttonText,
                                underButtonText = content.underButtonText,
                                questions = content.questions.map { question ->
                                    OnboardingPageQuestionUiModel(
                                        name = question.name,
                                        type = question.type,
                                        title = question.title,
                                        items = question.items.map { item ->
                                            OnboardingPageQuestionItemUiModel(
                                                title = item.title,
                                                value = item.value
                                            )
                                        },
                                        required = question.required
                                    )
                                },
                                tags = content.tags
                            )
                        } ?: OnboardingPageContentUiModel(
                            label = "",
                            title = "",
                            description = "",
                            imageUrl = "",
                            buttonText = "",
                            underButtonText = null,
                            questions = emptyList(),
                            tags = emptyList(),
                        ),
                        conditionForChild = page.conditionForChild,
                        step = page.step,
                        childPages = page.childPages.map { childPage ->
                            OnboardingChildPageUiModel(
                                content = OnboardingChildPageContentUiModel(
                                    title = childPage.content.title,
                                    description = childPage.content.description,
                                    imageUrl = childPage.content.imageUrl,
                                    buttonText = childPage.content.buttonText,
                                    benefitItems = childPage.content.benefitItems.map { item ->
                                        BenefitItemUiModel(
                                            title = item.title,
                                            iconUrl = item.iconUrl,
                                        )
                                    },
                                    fields = childPage.content.fields.map { field ->
                                        OnboardingChildPageContentFieldUiModel(
                                            type = field.type,
                                            value = field.value,
                                        )
                                    },
                                    type = childPage.content.type,
                                    analyticName = childPage.content.analyticName,
                                ),
                                condition = childPage.condition,
                            )
                        }
                    )
                },
                landingPage = landingPage,
                homeTypeId = homeTypeId,
                analyticName = analyticName,
                analyticCityId = analyticCityId,
                analyticSpecialityId = analyticSpecialityId,
                analyticServiceId = analyticServiceId,
            ).let { uiModel ->
                // Notification pages are shown only on Android 13 and above
                if (!canAskPermission) uiModel.copy(
                    pages = uiModel.pages.filter { page ->
                        page.type != OnboardingPageType.NOTIFICATIONS &&
                            page.type != OnboardingPageType.APPOINTMENT_NOTIFICATIONS
                    }
                ) else uiModel
            }
        }
    }
}

/**
 * Works for any subtype. eventLabel is "custom" only for Custom, so Telemed is reported as
 * "basic". The three utm values come from the Custom analytic ids and are null for every other
 * subtype. isCustom repeats the same subtype test as a flag.
 */
internal fun OnboardingUiModel.toAnalyticsPayload(
    appsFlyerSource: AppsFlyerSource?,
    appsflyerTimeout: Boolean,
) = OnboardingAnalyticsPayload(
    eventLabel = if (this is OnboardingUiModel.Custom) "custom" else "basic",
    utmCity = (this as? OnboardingUiModel.Custom)?.analyticCityId,
    utmSpeciality = (this as? OnboardingUiModel.Custom)?.analyticSpecialityId,
    utmService = (this as? OnboardingUiModel.Custom)?.analyticServiceId,
    landingPage = landingPage,
    analyticName = analyticName,
    totalSlides = if (this is OnboardingUiModel.Custom && pages.isNotEmpty()) {
        // A Custom onboarding with at least one page reports null here, even if it also has steps.
        null
    } else {
        // All other cases report the number of converted steps. For example, a Custom onboarding
        // with no pages and four steps, one of them a permission step on API 31, reports 3.
        steps.size
    },
    isCustom = this is OnboardingUiModel.Custom,
    appsFlyerSource = appsFlyerSource,
    appsflyerTimeout = appsflyerTimeout,
)
