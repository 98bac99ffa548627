package app.di2

import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzpv

/**
 * Two outlined steps of the measurement SDK's internals that stood in [Utils2]: they name that
 * SDK's obfuscated internal classes of another version (zzbl as an enum, zzh.g, zzpv), which the
 * served play-services-measurement 22.1.0 does not have; nothing in the project calls them. Kept
 * here, out of the build (see README), so that Utils2 compiles.
 */
object Utils2Measurement {
    @JvmStatic
    fun getIndexedItem(source: zzbl, count: Int, list: ArrayList<Any?>, index: Int): Any? {
        zzh.g(count, source.name, list)
        return list[index]
    }

    @JvmStatic
    fun flushAndReset(target: zzpv) {
        target.e().g()
        target.k()
    }
}
