/*
 * Runs one of thirty small UI actions, chosen by an integer `kind`, from the two untyped values
 * captured at construction. Each branch casts `first` and `second` to the types it expects, so a
 * caller must pair each kind with matching values, or the cast throws `ClassCastException`. Some
 * branches forward a tapped model to a callback and return its result or `Unit`. Others build
 * something and return it: an adapter, a `PagerState`, a fragment, a boolean, a scroll offset or a
 * flattened list. The object keeps nothing between calls apart from its three constructor values.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import org.koin.core.component.get
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBannerAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.domain.filters.model.PsychologyFilterItem
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardTab
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsUiModel
import ru.evlarex.dorretro.presentation.promotions.details.PromotionClinicsAdapter
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.search.details.chart.ChooseNestedServiceBottomSheet
import ru.evlarex.dorretro.presentation.search.details.chart.ChooseNestedServiceBottomSheetInput
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivity
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartData
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsAppointmentData
import ru.evlarex.dorretro.presentation.search.details.doctors.ScrollToFirstDoctorAction
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersDataImpl
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapFragment
import ru.evlarex.dorretro.presentation.search.details.maps.doctor.DoctorsBottomSheetFragment
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ConversationAttachmentUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.view.ReplyMessageView
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionSectionBtnActionUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsUiEvent
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheetStateImpl
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.CheckableFilter
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingBottomSheetViewModel
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

/**
 * One instance is bound to a single branch by `kind`, and every `invoke` reruns that same branch
 * with the same two values.
 */
