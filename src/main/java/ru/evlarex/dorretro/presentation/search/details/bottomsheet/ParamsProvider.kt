/*
 * Builds values on demand for many screens, views and state holders through one invoke method: the
 * integer index picks a branch, and the stored target is cast to the type that branch expects.
 * Most branches read inputs from fragment arguments or activity intents and wrap them with Koin's
 * parametersOf. Other branches return a plain value, a navigation controller or a Compose state,
 * or run an action and return Unit. The index and the target must match, because a mismatched
 * target makes the cast throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.filter.FilterActivity
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersDataImpl
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterBottomSheet
import ru.evlarex.dorretro.presentation.searchnew.NewSearchActivity
import ru.evlarex.dorretro.presentation.searchnew.SearchActivityInput
import ru.evlarex.dorretro.presentation.situational.SituationalServicesActivity
import ru.evlarex.dorretro.presentation.studies.StudiesActivity
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysStateImpl
import ru.evlarex.dorretro.presentation.telemed.chat.detail.AttachmentDetailListener
import ru.evlarex.dorretro.presentation.telemed.chat.detail.ImageAttachmentDetailFragment
import ru.evlarex.dorretro.presentation.telemed.chat.detail.TelemedAttachmentDetailActivity
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileFragment
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileBottomSheet
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatHistoryView
import ru.evlarex.dorretro.presentation.telemed.chat.view.ReplyMessageView
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailScreenType
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionBottomSheet
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheet
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheetStateImpl
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsFragment
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheet
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsFragment
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * The index is fixed when the object is built, but each invoke reads the target's arguments,
 * intent or fields again. Values therefore reflect the target's state at call time, not at
 * construction time.
 */
