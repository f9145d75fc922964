/*
 * The app section of an ad request body: id, name, package, bundle and version. It has setters
 * only, and nothing in it reads the values back.
 */
package com.elvazo.litead.request.bodys;

public class AppBody {
    private String id;
    private String name;
    private String packages;
    private String bundle;
    private String ver;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
