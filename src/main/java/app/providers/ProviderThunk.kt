/*
 * Builds values on demand from one captured object. The integer tag picks the branch, and each
 * branch casts the target to the type it expects. The results vary by branch: an SVG decode
 * result, a list of class-path file system roots, search banner and promotion models, fragment and
 * activity listeners, Koin parameter holders, a round bullet drawable, a boolean or count read
 * from state, or an article section. Nothing is cached, so each invoke() call recomputes its
 * value. A target of the wrong type for its tag, or a null target, fails the cast with an
 * exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.providers

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build

import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment

import coil3.svg.SvgDecoder

import com.google.accompanist.drawablepainter.DrawablePainter
// (case 2 named com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`: see there)

import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections

import kotlinx.coroutines.runBlocking

import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem

import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseImpl
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.email.AuthByEmailFragment
import ru.evlarex.dorretro.presentation.auth.email.AuthByEmailListener
import ru.evlarex.dorretro.presentation.auth.email.NotAProblemFragment
import ru.evlarex.dorretro.presentation.auth.email.NotAProblemListener
import ru.evlarex.dorretro.presentation.auth.email.OfferAddPhoneFragment
import ru.evlarex.dorretro.presentation.auth.email.OfferAddPhoneListener
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryActivity
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryStateImpl
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorActivity
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsFragment
import ru.evlarex.dorretro.presentation.common.adapter.BulletAdapter
import ru.evlarex.dorretro.presentation.common.adapter.BulletAppearance
import ru.evlarex.dorretro.presentation.doc.dialog.AddDocumentBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.DirActionsBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.FileActionsBottomSheet
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeFragment
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsFragmentArgs
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsAdapter
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewWorkplaceListener
import ru.evlarex.dorretro.presentation.main.articles.newest.SectionClickListener
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesActivity
import ru.dorretro.core.ui.extensions.getIntExtraOrNull
import ru.dorretro.core.ui.extensions.getIntOrNull
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Shared provider that runs one of several lazy initializers, selected by [tag],
 * against the captured [target].
 */