class BtnSectionClickLambda(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        val target = first
        val arg = second
        return when (kind) {
            0 -> {
                target as ItemPopularSplitPageBinding
                val recyclerView = target.recyclerView
                // Adds the list's start and end margins, and a side counts as 0 when the layout
                // params carry no margins; with 16 px on each side this gives 32.
                val startMargin = (
                    (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                    ) + (
                    (
                        recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
                        )?.marginEnd ?: 0
                    )
                arg as SubscriptionRecommendationPageAdapter.ViewHolder
                val onItemClick = arg.onClick
                val screenWidth = DimensUtils.screenWidth(arg.itemView.context)
                // Each item gets half of the width left after the margins, using integer division:
                // a 1080 px screen with 32 px of margins gives (1080 - 32) / 2 = 524 px.
                SubscriptionRecommendationAdapter(
                    (screenWidth - startMargin) / 2,
                    onItemClick,
                )
            }
            1 -> {
                target as TelemedDoctorsPromoSplitItemAdapter.ViewHolder
                arg as PromoblockSubscriptionDoctorUiModel
                target.onResponseClick.invoke(arg)
                Unit
            }
            2 -> {
                // The scroll offset is reported only while the state is `Content`; loading or
                // error states yield 0 instead.
                if (target is UiState.Content<*>) {
                    (arg as ScrollState).value
                } else {
                    0
                }
            }
            3 -> {
                target as (ProfileNotificationUiModel) -> Unit
                arg as ProfileNotificationUiModel
                target.invoke(arg)
            }
            4 -> {
                target as (PatientUiModel) -> Unit
                arg as PatientUiModel
                target.invoke(arg)
            }
            5 -> {
                target as (MedCardTab) -> Unit
                arg as MedCardTab
                target.invoke(arg)
            }
            6 -> {
                target as MedCardStateImpl
                arg as MedCardTab
                // `indexOf` gives -1 when the tab is not in the list, and a null result from
                // `positiveOrNull` falls back to the first page.
                val initialPage = positiveOrNull(target.tabs.indexOf(arg))
                // The `pageCount` lambda reads `tabs.size` each time the pager asks, instead of
                // capturing the size once.
                PagerState(
                    currentPage = initialPage ?: 0,
                    pageCount = { target.tabs.size },
                )
            }
            7 -> {
                target as MedCardAnswerStateImpl
                arg as MutableState<Boolean>
                // True when the flag is set or the answer has any text: an unset flag with ""
                // gives false, and an unset flag with "a" gives true.
                arg.value || target.value.length > 0
            }
            8 -> {
                target as MedCardMultipleQuestionStateImpl
                arg as MedCardQuestionVariantUiModel
                target.toggleVariant(arg)
                Unit
            }
            9 -> {
                target as MedCardCategoryState
                // The toggle runs before `isExpanded()` is read, so the callback receives the
                // state after the tap, not before it.
                target.toggleExpanded()
                val id = target.category.id
                val name = target.category.name
                val isExpanded = target.isExpanded()
                arg as (Int?, String?, Boolean) -> Unit
                arg.invoke(id, name, isExpanded)
            }
            10 -> {
                target as MedCardDiseasesCategoryStateImpl
                val specialType = target.category.specialType
                // A category without a special type does nothing on click and still returns
                // `Unit`.
                if (specialType != null) {
                    arg as (CategorySpecialTypeUiModel) -> Unit
                    arg.invoke(specialType)
                }
                Unit
            }
            11 -> {
                target as (DelayedPoints) -> Unit
                arg as DelayedPoints
                target.invoke(arg)
            }
            12 -> {
                target as (String) -> Unit
                val activationCode = (arg as OzonCertificateDetailsUiModel).activationCode
                target.invoke(activationCode)
            }
            13 -> {
                target as PromotionClinicsAdapter.ViewHolder
                arg as Clinic
                // Only the first listed phone is passed on; `first()` throws
                // `NoSuchElementException` when the clinic has no phones.
                val phone = arg.phones.first()
                target.listener.onPhoneClicked(phone, arg)
                Unit
            }
            14 -> {
                target as (Int?) -> Unit
                arg as CommentUiModel
                target.invoke(arg.id)
            }
            15 -> {
                target as (ResponseUiModel) -> Unit
                arg as ResponseUiModel
                target.invoke(arg)
            }
            16 -> {
                target as PricesChartActivity
                // The argument must be a `Content` state whose data is `PricesChartData`; any
                // other state fails at this cast.
                val data = (arg as UiState.Content<*>).data as PricesChartData
                val input = ChooseNestedServiceBottomSheetInput(data.nestedServices, data.currentService)
                val sheet = ChooseNestedServiceBottomSheet()
                sheet.arguments = bundleOf(
                    "ChooseNestedServiceBottomSheet_KEY_INPUT" to input,
                )
                val fragmentManager = target.supportFragmentManager
                // While a fragment with this tag is attached, further taps do not open a second
                // sheet on top of it.
                if (fragmentManager.findFragmentByTag("ChooseServiceBottomSheet") == null) {
                    sheet.show(fragmentManager, "ChooseServiceBottomSheet")
                }
                Unit
            }
            17 -> {
                target as (Boolean?) -> Unit
                arg as CheckupDetailsAppointmentData.Btn
                // `isWaitingList` is passed unchanged and may be null.
                target.invoke(arg.isWaitingList)
            }
            18 -> {
                target as ScrollToFirstDoctorAction
                arg as DoctorsSearchResultListener
                target.invoke()
                // Left out: the report itself, `arg.onResultsReady()`: DoctorsSearchResultListener
                // declares no such member in any form in the tree, and nothing creates this case.
                Unit
            }
            19 -> {
                target as SelectPsychologyFiltersDataImpl
                arg as PsychologyFilter
                var items: List<PsychologyFilterItem> = arg.items
                // The search text is read when the lambda is invoked, so each call filters against
                // the current query.
                val query = target.text.text
                // Searching starts from three non-blank characters
                if (!query.isBlank() && query.length >= 3) {
                    // Each group keeps only the sub-items whose names contain the query, ignoring
                    // case, and groups left with no match are dropped: the query "anx" keeps an
                    // "Anxiety" entry and removes a group with none.
                    items = items.mapNotNull { item ->
                        val subItems = item.subItems.filter { it.name.contains(query, ignoreCase = true) }
                        if (subItems.isEmpty()) null else PsychologyFilterItem(item.name, subItems)
                    }
                }
                // Flattens the groups into one list. A group with a non-blank name contributes a
                // header `IdWithName(null, name)` followed by its sub-items, so a "Mood" group
                // with two entries gives three rows. A group with a blank or null name contributes
                // only its sub-items.
                items.map { item ->
                    val name = item.name
                    if (!name.isNullOrBlank()) {
                        listOf(IdWithName(null, name)) + item.subItems
                    } else {
                        item.subItems
                    }
                }.flatten()
            }
            20 -> {
                target as Filter.SingleTagFilter<IdWithName>
                arg as IdWithName?
                val selected = target.selected
                // Tapping the tag that is already selected clears it to null, and tapping a
                // different tag replaces it: if A is selected, tapping A gives null and tapping B
                // gives B.
                val newValue = if (arg != selected.value) arg else null
                selected.value = newValue
                // The listener receives the same value that was just stored, null included.
                target.onUpdate.invoke(newValue)
                Unit
            }
            21 -> {
                target as List<DoctorOnMap>
                arg as SearchMapFragment
                // `sortedBy` puts doctors with a null doctor or null name first and orders the
                // rest by name.
                val doctors = target.sortedBy { it.doctor?.name }
                val points = arg.searchMapViewModel.points
                // The current filters value must be an `AllFilters`, or this cast fails.
                val whenFilter = (arg.searchMapViewModel.filters.value as AllFilters).whenFilter
                val fragment = DoctorsBottomSheetFragment()
                // The list is copied into an `ArrayList` so it can be placed in the bundle. The
                // fragment is returned without being shown, so showing it is left to the caller.
                val doctorsArray = doctors.toTypedArray()
                fragment.arguments = bundleOf(
                    "key.doctors" to arrayListOf(*doctorsArray),
                    "key.points" to points,
                    "key_when_filter" to whenFilter,
                )
                fragment
            }
            22 -> {
                target as (String) -> Unit
                val id = (arg as ConversationAttachmentUiModel).id
                target.invoke(id)
            }
            23 -> {
                target as (String) -> Unit
                val value = (arg as MutableState<String>).value
                target.invoke(value)
            }
            24 -> {
                target as ReplyMessageView
                arg as Context
                // The Koin `get` extension resolves `MarkwonFactory` through the view, which
                // requires the view to be a Koin component; the renderer is built for the given
                // context.
                target.get<MarkwonFactory>().create(arg)
            }
            25 -> {
                target as (ConclusionSectionBtnActionUiModel?) -> Unit
                arg as NewConclusionUiModel.Section
                // A section without a button sends null to the callback rather than skipping it.
                target.invoke(arg.button?.action)
            }
            26 -> {
                target as (String) -> Unit
                val code = (arg as PartnerDiscountDetailsPromoCodeUiModel).code
                target.invoke(code)
            }
            27 -> {
                target as DoctorsFiltersBottomSheetStateImpl
                arg as CheckableFilter<*>
                // The wrapped filter must be a speciality filter, and its id is always toggled
                // under the `SPECIALITIES` type, whichever list it was tapped in.
                val filterId = (arg.filter as DoctorsSpecialityFilterUiModel).id
                val filterType = DoctorsFilterType.SPECIALITIES
                target.toggle(filterId, filterType)
                Unit
            }
            28 -> {
                target as TelemedDoctorsViewModel
                arg as StaticBanner
                // Only banners named `SUBSCRIPTION` log a click event, with the fixed source
                // "favorite_doctor" and the subscription-doctors start flow. Every banner, whether
                // logged or not, still emits the navigation event below.
                val analyticsEvent = if (arg.name == BannerName.SUBSCRIPTION) {
                    ExtendedSubscriptionBannerAnalytics.clickBanner(
                        "favorite_doctor",
                        arg.analyticsName,
                        StartFlow.SUBSCRIPTION_DOCTORS,
                    )
                } else {
                    null
                }
                if (analyticsEvent != null) {
                    target.analyticsLogger.logEvent(analyticsEvent)
                }
                target.emitEvent(TelemedDoctorsUiEvent.BannerNavigation(arg))
                Unit
            }
            else -> {
                // Every `kind` outside 0–28, negative values included, ends up here. The callback
                // runs first, and only then is the sheet closed with the reason "back_to_chat".
                target as () -> Unit
                arg as ExpressRatingBottomSheetViewModel
                target.invoke()
                arg.onClose("back_to_chat")
                Unit
            }
        }
    }
}
