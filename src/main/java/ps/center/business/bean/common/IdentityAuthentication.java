/*
 * Wraps the server's real-name check status string, exposes it as a boolean through
 * isAuthentication, and parcels just that one field.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the real-name check: status "1" when the name and id number passed.
 */
public class IdentityAuthentication implements Parcelable {

    public String status;

    public IdentityAuthentication() {
    }

    protected IdentityAuthentication(Parcel in) {
        status = in.readString();
    }

    /**
     * Comparing against the literal first means a null status gives false instead of throwing; any
     * value other than exactly "1", such as "0" or " 1", also gives false.
     */
    public boolean isAuthentication() {
        return "1".equals(status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdentityAuthentication> CREATOR = new Creator<IdentityAuthentication>() {
        @Override
        public IdentityAuthentication createFromParcel(Parcel in) {
            return new IdentityAuthentication(in);
        }

        @Override
        public IdentityAuthentication[] newArray(int size) {
            return new IdentityAuthentication[size];
        }
    };
}
