/*
 * Reads parcelables and serializables from a Parcel. It uses the class-checked platform overloads
 * on newer API levels and untyped reads on older ones. The nested Api33Impl holds the typed calls
 * so they are only reached behind the version checks.
 */
package app.compat;

import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.io.Serializable;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionInputTypeUiModel;

public final class ParcelCompat {

    @RequiresApi
    public static class Api29Impl {
    }

    @RequiresApi
    public static class Api30Impl {
    }

    @RequiresApi
    public static class Api33Impl {
        public static Object[] b(Parcel parcel, ClassLoader classLoader, Class cls) {
            return parcel.readParcelableArray(classLoader, cls);
        }

        public static Parcelable a(Parcel parcel, ClassLoader classLoader, Class cls) {
            return (Parcelable) parcel.readParcelable(classLoader, cls);
        }

        public static Serializable c(Parcel parcel, ClassLoader classLoader) {
            return parcel.readSerializable(classLoader, MedCardQuestionInputTypeUiModel.class);
        }
    }

    public static Parcelable a(Parcel parcel, ClassLoader classLoader, Class cls) {
        // The typed read is used from SDK 34 up; below that, the untyped read is followed by a
        // manual class check.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api33Impl.a(parcel, classLoader, cls);
        }
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read, or an instance of cls or any subclass, is returned; anything else throws
        // BadParcelableException naming both classes.
        if (readParcelable == null || cls.isInstance(readParcelable)) {
            return readParcelable;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Parcelable ");
        sb.append(readParcelable.getClass());
        sb.append(" is not a subclass of required class ");
        sb.append(cls.getName());
        sb.append(" provided in the parameter");
        throw new BadParcelableException(sb.toString());
    }

    public static Parcelable[] b(Parcel parcel, ClassLoader classLoader, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return (Parcelable[]) Api33Impl.b(parcel, classLoader, cls);
        }
        // Below SDK 34 the array elements are returned without being checked against cls.
        return parcel.readParcelableArray(classLoader);
    }

    public static Serializable c(Parcel parcel, ClassLoader classLoader) {
        // Unlike a and b, this switches at SDK 33, and the typed path always asks for
        // MedCardQuestionInputTypeUiModel whatever the caller needs.
        if (Build.VERSION.SDK_INT >= 33) {
            return Api33Impl.c(parcel, classLoader);
        }
        return parcel.readSerializable();
    }
}
