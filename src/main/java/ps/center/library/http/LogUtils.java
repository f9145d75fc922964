package ps.center.library.http;

/**
 * The HTTP layer's log switch: when on, every request and response is written to the log.
 */
public class LogUtils {
    public static boolean DEBUG = false;
}
