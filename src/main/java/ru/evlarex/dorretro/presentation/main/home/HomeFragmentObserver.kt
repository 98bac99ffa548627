/*
 * Turns the values the home fragment observes into view changes, with one instance per stream and
 * the stream chosen by index. invoke takes Any? and casts it to the type that index expects, so a
 * value of another type throws. The sections stream rebuilds the list's ConcatAdapter from the
 * fragment's lazily created adapters, and each adapter gets its section's items as it is picked.
 * Popular sections are matched to one of twelve popular adapters by their place among the view
 * model's current popular sections. All view work goes through fragment.binding, and the
 * abandoned-card branch needs the fragment attached for its context.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardAction
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAdvantagesAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeFeedbackAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeFirstAppointmentPointsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeMultiBlockAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeNonResidentialAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomePopularSectionAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomePromotionsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeRecommendationsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeRecommendedPromotionsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeSubscriptionRecommendationsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeTipsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.MorePointsPromoBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.UserViewedStoryAdapter
import ru.evlarex.dorretro.presentation.main.home.model.Advantages
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointment
import ru.evlarex.dorretro.presentation.main.home.model.Feedback
import ru.evlarex.dorretro.presentation.main.home.model.FirstAppointmentPoints
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeSectionsDataUiModel
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctors
import ru.evlarex.dorretro.presentation.main.home.model.MultiBlock
import ru.evlarex.dorretro.presentation.main.home.model.PopularSection
import ru.evlarex.dorretro.presentation.main.home.model.Promotions
import ru.evlarex.dorretro.presentation.main.home.model.Recommendations
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotions
import ru.evlarex.dorretro.presentation.main.home.model.SubscriptionRecommendations
import ru.evlarex.dorretro.presentation.main.home.model.Tips
import ru.evlarex.dorretro.presentation.main.home.model.UserViewedStory
import ru.dorretro.core.ui.model.ContentState

/**
 * The home fragment's observers and the abandoned-card click, selected by [index]:
 * 0 the content state, 1 the refresh indicator, 3 the sections (onto the list's adapters),
 * 4 a tap on an abandoned card.
 * Observers of the view's state do nothing once the view is gone.
 */