class ParamsProvider(val index: Int, val target: Any) : Function0<Any?> {
    public override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val arguments = (target as ApproachesTooltipBottomSheet).arguments
                // A null arguments bundle and an absent key both end as an empty list, so the
                // parameter handed on is never null.
                val approaches = arguments?.let {
                    BundleCompat.getParcelableArrayList(it, "APPROACHES_KEY", IdWithName::class.java)
                }
                parametersOf(approaches ?: emptyList<IdWithName>())
            }
            1 -> {
                val arguments = (target as ConsultationTopicsTooltipBottomSheet).arguments
                val topics = arguments?.let {
                    BundleCompat.getParcelableArrayList(it, "TOPICS_KEY", ConsultationTopic::class.java)
                }
                // Unlike index 0, the list goes back bare rather than wrapped in parametersOf, and
                // it falls back to an empty list in the same way.
                topics ?: emptyList<ConsultationTopic>()
            }
            2 -> {
                val arguments = (target as PhoneForRtaBottomSheet).arguments
                // A missing bundle or key becomes a null parameter. The lookup asks only for
                // Parcelable, so any parcelable type stored under KEY_INPUT is accepted.
                parametersOf(arguments?.let { BundleCompat.getParcelable(it, "KEY_INPUT", Parcelable::class.java) })
            }
            3 -> {
                val intent = (target as CheckupDetailsActivity).intent
                // An absent or differently typed extra gives a null parameter rather than an
                // exception.
                parametersOf(IntentCompat.getParcelableExtra(intent, "KEY_CHECKUP_INPUT", CheckupDetailsInput::class.java))
            }
            4 -> (target as ClinicsSearchResultViewModel).resultData
            5 -> {
                (target as DoctorsSearchResultListener).onRetryClick()
                Unit
            }
            6 -> (target as DoctorsSearchResultViewModel).uiData
            7 -> {
                val intent = (target as FilterActivity).intent
                // checkNotNull throws IllegalStateException when the extra is absent, so
                // FilterActivity has to be started with KEY_FILTER_INPUT set.
                checkNotNull(IntentCompat.getParcelableExtra(intent, "KEY_FILTER_INPUT", FilterActivityInput::class.java))
            }
            // This returns true only when the text held by the text field is non-empty.
            8 -> (target as SelectPsychologyFiltersDataImpl).text.text.isNotEmpty()
            9 -> {
                val fragment = target as SortFilterBottomSheet
                val arguments = fragment.arguments
                // The result is null when the fragment has no arguments. It is also null when the
                // stored value is not a SortOptions, because below API 33 the safe cast turns a
                // wrong type into null.
                val options = if (arguments != null) {
                    // typed serializable lookup is only available from API 33
                    (if (Build.VERSION.SDK_INT >= 33) {
                        ClinicIntentExtras.getCurrentSortOption(arguments)
                    } else {
                        arguments.getSerializable("KEY_CURRENT_SORT_OPTION") as? SortOptions
                    }) as SortOptions?
                } else {
                    null
                }
                // The arguments are read a second time for the analytics lookup. Both values go
                // into one parametersOf in a fixed order, sort option first and analytics
                // parameters second, and either may be null.
                val analyticsArguments = fragment.arguments
                parametersOf(
                    options,
                    analyticsArguments?.let {
                        BundleCompat.getParcelable(
                            it,
                            "KEY_ANALYTICS_SELECTION_FILTER_PARAMS",
                            AnalyticsSelectionFilterParams::class.java
                        )
                    }
                )
            }
            10 -> {
                val intent = (target as NewSearchActivity).intent
                parametersOf(IntentCompat.getParcelableExtra(intent, "KEY_INPUT", SearchActivityInput::class.java))
            }
            11 -> {
                val intent = (target as SituationalServicesActivity).intent
                // Below API 33 the untyped getSerializableExtra is used, so the parameter may be
                // any Serializable or null rather than a checked type.
                val startFlow = if (Build.VERSION.SDK_INT >= 33) {
                    ClinicIntentExtras.getStartFlow(intent)
                } else {
                    intent.getSerializableExtra("KEY_START_FLOW")
                }
                parametersOf(startFlow)
            }
            // A push flag that is absent from the intent defaults to false.
            12 -> parametersOf((target as StudiesActivity).intent.getBooleanExtra("is_from_push", false))
            // The activity's layout must contain a view with nav_host_fragment that holds a
            // NavController, otherwise findNavController throws.
            13 -> (target as SurveyActivity).findNavController(R.id.nav_host_fragment)
            // This returns true when the related surveys list has at least one element.
            14 -> (target as RelatedSurveysStateImpl).surveys.isNotEmpty()
            // Indexes 15 and 16 only cast the target and return it unchanged, which fails fast if
            // a wrong type was supplied.
            15 -> target as ExtendedSubscriptionUiModel
            16 -> target as UserSubscriptionUiModel
            // The returned listener is cast to AttachmentDetailListener, so a result of another
            // type throws ClassCastException here.
            17 -> FragmentListenerUtils.requireListener(
                target as ImageAttachmentDetailFragment,
                AttachmentDetailListener::class.java
            ) as AttachmentDetailListener
            // Like index 13, this needs a NavController on the telemed_attachment_detail_host view
            // of the activity.
            18 -> (target as TelemedAttachmentDetailActivity).findNavController(ru.evlarex.dorretro.R.id.telemed_attachment_detail_host)
            19 -> parametersOf((target as ConversationSymptomatorProfileFragment).args.profile)
            20 -> {
                (target as ChatUploadFileBottomSheet).permissionLauncher.launch("android.permission.CAMERA")
                Unit
            }
            // getDimensionPixelOffset truncates to whole pixels before the Float conversion, for
            // example 8.6px becomes 8f.
            21 -> (target as ChatHistoryView).resources.getDimensionPixelOffset(R.dimen.chat_history_corner_radius).toFloat()
            22 -> (target as ReplyMessageView).resources.getDimensionPixelOffset(R.dimen.reply_message_corner_radius).toFloat()
            // A new MutableState seeded with the target is created on every invoke, so separate
            // calls never share state.
            23 -> mutableStateOf(target as ReceiveConclusionsByEmailScreenType)
            // Here the whole args object is passed, whereas indexes 19, 25 and 28 pass a single
            // field of args.
            24 -> parametersOf((target as ShareConclusionBottomSheet).args)
            25 -> parametersOf((target as ConversationsFiltersBottomSheet).args.input)
            26 -> {
                (target as ConversationsFiltersBottomSheetStateImpl).toggleFilter(-1, FilterType.CONCIERGE)
                Unit
            }
            27 -> {
                val fragment = target as PartnerDiscountDetailsFragment
                // When popBackStack() returns false the fragment's own back stack could not be popped, so the
                // hosting activity is finished instead of leaving a blank screen.
                if (!fragment.findNavController().popBackStack()) {
                    // When the fragment is detached, activity is null, so nothing is finished and
                    // the failed pop has no further effect.
                    fragment.activity?.finish()
                }
                Unit
            }
            // Any index outside 0 through 28 falls to the final branch, which casts the target to
            // ExaminationsFragment and passes its args.input.
            28 -> parametersOf((target as DoctorsFiltersBottomSheet).args.input)
            else -> parametersOf((target as ExaminationsFragment).args.input)
        }
    }
}
