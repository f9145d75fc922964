/*
 * Wraps one job_id string and makes it Parcelable. writeToParcel writes the string, and the Parcel
 * constructor reads it back; CREATOR calls that constructor when Android rebuilds the object.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建魔法头像作品任务
 */
public class CreateMagicAvatarTask implements Parcelable {
    /**
     * 任务id
     */
    public String job_id;

    public CreateMagicAvatarTask() {

    }

    protected CreateMagicAvatarTask(Parcel in) {
        job_id = in.readString();
    }

    public static final Creator<CreateMagicAvatarTask> CREATOR = new Creator<CreateMagicAvatarTask>() {
        @Override
        public CreateMagicAvatarTask createFromParcel(Parcel in) {
            return new CreateMagicAvatarTask(in);
        }

        @Override
        public CreateMagicAvatarTask[] newArray(int size) {
            return new CreateMagicAvatarTask[size];
        }
    };

    /**
     * Returns 0 because the object holds only a string and no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(job_id);
    }
}