class ProviderThunk(
  val tag: Int,
  val target: Any?,
) : Function0<Any?> {
  /**
   * Tags 0 through 28 each have their own branch. Any other tag, including a negative one, falls
   * to the last branch, which expects a SectionArticlesActivity.
   */
  public override operator fun invoke(): Any? {
    when (tag) {
        0 -> {
          // runBlocking holds the calling thread until the suspending decode finishes, so the
          // caller waits for the whole decode.
          val decoder: SvgDecoder = (target as SvgDecoder)
          // The SVG decode block: the decoder's decode() renders the SVG at the requested size.
          return runBlocking { decoder.decode() }
        }
        1 -> {
          val resourceFileSystem: ResourceFileSystem = (target as ResourceFileSystem)
          // The class loader of the file system's own class supplies the resources.
          // getResources("") returns one URL per class-path directory root.
          val classLoader: ClassLoader = resourceFileSystem.javaClass.classLoader
          val systemFileSystem: FileSystem = FileSystem.SYSTEM
          // Class path directories
          val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url: URL ->
            if (url.protocol != "file") {
              // Non-file URLs are dropped here. Jar contents are reached through the manifest scan
              // below instead.
              null
            } else {
              // The URL becomes a java.io.File through its URI, then an okio Path on the system
              // file system.
              Pair(systemFileSystem, File(url.toURI()).toOkioPath())
            }
          }
          // Class path JARs, found through their manifests
          val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url: URL ->
            val urlString: String = url.toString()
            // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", lastIndexOf("!") points at the '!'
            // after "a.jar". URLs that do not start with "jar:file:" get -1 and are skipped.
            val suffixStart: Int = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
            if (suffixStart == -1) {
              null
            } else {
              // substring(4, suffixStart) cuts "jar:" and the "!/..." tail. With the example
              // above, that leaves "file:/libs/a.jar", a file URI that File can open.
              val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
              // The predicate keeps only entries whose names do not end in ".class", ignoring
              // case. The zip view therefore exposes resources but not compiled classes.
              val zipFileSystem: ZipFileSystem = okio.internal.openZip(zipPath, systemFileSystem) { entry ->
                !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)
              }
              // Each jar is paired with its zip root "/", while directories are paired with their
              // own absolute path on the system file system.
              Pair(zipFileSystem, "/".toPath())
            }
          }
          // The list holds all directory roots first, then all jar roots, each group in the order
          // the class loader enumerated them. Empty enumerations give an empty list.
          return directoryRoots + jarRoots
        }
        2 -> {
          val painter: DrawablePainter = (target as DrawablePainter)
          // No caller builds ProviderThunk(2): the case is accompanist DrawablePainter's own lazy
          // `callback` initializer, whose anonymous Drawable.Callback (DrawablePainter$callback$2$1,
          // package-private constructor) has no public form in drawablepainter 0.37.3. Reaching the
          // painter's own callback instead (`painter.callback`, private) compiles only to an
          // access$getCallback accessor that the library does not have (NoSuchMethodError at run
          // time), and as the initializer it would read the lazy it initializes. The case returns
          // Unit like ValueMapper's unbuildable cases; the body was:
          //     return `DrawablePainter$callback$2$1`(painter)
          return Unit
        }
        3 -> {
          val pointsData: FirstAppointmentPointsData = (target as FirstAppointmentPointsData)
          // The first-appointment points data is passed in as the banner of the search model.
          return FiveHundredBannerModel(banner = pointsData)
        }
        4 -> {
          val banner: StaticBanner = (target as StaticBanner)
          return SubscriptionBannerModel(banner = banner)
        }
        5 -> {
          val promotions: PromotionsResultWithTotal = (target as PromotionsResultWithTotal)
          // The title comes from a string resource id, not from the promotions data.
          return PromotionsModel(promotions, R.string.promotions_title)
        }
        6 -> { val promoBlock: FarDistantPromoBlock = (target as FarDistantPromoBlock)
        return FarDistantPromoModel(data = promoBlock) }
        7 -> { val useCase: GetOnboardingSearchDetailsUseCaseImpl = (target as
            GetOnboardingSearchDetailsUseCaseImpl)
        // When the data source has no stored form data, the empty FormOnboardingData instance is
        // returned instead of null.
        return useCase.onboardingDataSource.getFormData() ?: FormOnboardingData.Empty }
        8 -> return with(FragmentListenerUtils) { (target as AuthByEmailFragment).requireListener(AuthByEmailListener::class.java) }
        // requireActivity() throws when the fragment is not attached. The cast throws if the host
        // activity does not implement NotAProblemListener.
        9 -> return (target as NotAProblemFragment).requireActivity() as NotAProblemListener
        10 -> return (target as OfferAddPhoneFragment).requireActivity() as OfferAddPhoneListener
        // IntentCompat reads the parcelable under "KEY_INPUT" typed as ChangeCityCountryInput. It
        // is null when the extra is absent, and the null still goes into the parameters.
        11 -> { val intent: Intent = (target as ChangeCityCountryActivity).intent
        return parametersOf(IntentCompat.getParcelableExtra(intent, "KEY_INPUT",
            ChangeCityCountryInput::class.java)) }
        12 -> { val state: ChangeCityCountryStateImpl = (target as ChangeCityCountryStateImpl)
        // This is true only when both flags are true at the same time. Each flag is read from its
        // current value.
        return (state.isDismissed.value && state.isExpanded.value) }
        13 -> return (target as ChangeCityCountryViewModel).state.isEmptyState()
        14 -> { val activity: SearchClinicDoctorActivity = (target as SearchClinicDoctorActivity)
        val clinicId: Int? = activity.getIntExtraOrNull("KEY_CLINIC_ID")
        // getIntArrayExtra returns null when the extra is absent. The second parameter is then
        // null rather than an empty list.
        val affiliatedClinicIds: IntArray? = activity.intent.getIntArrayExtra("KEY_AFFILIATED_CLINIC_IDS")
        return parametersOf(clinicId, affiliatedClinicIds?.toList()) }
        15 -> { val arguments = (target as ClinicPromotionsFragment).arguments
        // With no arguments bundle the lookup is skipped, so the clinic id parameter is null.
        return parametersOf(arguments?.getIntOrNull("KEY_CLINIC_ID")) }
        16 -> { val clinic: Clinic = (target as Clinic)
        // The result is the number of photos, so a clinic without photos gives 0.
        return clinic.photos.size }
        17 -> { val drawable: GradientDrawable = GradientDrawable()
        drawable.setShape(GradientDrawable.OVAL)
        // ColorStateList.valueOf wraps the single circle colour, so the oval has that fill in
        // every state.
        drawable.setColor(ColorStateList.valueOf(((target as BulletAdapter).appearance.circleColor)))
        return drawable }
        18 -> return with(FragmentListenerUtils) { (target as AddDocumentBottomSheet).requireListener(AddDocumentBottomSheet.Listener::class.java) }
        19 -> return with(FragmentListenerUtils) { (target as DirActionsBottomSheet).requireListener(DirActionsBottomSheet.Listener::class.java) }
        20 -> return with(FragmentListenerUtils) { (target as FileActionsBottomSheet).requireListener(FileActionsBottomSheet.Listener::class.java) }
        21 -> { val fragment: DoctorWorkTimeFragment = (target as DoctorWorkTimeFragment)
        val doctorId: Int? = fragment.arguments?.getIntOrNull("doctor_id")
        val startFlowParams: StartFlowAnalyticsParams? = fragment.doctorViewModel.trackParams
        // The "doctor_id" argument must be present, since !! throws NullPointerException
        // otherwise. The start flow may be null when the view model has no track params.
        return parametersOf(doctorId!!, startFlowParams?.startFlow) }
        22 -> { val fragment: Fragment = (target as FavoriteDoctorsFragment)
        // Koin parameters are positional: the fragment fills two slots, with its child fragment
        // manager between them. Their order must match the order in which the consumer reads them.
        return parametersOf(fragment, fragment.childFragmentManager, fragment) }
        23 -> return parametersOf((target as AppFeedbackActivity))
        // The fragment's input is its navigation arguments.
        24 -> return parametersOf(FeedbackCongratulationsFragmentArgs.fromBundle((target as FeedbackCongratulationsFragment).requireArguments()))
        25 -> { val context: Context =
            (target as FirstAppointmentPointsAdapter.BulletQuestionViewHolder).itemView.context
        // The adapter's appearance is resolved from the view holder's own item view context.
        return BulletAdapter(BulletAppearance.fromContext(context)) }
        26 -> { val context: Context =
            (target as FirstAppointmentPointsAdapter.StepThreeViewHolder).itemView.context
        // Same construction as the previous branch, for the step-three view holder type.
        return BulletAdapter(BulletAppearance.fromContext(context)) }
        27 -> { val view: AppointmentView = (target as AppointmentView)
        return AppointmentViewWorkplaceListener(view) }
        // This branch acts for its side effect: it reports a click on the ADVICES section and
        // yields Unit.
        28 -> { (target as SectionClickListener).onSectionClick(ArticleSection.ADVICES)
        return Unit }
        else -> { val intent: Intent = (target as SectionArticlesActivity).intent
        // From API 33 the typed IntentCompat getter is used. Older devices use the untyped getter
        // with a safe cast, so a value of another type becomes null.
        val section: ArticleSection? = if (Build.VERSION.SDK_INT >= 33) {
          IntentCompat.getSerializableExtra(intent, "KEY_SECTION", ArticleSection::class.java)
        } else {
          intent.getSerializableExtra("KEY_SECTION") as? ArticleSection
        }
        // A missing or mistyped section extra falls back to ArticleSection.ADVICES.
        return section ?: ArticleSection.ADVICES }
    }
  }
}
