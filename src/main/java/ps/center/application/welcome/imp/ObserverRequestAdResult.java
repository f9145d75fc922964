/*
 * One no-argument callback; implementers react in requestSuccess and receive no data.
 */
package ps.center.application.welcome.imp;

/**
 * 广告配置、场景规则与竞价配置都已取到
 */
public interface ObserverRequestAdResult {

    void requestSuccess();
}
