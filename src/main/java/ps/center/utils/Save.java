/*
 * Keeps values in the private SharedPreferences file "save", reached through Super's context, so
 * Super.init must run before any call. put picks the editor method from the value's runtime type
 * and commits at once. getParcelable reverses the Parcelable path: it decodes the Base64,
 * unmarshals the bytes and rebuilds the object through the class's static CREATOR.
 */
package ps.center.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * The framework's key/value store on SharedPreferences. Parcelable values (the config beans) are
 * kept as their Parcel bytes in Base64 and read back through the class's CREATOR.
 */
public class Save {
    /**
     * Shared instance; it holds no state, and each call fetches the preferences from the context
     * again.
     */
    public static Save instance = new Save();

    private SharedPreferences preferences() {
        return Super.getContext().getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    public boolean put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            // createFromParcel must read the fields back in the order writeToParcel writes them
            // here, or stored values no longer rebuild.
            Parcel parcel = Parcel.obtain();
            ((Parcelable) value).writeToParcel(parcel, 0);
            editor.putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
            parcel.recycle();
        } else if (value == null) {
            // Null deletes the key, so later getters return their default.
            editor.remove(key);
        } else {
            // Other types, a Double for example, are not stored, and nothing is committed.
            return false;
        }
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public String getString(String key, String def) {
        return preferences().getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences().getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return preferences().getInt(key, def);
    }

    public long getLong(String key, long def) {
        return preferences().getLong(key, def);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String key, Class<T> cls) {
        String data = preferences().getString(key, null);
        if (data == null) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it is rewound for CREATOR to read from
            // the first byte.
            parcel.setDataPosition(0);
            // A class with no public static CREATOR field throws NoSuchFieldException, which the
            // catch turns into null.
            return ((Parcelable.Creator<T>) cls.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            // Runs on every path, including the null return.
            parcel.recycle();
        }
    }
}
