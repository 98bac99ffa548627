/*
 * Runs many small zero-argument callbacks from one class. An integer picks the body, and two
 * untyped slots hold the captured values, which each branch casts back to the types it needs. The
 * branches do several unrelated jobs: build medical-card answer state lists, size nested icon-text
 * adapters from the screen width, create dependency-injection instances lazily, build kotlinx
 * serialization descriptors and JSON name maps, decode animated images, and forward clicks or
 * unregister system callbacks. Each branch works only if receiver and argument have the types it
 * casts to; a mismatch throws ClassCastException when invoke runs.
 */
package app.lambdas2

import app.functions.SwitchingFunction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import android.database.ContentObserver
import android.net.ConnectivityManager
import android.graphics.ImageDecoder
import android.view.ViewGroup
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import coil3.decode.toImageDecoderSourceOrNull
import coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay
import java.nio.ByteBuffer
import java.time.LocalDate
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import ru.evlarex.data.net.city.SearchCitiesPagerFactoryImpl
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.analytics.models.events.ResponseAppVisitFormAnalytics
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.search.model.SearchPagedCitiesParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentUserFeedbackBinding
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.clinic.doctors.DoctorItemView
import ru.evlarex.dorretro.presentation.clinic.doctors.DoctorsStateObserver
import ru.evlarex.dorretro.presentation.common.adapter.PhonesAdapter
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeState
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackFragment
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackFragment
import ru.evlarex.dorretro.presentation.main.bonuses.component.PromoCodeCardView
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAbandonedCardAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockSplitIconTextAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockSplitPageAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitIconTextAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitPageAdapter
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardInputQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardSingleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardTextQuestionStateImpl
import ru.evlarex.dorretro.presentation.popular.PopularSplitIconTextAdapter
import ru.evlarex.dorretro.presentation.popular.PopularSplitPageAdapter
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.extensions.showSlideMessageWithResource
import ru.dorretro.core.ui.utils.DimensUtils

