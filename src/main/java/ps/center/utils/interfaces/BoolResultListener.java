/*
 * A callback that carries a single boolean outcome back to the caller.
 */
package ps.center.utils.interfaces;

public interface BoolResultListener {
    void result(boolean result);
}
