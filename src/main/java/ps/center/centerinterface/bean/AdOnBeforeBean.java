package ps.center.centerinterface.bean;

/**
 * The server's answer to an ad about to be reported.
 */
public class AdOnBeforeBean {
}
