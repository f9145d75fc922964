/*
 * Holds the ten string fields of one artwork record and makes it Parcelable. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. A Parcel stores values by position rather than by name, so adding,
 * removing or reordering a field means changing both methods together.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作品
 */
public class MaterialDetails implements Parcelable {
    /**
     * 作品id
     */
    public String id;
    /**
     * 作品名字
     */
    public String material_name;
    /**
     * 作品地址
     */
    public String material_url;
    /**
     * 作品流水号
     */
    public String material_serial;
    /**
     * 提示词
     */
    public String describe;
    /**
     * 风格名称
     */
    public String style;
    /**
     * 风格id
     */
    public String style_id;
    /**
     * 头像地址
     */
    public String head_url;
    /**
     * 昵称
     */
    public String nick_name;
    /**
     * 创建时间
     */
    public String created_at;

    public MaterialDetails() {

    }

    /**
     * These ten reads match the ten writes below. If the read of style were dropped, style_id
     * would receive the style text and every later field would shift by one.
     */
    protected MaterialDetails(Parcel in) {
        id = in.readString();
        material_name = in.readString();
        material_url = in.readString();
        material_serial = in.readString();
        describe = in.readString();
        style = in.readString();
        style_id = in.readString();
        head_url = in.readString();
        nick_name = in.readString();
        created_at = in.readString();
    }

    public static final Creator<MaterialDetails> CREATOR = new Creator<MaterialDetails>() {
        @Override
        public MaterialDetails createFromParcel(Parcel in) {
            return new MaterialDetails(in);
        }

        @Override
        public MaterialDetails[] newArray(int size) {
            return new MaterialDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, since every field is a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(material_name);
        dest.writeString(material_url);
        dest.writeString(material_serial);
        dest.writeString(describe);
        dest.writeString(style);
        dest.writeString(style_id);
        dest.writeString(head_url);
        dest.writeString(nick_name);
        dest.writeString(created_at);
    }
}
