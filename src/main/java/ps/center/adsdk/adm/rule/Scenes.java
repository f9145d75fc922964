/*
 * Scene ids are two-digit strings with a leading zero, so "02" matches only the text "02", not the
 * number 2. The set has gaps: 01, 03 to 09, 13, 14, 17 and 18 have no constant.
 */
package ps.center.adsdk.adm.rule;

/**
 * 广告场景，id 与场景配置中的 scene 对应
 */
public enum Scenes {
    Scenes_02("02"),
    Scenes_10("10"),
    Scenes_11("11"),
    Scenes_12("12"),
    Scenes_15("15"),
    Scenes_16("16"),
    Scenes_19("19"),
    Scenes_20("20"),
    Scenes_21("21"),
    Scenes_22("22"),
    Scenes_23("23"),
    Scenes_24("24"),
    Scenes_25("25"),
    Scenes_26("26"),
    Scenes_27("27"),
    Scenes_28("28"),
    Scenes_29("29"),
    Scenes_30("30"),
    Scenes_31("31"),
    Scenes_32("32"),
    Scenes_33("33"),
    Scenes_34("34");

    private final String id;

    Scenes(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
