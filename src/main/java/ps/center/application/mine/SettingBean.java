package ps.center.application.mine;

/**
 * One row of the Mine tab's settings list: the title it shows, the name its tap is dispatched on
 * and its icon, a resource or an image URL.
 */
public class SettingBean {
    public String title;
    public String name;
    public int icon;
    public String iconUrl;

    /**
     * A row made here has no iconUrl, so the adapter shows this resource.
     */
    public SettingBean(String title, String name, int icon) {
        this.title = title;
        this.name = name;
        this.icon = icon;
    }

    /**
     * A row made here leaves icon at 0. A non-null iconUrl always wins in the adapter.
     */
    public SettingBean(String title, String name, String iconUrl) {
        this.title = title;
        this.name = name;
        this.iconUrl = iconUrl;
    }
}
