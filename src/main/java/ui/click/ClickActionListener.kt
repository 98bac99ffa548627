/*
 * Dispatches a View click to one of many actions, chosen by the integer kind given at
 * construction. Target and extra are untyped and each branch casts them to the types it needs, so
 * a kind paired with the wrong arguments fails with ClassCastException only when clicked. Many
 * branches just hand extra to a listener held by target; others log analytics, show bottom sheets,
 * hide Mindbox in-app views or route a deep link. The secondary constructor fixes kind 20 with the
 * home listener as target and the link as extra. Two private helpers guard clinic callbacks on a
 * non-null clinic id.
 */
package ui.click

import android.view.View
import androidx.core.os.bundleOf
import cloud.mindbox.mobile_sdk.inapp.domain.models.InAppType
import cloud.mindbox.mobile_sdk.inapp.presentation.view.InAppCrossView
import cloud.mindbox.mobile_sdk.inapp.presentation.view.ModalWindowInAppViewHolder
import cloud.mindbox.mobile_sdk.inapp.presentation.view.SnackbarInAppViewHolder
import cloud.mindbox.mobile_sdk.logger.mindboxLogI
import com.google.android.material.snackbar.Snackbar
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.domain.home.model.UserViewedStoryClinic
import ru.evlarex.domain.home.model.UserViewedStoryDoctor
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.databinding.ActivityDoctorSearchBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsFragment
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelAppointmentBottomSheet
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelPostponeBottomSheet
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorActivity
import ru.evlarex.dorretro.presentation.clinic.views.ClinicParentView
import ru.evlarex.dorretro.presentation.doctor.appointment.DoctorAppointmentAdapter
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SelectFieldsAdapter
import ru.evlarex.dorretro.presentation.main.MainClickListener
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewWorkplaceListener
import ru.evlarex.dorretro.presentation.main.articles.sections.ArticleUi
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticleAdapter
import ru.evlarex.dorretro.presentation.main.bonuses.component.BonusesCertificateAdapter
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentMultiBlockListener
import ru.evlarex.dorretro.presentation.main.home.adapter.UserViewedStorySplitItemAdapter
import ru.evlarex.dorretro.presentation.main.home.views.HomeErrorView
import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.evlarex.dorretro.presentation.recommendation.adapter.TypeRecommendationsAdapter
import ru.evlarex.dorretro.presentation.recommendation.model.TypeRecommendationUiModel
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseAuthorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseClinicUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseDoctorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereFilterTagAdapter
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereTagAdapterData
import ru.dorretro.core.ui.model.CertificateContentDataUiModel

/**
 * Общий обработчик кликов: действие выбирается по [kind], а [target] и [extra] —
 * участники конкретного клика (получатель и передаваемые данные).
 */
