/*
 * Wraps one task_id string and makes it Parcelable, so the id can be handed between Android
 * components and rebuilt through CREATOR.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建动漫风卡通化作品任务
 */
public class CreateAnimatedCartoonTask implements Parcelable {
    /**
     * 任务id
     */
    public String task_id;

    public CreateAnimatedCartoonTask() {

    }

    /**
     * Reads back the one string that writeToParcel writes; both methods must stay in step if a
     * field is added.
     */
    protected CreateAnimatedCartoonTask(Parcel in) {
        task_id = in.readString();
    }

    public static final Creator<CreateAnimatedCartoonTask> CREATOR = new Creator<CreateAnimatedCartoonTask>() {
        @Override
        public CreateAnimatedCartoonTask createFromParcel(Parcel in) {
            return new CreateAnimatedCartoonTask(in);
        }

        @Override
        public CreateAnimatedCartoonTask[] newArray(int size) {
            return new CreateAnimatedCartoonTask[size];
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
