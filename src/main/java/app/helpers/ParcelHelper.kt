/*
 * Groups unrelated stateless helpers. They cover reading SQLite statements, sending Amplitude HTTP
 * responses to the matching handler method, checking Sentry cache paths and writing cached values,
 * checking SLF4J levels, writing sizes and values into Parcels, building strings, and registering
 * Koin definitions. The object holds no fields, and each helper depends only on its arguments.
 */
package app.helpers

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.c
import androidx.compose.runtime.ComposerImpl
import androidx.sqlite.SQLiteStatement
import com.amplitude.core.utilities.http.AnalyticsResponse
import com.amplitude.core.utilities.http.BadRequestResponse
import com.amplitude.core.utilities.http.FailedResponse
import com.amplitude.core.utilities.http.PayloadTooLargeResponse
import com.amplitude.core.utilities.http.ResponseHandler
import com.amplitude.core.utilities.http.SuccessResponse
import com.amplitude.core.utilities.http.TimeoutResponse
import com.amplitude.core.utilities.http.TooManyRequestsResponse
import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.SentryLevel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.slf4j.Logger
import org.slf4j.event.Level
import org.threeten.bp.temporal.TemporalField
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Workplace

object ParcelHelper {

    /**
     * Получить значение первого столбца как boolean: 0 → false, другое значение → true.
     */
    fun SQLiteStatement.readBoolean(): Boolean = getLong(0) != 0L

    /**
     * Collects column names in index order into a list sized to the column count. A statement with
     * no columns yields an empty list.
     */
    fun SQLiteStatement.getColumnNames(): ArrayList<String> {
        val size = this.getColumnCount()
        val list = ArrayList<String>(size)
        for (i in 0 until size) {
            list.add(this.getColumnName(i))
        }
        return list
    }

    /**
     * Returns null after a success, the bad-request handler's own result for bad requests, and
     * true for every other response after passing it on. Any response not matched earlier is cast
     * to FailedResponse.
     */
    fun handleResponse(
        handler: ResponseHandler,
        response: AnalyticsResponse,
        events: Any,
        eventsString: String,
    ): Boolean? {
        when (response) {
            is SuccessResponse -> {
                handler.handleSuccessResponse(response, events, eventsString)
                return null
            }
            is BadRequestResponse -> return handler.handleBadRequestResponse(response, events, eventsString)
            is PayloadTooLargeResponse -> {
                handler.handlePayloadTooLargeResponse(response, events, eventsString)
                return true
            }
            is TooManyRequestsResponse -> {
                handler.handleTooManyRequestsResponse(response, events, eventsString)
                return true
            }
            is TimeoutResponse -> {
                handler.handleTimeoutResponse(response, events, eventsString)
                return true
            }
            else -> {
                handler.handleFailedResponse(response as FailedResponse, events, eventsString)
                return true
            }
        }
    }

    /**
     * A null or empty path passes INFO and a message to logger.c and returns false. Any non-empty
     * string counts as defined, even one of only spaces.
     */
    fun isCacheDirValid(logger: ILogger, cacheDir: String?): Boolean {
        return if (cacheDir == null || cacheDir.isEmpty()) {
            logger.c(
                SentryLevel.INFO,
                "No cached dir path is defined in options.",
            )
            false
        } else {
            true
        }
    }

    /**
     * Matches SLF4J's numeric level values (TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40) to the
     * logger's enabled checks. Any other value throws IllegalArgumentException naming the level.
     */
    fun Logger.isLoggable(level: Level): Boolean {
        return when (level.toInt()) {
            0 -> this.isTraceEnabled()
            10 -> this.isDebugEnabled()
            20 -> this.isInfoEnabled()
            30 -> this.isWarnEnabled()
            40 -> this.isErrorEnabled()
            else -> throw IllegalArgumentException("Level [$level] not recognized.")
        }
    }

    /**
     * Reads one item with the creator, appends it, and returns the advanced loop index. For
     * example, i = 2 and step = 1 gives 3.
     */
    fun addFromCreator(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, i: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return i + step
    }

    /**
     * Works like addFromCreator but reads through readParcelable with the class's own class
     * loader.
     */
    fun addParcelableFromClassLoader(clazz: Class<*>, parcel: Parcel, list: ArrayList<Any?>, i: Int, step: Int): Int {
        list.add(parcel.readParcelable(clazz.classLoader))
        return i + step
    }

    /**
     * Folds this value's hash into a running hash as (hashCode + result) * mul. For example,
     * hashCode 5, result 2 and mul 31 give 217.
     */
    fun StartFlow.hashStartFlow(result: Int, mul: Int): Int = (this.hashCode() + result) * mul