class ClickActionListener(
	val kind: Int,
	val target: Any?,
	val extra: Any?,
) : View.OnClickListener {
	constructor(
		fragmentMultiBlockListener: HomeFragmentMultiBlockListener,
		link: PopularLink,
		i: Int
	) : this(20, fragmentMultiBlockListener, link)

	/**
	 * Only kinds 3 and 6 pass the clicked view on; every other branch works from target and extra
	 * alone.
	 */
	override fun onClick(view: View) {
		when (kind) {
			0 -> (target as PopularLinkListener).onSectionClick(extra as PopularLinkSection)
			// With a null listener the safe call skips the argument too, so extra is not cast at
			// all.
			1 -> (target as RecommendationViewListener?)?.onQuestionClick(extra as String)
			2 -> {
				// A tag may carry a district, a station, both or neither; each one present is
				// toggled on the activity, wrapped with false as its second argument.
				val activity = (target as WhereFilterTagAdapter.TagViewHolder).activity
				val tag = extra as WhereTagAdapterData
				val cityDistrict = tag.district
				if (cityDistrict != null) {
					activity.toggleDistrict(CityDistrictAdapterData(cityDistrict, false))
				}
				val metroStation = tag.station
				if (metroStation != null) {
					activity.toggleStation(MetroStationAdapterData(metroStation, false))
				}
			}
			3 -> {
				val clickedView = target as View
				val listener = extra as View.OnClickListener
				// повторные нажатия игнорируются: обработчик снимается до вызова
				clickedView.setOnClickListener(null)
				listener.onClick(view)
			}
			4 -> {
				val crossView = target as InAppCrossView
				val holder = extra as ModalWindowInAppViewHolder
				crossView.mindboxLogI("In-app dismissed by close click")
				// The dismissal is reported with the in-app id before the holder hides; the cast
				// requires the wrapped in-app to be a ModalWindow.
				holder.callback.onInAppDismissed((holder.wrapper.inAppType as InAppType.ModalWindow).inAppId)
				holder.hide()
			}
			// Unlike kind 4, the snackbar close only logs and hides; no dismissal callback is
			// made.
			5 -> {
				val crossView = target as InAppCrossView
				val holder = extra as SnackbarInAppViewHolder
				crossView.mindboxLogI("In-app dismissed by close click")
				holder.hide()
			}
			6 -> {
				val snackbar = target as Snackbar
				(extra as MainClickListener).onClick(view)
				// The snackbar is dismissed only after the main listener has handled the click.
				snackbar.dismiss()
			}
			7 -> {
				val fragment = target as AppointmentDetailsFragment
				val model = fragment.viewModel
				val appointment = extra as Appointment
				val type = ActiveScreenType.BOOKING_CARD
				val analytics = BookingCardAnalytics.changeTimeOrDeleteButton(AnalyticsAppointmentParams(appointment, type))
				model.analyticsLogger.logEvent(analytics)
				// The cancel click is tracked before either sheet is shown. As in the appointment
				// list, an appointment with an id gets the cancel/postpone sheet.
				if (appointment.id != null) {
					val sheet = CancelPostponeBottomSheet()
					sheet.arguments = bundleOf("appointment" to appointment)
					sheet.show(fragment.childFragmentManager, "CancelPostponeBottomSheet")
				} else {
					// Without an id the plain cancel sheet is built through its factory, with the
					// same BOOKING_CARD screen type used for the analytics event.
					CancelAppointmentBottomSheet.newInstance(appointment, type)
						.show(fragment.childFragmentManager, "CancelAppointmentBottomSheet")
				}
			}
			// Both the visible field and the query flow are set to the empty string, so the shown
			// text and the query state agree.
			8 -> {
				(target as ActivityDoctorSearchBinding).searchInput.setText("")
				(extra as SearchClinicDoctorActivity).viewModel.searchQueryFlow.value = ""
			}
			9 -> (target as ClinicParentView).parentListener?.onClinicSelected((extra as Clinic))
			// The handler runs only for a clinic with a non-null id; see handleChecked.
			10 -> handleChecked((target as Clinic?), (extra as Function1<Clinic, Unit>?))
			11 -> {
				val doctorAppointmentViewHolder = target as DoctorAppointmentAdapter.DoctorAppointmentViewHolder
				(extra as Workplace).clinic?.id.also {
					doctorAppointmentViewHolder.listener.onWorkplaceClick(it)
				}
			}
			// Kinds 12 to 14 differ only in the view holder class; each casts the holder's
			// listener to a function of SearchResult and calls it with the row's result.
			12 -> (((target as SelectFieldsAdapter.ClinicViewHolder).listener) as Function1<SearchResult, *>).invoke((extra as SearchResult))
			13 -> (((target as SelectFieldsAdapter.DoctorViewHolder).listener) as Function1<SearchResult, *>).invoke((extra as SearchResult))
			14 -> (((target as SelectFieldsAdapter.MockViewHolder).listener) as Function1<SearchResult, *>).invoke((extra as SearchResult))
			// With no listener on the AppointmentView, status and doctor clicks do nothing.
			15 -> (target as AppointmentView).listener?.onStatusClicked(extra as AppointmentStatus)
			16 -> (target as AppointmentView).listener?.onDoctorClicked(extra as Doctor)
			// The AppointmentView listener is reached through the workplace listener, again only
			// for a clinic with an id; see handleValue.
			17 -> handleValue((target as Clinic?), (extra as AppointmentViewWorkplaceListener?))
			18 -> {
				val articleViewHolder = target as SectionArticleAdapter.ArticleViewHolder
				val article = (extra as ArticleUi).article.also {
					// The analytics params are updated in the holder before the callback, so the
					// listener receives the clicked article's link and name.
					articleViewHolder.analyticsParams.url = it.viewLink
					articleViewHolder.analyticsParams.searchInfoName = it.name
				}
				(articleViewHolder.fragment as SectionArticleAdapter.OnArticleClickListener).onArticleClick(article, articleViewHolder.analyticsParams)
			}
			19 -> (target as BonusesCertificateAdapter.CertificateViewHolder).listener.invoke((extra as CertificateContentDataUiModel))
			20 -> {
				val link = extra as PopularLink
				val multiBlockListener = target as HomeFragmentMultiBlockListener
				val linkType = link.action
				// A link without an action is ignored: no analytics event is logged and nothing is
				// routed.
				if (linkType != null) {
					val homeFragment = multiBlockListener.fragment
					val activity = homeFragment.requireActivity()
					val model = homeFragment.homeViewModel
					// The event category depends on whether the user is non-residential; the fixed
					// params mark the event as a click on the multiblock.
					val eventCategory = MainScreenAnalytics.screenName(model.isNonResidentialUser())
					val params = mapOf("eventaction" to "click", "eventlabel" to "multiblock")
					model.analytics.logEvent(MainScreenAnalytics(eventCategory, params))
					val router = homeFragment.deepLinkRouter
					val isTaskRoot = activity.isTaskRoot
					// The link's action and parameters are routed as a ParsedLink with the
					// main-screen start flow, together with whether the activity is its task's
					// root.
					router.route(
						activity,
						isTaskRoot,
						ParsedLink(linkType, link.parameters),
						StartFlow.MAIN_SCREEN
					)
				}
			}
			21 -> {
				val clinic = target as UserViewedStoryClinic
				// Only a positive id opens the clinic; an id of 0 or below makes the click a
				// no-op.
				if (clinic.id > 0) {
					(extra as UserViewedStorySplitItemAdapter.ClinicViewHolder).onClinicClick.invoke(clinic)
				}
			}
			22 -> {
				val doctor = target as UserViewedStoryDoctor
				val doctorId = doctor.id
				// As with clinics, only a positive id fires the callback, which also receives the
				// doctor's specialities.
				if (doctorId > 0) {
					(extra as UserViewedStorySplitItemAdapter.DoctorViewHolder).onDoctorClick.invoke(doctor, doctor.specialities)
				}
			}
			23 -> HomeErrorView.onRetryClick((target as HomeErrorView), (extra as Function0<*>))
			24 -> {
				// Only the first item of the first page is used; with no page, null items or an
				// empty list, nothing is sent to the listener.
				val page = (target as SubscriptionRecommendationsData).result.pages
					.firstOrNull()
				val items = page?.items
				if (items != null) {
					val recommendation = items.firstOrNull() as SubscriptionRecommendation?
					if (recommendation != null) {
						// The params carry the recommendation's type and patient id, null as the
						// third value, and MAIN_PAGE as the screen.
						val params = TypeRecommendationParams(
							recommendation.type,
							recommendation.patientId,
							null,
							RecommendationsActiveScreen.MAIN_PAGE
						)
						(extra as HomeSubscriptionRecommendationView.SubscriptionRecommendationListener)
							.onRecommendationParamsClick(params)
					}
				}
			}
			25 -> {
				val typeRecommendationsAdapter = target as TypeRecommendationsAdapter.ViewHolder
				(extra as TypeRecommendationUiModel).also {
					// The click passes the row's service id, patient id and type.
					typeRecommendationsAdapter.listener?.onSectionAction(
						it.appointmentService?.id,
						it.patientId,
						it.type
					)
				}
			}
			// From here on the target is the callback itself rather than a view holder; the
			// author's id is tagged as a USER responder.
			26 -> (target as Function2<Int?, ResponderType, *>).invoke(
				(extra as ResponseAuthorUiModel).id,
				(ResponderType.USER)
			)
			27 -> (target as Function1<ResponseUiModel, *>).invoke((extra as ResponseUiModel))
			// Kind 28 passes the doctor id; any kind not matched above, negatives included, lands
			// in the final branch and passes a clinic id.
			28 -> (target as Function1<Int?, *>).invoke((extra as ResponseDoctorUiModel).id)
			else -> (target as Function1<Int?, *>).invoke((extra as ResponseClinicUiModel).id)
		}
	}

	/**
	 * Calls onClinicInfoClicked only when the clinic and its id are non-null; a null at any step
	 * of the listener chain skips the call.
	 */
	private fun handleValue(clinic: Clinic?, listener: AppointmentViewWorkplaceListener?) {
		if (clinic != null && clinic.id != null) {
			listener?.appointmentView?.listener?.onClinicInfoClicked(clinic)
		}
	}

	/**
	 * Same guard as handleValue, but the optional handler is called with the clinic directly.
	 */
	private fun handleChecked(clinic: Clinic?, handler: Function1<Clinic, Unit>?) {
		if (clinic != null && clinic.id != null) {
			handler?.invoke(clinic)
		}
	}
}