class HomeFragmentObserver(
    private val fragment: HomeFragment,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * Any index besides 0, 1 and 3 reaches the else branch and treats its value as an
     * AbandonedCard.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast comes before the binding check, so a wrong value type throws even when
                // the view is gone.
                val state = value as ContentState
                val binding = fragment.binding ?: return
                // The list stays while loading so a reload does not blank the screen.
                binding.recyclerView.visibility =
                    if (state.isLoadingOrContent()) View.VISIBLE else View.INVISIBLE
                // The error view depends only on isError, so the list and the error view are set
                // independently; INVISIBLE, unlike GONE, keeps the list's space in the layout.
                binding.errorView.isVisible = state.isError
            }

            1 -> {
                val binding = fragment.binding ?: return
                // The value must be a Boolean; the refresh spinner shows exactly while it is true.
                binding.swipeRefreshLayout.isRefreshing = value as Boolean
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val sections = value as List<HomeSectionsDataUiModel>
                val binding = fragment.binding ?: return
                // One adapter per section, in the sections' order; the fragment builds each
                // adapter once (its lazies) and every section gives it its items.
                val adapters = sections.mapNotNull { section -> adapterOf(section) }
                // as? gives null when no adapter is set yet or it is not a ConcatAdapter, which
                // forces a new one.
                val current = binding.recyclerView.adapter as? ConcatAdapter
                // Lists compare element by element, so the same adapter instances in the same
                // order keep the current ConcatAdapter, and their items were already submitted
                // while mapping. Example: [Tips, Promotions] followed by [Tips, Promotions] keeps
                // it, while [Promotions, Tips] or an added section builds a fresh ConcatAdapter.
                if (current == null || current.adapters != adapters) {
                    binding.recyclerView.adapter = ConcatAdapter(adapters)
                }
            }

            else -> {
                // An abandoned card opens the doctor or the clinic it is about.
                val card = value as AbandonedCard
                // requireContext throws if the fragment is not attached when the card is tapped.
                val context = fragment.requireContext()
                // The appointment actions open the same detail screens as the detail actions,
                // taking the id from the nested doctor or clinic.
                when (val action = card.action) {
                    is AbandonedCardAction.DoctorDetail ->
                        DoctorActivity.start(context = context, doctorId = action.doctorId)
                    is AbandonedCardAction.ClinicDetail ->
                        ClinicActivity.start(context = context, clinicId = action.clinicId)
                    is AbandonedCardAction.Appointment.DoctorAppointment ->
                        DoctorActivity.start(context = context, doctorId = action.doctor.id)
                    is AbandonedCardAction.Appointment.ClinicAppointment ->
                        ClinicActivity.start(context = context, clinicId = action.clinic.id)
                    // A card without an action opens nothing.
                    null -> Unit
                }
            }
        }
    }

    /**
     * The adapter that shows [section], with the section's items submitted; null for a section
     * that no adapter of the fragment shows. The popular sections take the popular adapters one
     * by one in their order (the fragment has one per popular section kind).
     */
    private fun adapterOf(section: HomeSectionsDataUiModel): RecyclerView.Adapter<*>? =
        when (section) {
            is ClosestAppointment -> if (fragment.homeViewModel.isNonResidentialUser()) {
                (fragment.searchLazy.value as HomeNonResidentialAppointmentAdapter).also { it.submitList(section.sections) }
            } else {
                (fragment.popularSectionsLazy.value as HomeAppointmentAdapter).also { it.submitList(section.sections) }
            }
            is FirstAppointmentPoints ->
                (fragment.bannerLazy.value as HomeFirstAppointmentPointsAdapter).also { it.submitList(section.sections) }
            is SubscriptionRecommendations ->
                (fragment.retryLazy.value as HomeSubscriptionRecommendationsAdapter).also { it.submitList(section.sections) }
            is Recommendations ->
                (fragment.errorLazy.value as HomeRecommendationsAdapter).also { it.submitList(section.sections) }
            is RecommendedPromotions ->
                (fragment.skeletonLazy.value as HomeRecommendedPromotionsAdapter).also { it.submitList(section.sections) }
            is Promotions ->
                (fragment.appBarLazy.value as HomePromotionsAdapter).also { it.submitList(section.sections) }
            is Tips ->
                (fragment.scrollLazy.value as HomeTipsAdapter).also { it.submitList(section.sections) }
            is Advantages ->
                (fragment.pagesLazy.value as HomeAdvantagesAdapter).also { it.submitList(section.sections) }
            is Feedback ->
                (fragment.sectionItemLazy1.value as HomeFeedbackAdapter).also { it.submitList(section.sections) }
            is UserViewedStory ->
                (fragment.sectionItemLazy2.value as UserViewedStoryAdapter).also { it.submitList(section.sections) }
            is HomeSubscriptionDoctors ->
                (fragment.sectionItemLazy3.value as TelemedDoctorsPromoAdapter).also { it.submitList(section.sections) }
            is MultiBlock ->
                (fragment.sectionItemLazy4.value as HomeMultiBlockAdapter).also { it.submitList(section.sections) }
            is HomeMorePointsPromoBanner ->
                (fragment.sectionItemLazy6.value as MorePointsPromoBannerAdapter).also { it.submitList(section.sections) }
            is PopularSection -> {
                // The place is looked up in the view model's current sections, not in the observed
                // list. indexOf matches by equality, so equal popular sections share the first
                // one's place. Example: the third popular section gets 2 and goes to
                // sectionItemLazy10.
                val index = fragment.homeViewModel.sections.value.filterIsInstance<PopularSection>().indexOf(section)
                // A place of -1 or beyond the twelve adapters gives null from getOrNull, and
                // mapNotNull then leaves that section out of the list.
                popularAdapters().getOrNull(index)?.also { it.submitList(section.linkSections()) }
            }
            // The abandoned card, referral, situational and subscription banner sections hold
            // items of other types than their adapters show (see /work/status/main.md).
            else -> null
        }

    /**
     * The listed order fixes the mapping from place to adapter: 0 is sectionItemLazy8 and 11 is
     * sectionItemLazy19. Reading value creates all twelve adapters on the first call, even when
     * fewer popular sections exist. Later calls return the same instances in a new list.
     */
    private fun popularAdapters(): List<HomePopularSectionAdapter> = listOf(
        fragment.sectionItemLazy8, fragment.sectionItemLazy9, fragment.sectionItemLazy10,
        fragment.sectionItemLazy11, fragment.sectionItemLazy12, fragment.sectionItemLazy13,
        fragment.sectionItemLazy14, fragment.sectionItemLazy15, fragment.sectionItemLazy16,
        fragment.sectionItemLazy17, fragment.sectionItemLazy18, fragment.sectionItemLazy19,
    ).map { it.value as HomePopularSectionAdapter }
}
