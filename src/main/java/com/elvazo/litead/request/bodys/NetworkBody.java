/*
 * The network part of an ad request: connection type, IP and carrier. The fields are boxed, so any
 * that are not set stay null.
 */
package com.elvazo.litead.request.bodys;

public class NetworkBody {
    private Integer connection_type;
    private String ip;
    private Integer carrier;

    public void setConnection_type(Integer connection_type) {
        this.connection_type = connection_type;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setCarrier(Integer carrier) {
        this.carrier = carrier;
    }
}
