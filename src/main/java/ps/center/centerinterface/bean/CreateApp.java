package ps.center.centerinterface.bean;

/**
 * A login's answer: the account's uid and the session token sent back as the param header.
 */
public class CreateApp {
    public long uid;
    public String param;
}
