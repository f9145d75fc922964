/*
 * Holds one agreement page's content string, as returned by BusHttp's agreement call, and parcels
 * that single field.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An agreement page: its HTML content.
 */
public class AgreementUrl implements Parcelable {

    public String content;

    public AgreementUrl() {
    }

    /**
     * Restores content from the one string written by writeToParcel; a null content round-trips as
     * null.
     */
    protected AgreementUrl(Parcel in) {
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgreementUrl> CREATOR = new Creator<AgreementUrl>() {
        @Override
        public AgreementUrl createFromParcel(Parcel in) {
            return new AgreementUrl(in);
        }

        @Override
        public AgreementUrl[] newArray(int size) {
            return new AgreementUrl[size];
        }
    };
}
