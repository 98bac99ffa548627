/*
 * Maps an integer code, fixed when the object is built, to one object that the code then returns
 * from invoke. The objects are kotlinx serializers for lists, sets and enums, main-thread helpers,
 * Gson instances, model objects, a coroutine scope and an adapter. Most branches construct a fresh
 * object on every call, so nothing is shared between calls except what Network.gson returns.
 * Several codes, and every unlisted code, yield Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.init.providers

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import java.time.LocalDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.banners.model.InAppContentBlockDto
import ru.evlarex.data.net.common.OptionalTypeAdapter
import ru.evlarex.data.net.common.model.ColorDto
import ru.evlarex.data.net.deserializers.ColorDeserializer
import ru.evlarex.data.net.deserializers.ConditionDeserializer
import ru.evlarex.data.net.deserializers.DiaryFormEntityDtoDeserializer
import ru.evlarex.data.net.deserializers.InAppContentBlockDeserializer
import ru.evlarex.data.net.deserializers.LocalDateTimeAdapter
import ru.evlarex.data.net.deserializers.SubscriptionBackOfferDataResponseDeserializer
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Condition
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.SubscriptionComparisonModel
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentNoFilesAdapter
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentNoFilesAdapterClosure
import timber.log.Timber

/**
 * The caller must cast the Any? result to the type its code produces, and an unknown code returns
 * Unit instead of failing.
 */
class InstanceProvider(
    val _provider: Int,
) : () -> Any? {

    /**
     * The when runs on every call, so two calls with code 4 give two distinct Handler objects
     * bound to the same main Looper.
     */
    override fun invoke(): Any? = when (_provider) {
        // Codes 0, 1 and 2 give equivalent serializers for a List of IdWithName.
        0 -> ArrayListSerializer(IdWithName.serializer())
        1 -> ArrayListSerializer(IdWithName.serializer())
        2 -> ArrayListSerializer(IdWithName.serializer())
        // Id of the main thread, or null if it cannot be determined
        3 -> try {
            Looper.getMainLooper().thread.id
        } catch (e: Exception) {
            null
        }
        4 -> Handler(Looper.getMainLooper())
        // The string argument becomes the descriptor's serial name, and the values array supplies
        // the enum constants the serializer accepts.
        5 -> createSimpleEnumSerializer("ru.evlarex.domain.common.model.ClinicOwnType", ClinicOwnType.values())
        6 -> createSimpleEnumSerializer("ru.evlarex.domain.common.model.Gender", Gender.values())
        7 -> createSimpleEnumSerializer("ru.evlarex.domain.search.model.SortOptions", SortOptions.values())
        // Codes 8 to 11 each give a LinkedHashSet<Int> serializer, so decoded sets keep element
        // order.
        8 -> LinkedHashSetSerializer(IntSerializer)
        9 -> LinkedHashSetSerializer(IntSerializer)
        10 -> LinkedHashSetSerializer(IntSerializer)
        11 -> LinkedHashSetSerializer(IntSerializer)
        // Codes 12 and 13 wrap an enum serializer built inline, so each call also builds a new
        // element serializer.
        12 -> LinkedHashSetSerializer(createSimpleEnumSerializer("ru.evlarex.domain.search.model.DateOptions", DateOptions.values()))
        13 -> LinkedHashSetSerializer(createSimpleEnumSerializer("ru.evlarex.domain.search.model.TimeOptions", TimeOptions.values()))
        // Returns whatever Network.gson holds instead of building a new Gson.
        14 -> Network.gson
        // apply performs all registrations before create(), because a Gson built by create() does
        // not see later changes to the builder.
        15 -> GsonBuilder().apply {
            registerTypeAdapter(ColorDto::class.java, ColorDeserializer())
            registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            registerTypeAdapter(Condition::class.java, ConditionDeserializer())
            registerTypeAdapter(
                DiaryFormEntityDto::class.java,
                DiaryFormEntityDtoDeserializer(),
            )
            registerTypeAdapter(
                InAppContentBlockDto::class.java,
                InAppContentBlockDeserializer(),
            )
            registerTypeAdapter(
                SubscriptionBackOfferDataResponse::class.java,
                SubscriptionBackOfferDataResponseDeserializer(),
            )
            // Unlike the single-class registrations above, a factory decides per requested type
            // whether it supplies an adapter.
            registerTypeAdapterFactory(OptionalTypeAdapter.FACTORY)
        }.create()

        // Codes 16 and 18 both build a MorePointsPromoBannerModel with its default arguments.
        16 -> MorePointsPromoBannerModel()
        17 -> SubscriptionComparisonModel()
        18 -> MorePointsPromoBannerModel()
        // SupervisorJob keeps one failing child from cancelling the scope or its siblings, and
        // each call creates its own four-thread pool, so at most four coroutines run on it at
        // once.
        19 -> CoroutineScope(SupervisorJob() + Executors.newFixedThreadPool(4).asCoroutineDispatcher())
        // Codes 20 to 25 and 27 have no side effect and just yield Unit.
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> AppointmentNoFilesAdapter(AppointmentNoFilesAdapterClosure())
        27 -> Unit
        // This is the only branch with a side effect: a debug log through Timber, which prints
        // only if a tree is planted.
        28 -> {
            Timber.d("Unsuccessful attempt to intercept SMS")
            Unit
        }
        else -> Unit
    }
}