    fun Workplace.hashWorkplace(result: Int, mul: Int): Int = (this.hashCode() + result) * mul

    fun getComposerValue(key: Int, composer: ComposerImpl, flag: Boolean): Any? {
        composer.U(flag)
        composer.N(key)
        return composer.y()
    }

    /**
     * Builds a new string from the receiver followed by the field's string form. The receiver
     * itself is unchanged.
     */
    fun String.appendField(field: TemporalField): String = StringBuilder(this)
        .append(field)
        .toString()


    /**
     * Mutates the receiver by appending params and then s, and returns the builder's whole
     * contents.
     */
    fun StringBuilder.appendParams(params: StartFlowAnalyticsParams, s: String): String {
        append(params)
        append(s)
        return this.toString()
    }

    /**
     * For example, prefix "a/", first 3, middle "/b/", second 7 and suffix "/c" build "a/3/b/7/c".
     * A null id appends "null".
     */
    fun buildIdPath(first: Int?, prefix: String, middle: String, suffix: String, second: Int?): StringBuilder {
        return StringBuilder(prefix).append(first)
            .append(middle)
            .append(second)
            .append(suffix)
    }

    /**
     * The order is prefix, first, middle, suffix, end. No second id is appended.
     */
    fun buildIdSuffix(first: Int?, prefix: String, middle: String, suffix: String, end: String): StringBuilder {
        return StringBuilder(prefix).append(first)
            .append(middle)
            .append(suffix)
            .append(end)
    }

    /**
     * Stores sections under the section key, replacing any earlier entry. Returns a fresh list,
     * presized to listOfSize, that holds only addElement.
     */
    fun putAndCreateList(
        section: Int,
        map: HashMap<Int, ArrayList<Any?>>,
        sections: ArrayList<Any?>,
        listOfSize: Int,
        addElement: String,
    ): ArrayList<String> {
        map.put(section, sections)
        val list = ArrayList<String>(listOfSize)
        list.add(addElement)
        return list
    }

    /**
     * Writes the element count first, so the reader knows how many items follow. The caller then
     * writes each item from the returned iterator. items is cast to List.
     */
    fun writeListSize(items: Any, parcel: Parcel): Iterator<*> {
        parcel.writeInt((items as List<*>).size)
        return items.iterator()
    }

    fun writeArrayListIterator(pulses: ArrayList<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(pulses.size)
        return pulses.iterator()
    }

    fun writeListIterator(pulses: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(pulses.size)
        return pulses.iterator()
    }

    /**
     * Writes flags, then 1 for true or 0 for false. A null orderIndex throws NullPointerException
     * through !!.
     */
    fun Parcel.writeNullableBoolean(flags: Int, orderIndex: Boolean?) {
        writeInt(flags)
        writeInt(if (orderIndex!!) 1 else 0)
    }

    /**
     * Writes flags, then the int. A null deviceId throws NullPointerException through !!.
     */
    fun Parcel.writeNullableInt(flags: Int, deviceId: Int?) {
        writeInt(flags)
        writeInt(deviceId!!)
    }

    /**
     * Stores the enum by its constant name rather than its ordinal. Renaming a constant therefore
     * changes what is written.
     */
    fun Parcel.writeAgeType(flags: Int, ageType: AgeType) {
        writeInt(flags)
        writeString(ageType.name)
    }

    fun closeQuietly(closeable: AutoCloseable) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> c.x(closeable)
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            is DrmManagerClient -> closeable.release()
            is ContentProviderClient -> closeable.release()
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Appends first, second, the list's string form, then last, in that order.
     */
    fun appendAll(first: String, second: String, last: String, builder: StringBuilder, list: List<*>) {
        builder.append(first)
        builder.append(second)
        builder.append(list)
        builder.append(last)
    }

    /**
     * Looks up name in the map, giving null when the key is absent. Then it passes sectionName to
     * writer.d and the looked-up value, with the logger, to writer.value.
     */
    fun ConcurrentHashMap<String, Any?>.writeCachedEvent(name: String, writer: ObjectWriter, sectionName: String, logger: ILogger) {
        val value = this[name]
        writer.d(sectionName)
        writer.value(logger, value)
    }

    fun <T> registerFromLazy(one: Module, two: FactoryInstanceFactory<*>, three: Module, four: FactoryInstanceFactory<T>) {
        one.a(two)
        KoinDefinition(three, four)
    }
}
