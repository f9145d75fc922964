/*
 * Wraps one task_id string as a Parcelable. The no-argument constructor leaves it null, and
 * CREATOR rebuilds instances from a Parcel by reading that single string.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 创建毛笔字任务
 */
public class DabHandDraw implements Parcelable {
    /**
     * 任务id
     */
    public String task_id;

    public DabHandDraw() {

    }

    protected DabHandDraw(Parcel in) {
        task_id = in.readString();
    }

    /**
     * newArray lets Android allocate typed arrays when it unparcels several instances; each slot
     * starts as null.
     */
    public static final Creator<DabHandDraw> CREATOR = new Creator<DabHandDraw>() {
        @Override
        public DabHandDraw createFromParcel(Parcel in) {
            return new DabHandDraw(in);
        }

        @Override
        public DabHandDraw[] newArray(int size) {
            return new DabHandDraw[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(task_id);
    }
}
