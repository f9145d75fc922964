/*
 * Top-level body that the request threads turn into JSON with Gson and POST to the ad endpoint. It
 * nests device, network, geo, app, imp and user sections beside a request id, a version and a bid
 * floor.
 */
package com.elvazo.litead.request.bodys;

public class AdRequestForm {
    /**
     * Gson reads fields directly, so these names are the JSON keys and the accessors take no part
     * in serialization.
     */
    private String id;
    private String version;
    private DeviceBody device;
    private NetworkBody network;
    private GeoBody geo;
    private AppBody app;
    private ImpBody imp;
    private UserBody user;
    /**
     * Boxed, so an unset floor is left out of the JSON instead of being sent as 0.
     */
    private Integer bidfloor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DeviceBody getDevice() {
        return device;
    }

    public void setDevice(DeviceBody device) {
        this.device = device;
    }

    public NetworkBody getNetwork() {
        return network;
    }

    public void setNetwork(NetworkBody network) {
        this.network = network;
    }

    public GeoBody getGeo() {
        return geo;
    }

    public void setGeo(GeoBody geo) {
        this.geo = geo;
    }

    public AppBody getApp() {
        return app;
    }

    public void setApp(AppBody app) {
        this.app = app;
    }

    public ImpBody getImp() {
        return imp;
    }

    public void setImp(ImpBody imp) {
        this.imp = imp;
    }

    public UserBody getUser() {
        return user;
    }

    public void setUser(UserBody user) {
        this.user = user;
    }

    public Integer getBidfloor() {
        return bidfloor;
    }

    public void setBidfloor(Integer bidfloor) {
        this.bidfloor = bidfloor;
    }
}