// Shared Function0 whose body is selected by [impl]; [receiver] and [argument] are the captured values.
@Suppress(
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE"
)
class SwitchLambda(val impl: Int, val receiver: Any?, val argument: Any?) :
    Function0<Any?> {

    /**
     * The result type depends on the branch: side-effect branches yield Unit, and the others
     * return lists, adapters, descriptors, maps or drawables.
     */
    override fun invoke(): Any? {
        return when (impl) {
            0 -> {
                // An existing answer in receiver is wrapped as it is. Without one, a single answer
                // is seeded from the id of the first variant, and first() throws
                // NoSuchElementException if the question has no variants. The third argument is
                // always false here; cases 1 and 2 take it from the variant's hasComment.
                val state = argument as MedCardInputQuestionStateImpl
                (receiver as MedCardAnswerUiModel?)?.let { listOf(MedCardAnswerStateImpl(it, state.question.inputType, false)) } ?:
                listOf(MedCardAnswerStateImpl(state.question.variants.first().id, state.question.inputType, false))
            }

            // Copies the answers into a SnapshotStateList so that Compose sees later edits. Each
            // answer gets the hasComment flag of the variant with the same id, and first { }
            // throws if an answer's id matches no variant. An empty receiver list gives an empty
            // state list.
            1 -> {
                (SnapshotStateList<MedCardAnswerStateImpl>()).apply { addAll((receiver as ArrayList<MedCardAnswerUiModel>).map { MedCardAnswerStateImpl(it, (argument as MedCardMultipleQuestionStateImpl).question.inputType, argument.question.variants.first { v -> v.id == it.id }.hasComment) }) }
            }

            // Same as case 1, but it reads inputType and variants from a single-choice question
            // state.
            2 -> {
                (SnapshotStateList<MedCardAnswerStateImpl>()).apply { addAll((receiver as ArrayList<MedCardAnswerUiModel>).map { MedCardAnswerStateImpl(it, (argument as MedCardSingleQuestionStateImpl).question.inputType, argument.question.variants.first { v -> v.id == it.id }.hasComment) }) }
            }

            3 -> {
                // Mirrors case 0 for a text question, including the fallback to the first
                // variant's id.
                val state = argument as MedCardTextQuestionStateImpl
                (receiver as MedCardAnswerUiModel?)?.let { listOf(MedCardAnswerStateImpl(it, state.question.inputType, false)) } ?:
                listOf(MedCardAnswerStateImpl(state.question.variants.first().id, state.question.inputType, false))
            }

            // Only MarginLayoutParams add margins; any other layout params count as 0. For
            // example, a 1080 px screen with 16 px start and 16 px end margins hands the adapter
            // 1048 px.
            4 -> {
                // horizontal margins of the page list are subtracted from the screen width
                val margins = { val layoutParams = (receiver as ItemPopularSplitPageBinding).recyclerPage.layoutParams; ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) }.invoke()
                val holder = argument as PopularSplitPageAdapter.ViewHolder
                PopularSplitIconTextAdapter(holder.section, holder.code, holder.listener, DimensUtils.getScreenWidth(holder.itemView.context) - margins)
            }

            // The check reads the scope id through null-safe calls. A key that is present but maps
            // to null counts as missing, so create runs again for that scope.
            5 -> {
                val factory = receiver as ScopedInstanceFactory<Any?>
                val context = argument as ResolutionContext?
                // an instance is created once per scope id
                if ((factory.values as Map<String?, Any?>)[context?.scope?.id] == null) {
                    // This line needs a non-null context; a null context that reaches it throws
                    // NullPointerException.
                    factory.values[context!!.scope.id] = factory.create(context)
                }
                Unit
            }

            6 -> {
                val factory = receiver as SingleInstanceFactory<Any?>
                // create runs on every invoke until a non-null value has been stored, then the
                // stored instance is kept.
                if (factory.value == null) {
                    factory.value = factory.create(argument as ResolutionContext)
                }
                Unit
            }

            7 -> {
                // The result is whatever this call returns, unlike case 8, which always yields
                // Unit.
                NavController.NavControllerNavigatorState.i(receiver as NavController.NavControllerNavigatorState, argument as NavBackStackEntry)
            }

            8 -> {
                (receiver as DialogNavigator).i(argument as NavBackStackEntry, false)
                Unit
            }

            9 -> {
                // Returns a one-element list pairing the fetcher factory with the class reference
                // it is given.
                listOf(Pair(receiver as Fetcher.Factory<*>, argument as ClassReference))
            }

            10 -> {
                // The BooleanRef is a mutable box handed to the decode listener, so whatever it
                // records is visible through the same ref after invoke returns.
                val isSampled = argument as Ref.BooleanRef
                val decoder = receiver as AnimatedImageDecoder
                // The source may first be wrapped to rewrite frame delays when
                // enforceMinimumFrameDelay is set. The two use blocks close the wrapped source and
                // the buffered source once decoding finishes or throws.
                maybeWrapImageSourceToRewriteFrameDelay(decoder.source, decoder.enforceMinimumFrameDelay).use { source ->
                    val imageSource = source.toImageDecoderSourceOrNull(decoder.options, true)
                        ?: source.source().use { bufferedSource ->
                            // read the whole source into one direct buffer
                            bufferedSource.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) pulls the whole stream into the okio buffer
                            // first, so buffer.size here is the full content length, and toInt
                            // sizes the direct buffer to it.
                            val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                            // Each read copies only part of the buffer, so the loop repeats until
                            // the okio buffer is drained.
                            while (!bufferedSource.buffer.exhausted()) {
                                bufferedSource.buffer.read(byteBuffer)
                            }
                            // flip sets the limit to the bytes written and the position to 0;
                            // without it, createSource would see an empty buffer.
                            byteBuffer.flip()
                            byteBuffer
                        }.let { ImageDecoder.createSource(it) }
                    // The decoded drawable is the branch result.
                    ImageDecoder.decodeDrawable(imageSource, coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(decoder, isSampled))
                }
            }

            11 -> {
                // Builds a sealed polymorphic descriptor named by the receiver string. The empty
                // spread array means it has no type-parameter descriptors, and the serializer is
                // handed to the builder lambda.
                buildSerialDescriptor((receiver as String), PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>(), builder = kotlinx.serialization.a_2((argument as SealedClassSerializer<*>), 0))
            }

            12 -> {
                // Element indices follow the order of the values array, and each element is
                // registered as non-optional. For example, constants RED and GREEN become element
                // 0 "RED" and element 1 "GREEN".
                EnumDescriptor((argument as String), (receiver as EnumSerializer<*>).values.size).apply { (receiver as EnumSerializer<*>).values.forEach { addElement(it.name, false) } }
            }

            13 -> {
                // Object descriptor named by the receiver string; the object serializer is
                // captured by the builder passed here.
                buildSerialDescriptor((receiver as String), StructureKind.OBJECT, *arrayOf<SerialDescriptor>(), builder = SwitchingFunction(22, (argument as ObjectSerializer<*>)))
            }

            14 -> {
                val map = LinkedHashMap<Any?, Any?>()
                val json = argument as Json
                val descriptor = receiver as SerialDescriptor
                // When the strategy is null, only JsonNames aliases enter the map.
                val strategy = descriptor.namingStrategy(json)
                // The loop maps each JsonNames alias and the naming strategy's name to the
                // element index; with none of either the branch returns the empty map.
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull returns null when an element carries more than one JsonNames
                    // annotation, so that element then contributes no aliases. For example,
                    // element 0 with aliases first_name and fname maps both keys to 0, and if a
                    // later element produces the same key, it overwrites that entry.
                    val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    names?.names?.forEach { name -> map[name] = i }
                    strategy?.let { map[it.serialNameForJson(descriptor, i, descriptor.getElementName(i))] = i }
                }
                if (map.isEmpty()) {
                    emptyMap<Any?, Any?>()
                } else {
                    map
                }
            }

            15 -> {
                (receiver as SearchCitiesPagerFactoryImpl).searchCitiesDao.fetchCities((argument as SearchPagedCitiesParams).query)
            }

            16 -> {
                // Cleanup branch: it detaches the captured network callback and yields Unit. Case
                // 17 does the same for a content observer.
                Unit.also { (receiver as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback) }
            }

            17 -> {
                Unit.also { (receiver as ScreenshotDelegate).application.contentResolver.unregisterContentObserver(argument as ContentObserver) }
            }

            18 -> {
                val view = receiver as DoctorItemView
                val id = view.doctorState?.doctor?.id
                // Nothing happens when the doctor, its id or the favorite listener is missing.
                // Otherwise the listener receives the inverse of the current favorite flag, so a
                // favorite doctor is asked to become non-favorite.
                if (id != null) {
                    view.favoriteListener?.let { listener ->
                        val state = argument as SearchDetailsDoctorState
                        listener.onFavoriteClicked(id, !state.favoriteState.isFavorite, callback = DoctorsStateObserver(2, state))
                    }
                }
                Unit
            }

            // The safe call skips the click when the view holder has no listener, and the second
            // argument is always null.
            19 -> {
                (receiver as PhonesAdapter.PhoneViewHolder).apply { listener?.onPhoneClicked((argument as Phone), null) }.let { Unit }
            }

            20 -> {
                // Forwards the picked date to the work-time state.
                Unit.also { (receiver as DoctorWorkTimeState).selectDate((argument as LocalDate)) }
            }

            21 -> {
                // Cases 21 and 22 pass the argument to a captured click function and yield Unit.
                Unit.also { (receiver as Function1<FeedbackNavigatorCategoryUiModel?, Unit>).invoke((argument as FeedbackNavigatorCategoryUiModel)) }
            }

            22 -> {
                Unit.also { (receiver as Function1<FeedbackRequestUiModel, Unit>).invoke((argument as FeedbackRequestUiModel)) }
            }

            23 -> {
                Unit.also {
                    (receiver as CreateNewFeedbackFragment).apply { navigationCallback.onClinicOrDoctorSelected((viewModel.commentInput.text.value as String), ((argument as MutableState<Response?>).value!!)) }
                }
            }

            24 -> {
                val fragment = receiver as UserFeedbackFragment
                val model = fragment.viewModel
                val offer = model.responseOffer
                // Order matters here: analytics is recorded only when an offer exists, then the
                // timer is cancelled, then the thanks message is shown in the content container
                // for 2000 ms.
                if (offer != null) {
                    model.analyticsTracker.trackEvent(ResponseAppVisitFormAnalytics.from(offer))
                }
                model.timer.cancel()
                fragment.showSlideMessageWithResource((argument as FragmentUserFeedbackBinding).contentContainer, R.string.feedback_thanks, null, 2000L, 12)
                Unit
            }

            25 -> {
                // A null callback in the state makes this a no-op; otherwise the callback receives
                // the card's promo code.
                Unit.also { (argument as MutableState<Function1<Any?, Unit>?>).value?.invoke((receiver as PromoCodeCardView).promoCode) }
            }

            26 -> {
                (receiver as HomeAbandonedCardAdapter.ViewHolder).apply { onCardClick.apply { invoke((argument as AbandonedCard)) } }.let { Unit }
            }

            27 -> {
                // Forwards the tapped appointment to the view holder's listener.
                Unit.also { (receiver as HomeAppointmentAdapter.ViewHolder).listener.onAppointmentClicked((argument as Appointment)) }
            }

            28 -> {
                // Same margin calculation as case 4, but the multi-block adapter gets the full
                // remaining width.
                val margins = { val layoutParams = (receiver as ItemPopularSplitPageBinding).recyclerPage.layoutParams; ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) }.invoke()
                val holder = argument as MultiBlockSplitPageAdapter.ViewHolder
                MultiBlockSplitIconTextAdapter(holder.listener, DimensUtils.getScreenWidth(holder.itemView.context) - margins)
            }

            else -> {
                // Every impl outside 0 to 28 lands here. The remaining width is halved with
                // integer division: 1080 minus 32 px of margins gives 1048, which becomes 524, and
                // an odd 1049 also becomes 524.
                val margins = { val layoutParams = (receiver as ItemPopularSplitPageBinding).recyclerPage.layoutParams; ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) }.invoke()
                val holder = argument as RecommendationSplitPageAdapter.ViewHolder
                RecommendationSplitIconTextAdapter((DimensUtils.getScreenWidth(holder.itemView.context) - margins) / 2, holder.onClick)
            }
        }
    }
}
