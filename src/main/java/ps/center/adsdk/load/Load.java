package ps.center.adsdk.load;

/**
 * 所有单类型广告加载器的父类
 */
public abstract class Load {
}
