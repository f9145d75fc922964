/*
 * Describes one impression inside the request form: an id and tag id, optional natives and video
 * sub-objects, and a dplink value. Gson serializes all of them under their field names.
 */
package com.elvazo.litead.request.bodys;

public class ImpBody {
    private String id;
    private String tagid;
    private NativesBody natives;
    private VideoBody video;
    /**
     * Integer rather than int, so leaving it unset drops the key from the JSON.
     */
    private Integer dplink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public NativesBody getNatives() {
        return natives;
    }

    public void setNatives(NativesBody natives) {
        this.natives = natives;
    }

    public VideoBody getVideo() {
        return video;
    }

    public void setVideo(VideoBody video) {
        this.video = video;
    }

    public Integer getDplink() {
        return dplink;
    }

    public void setDplink(Integer dplink) {
        this.dplink = dplink;
    }
}
