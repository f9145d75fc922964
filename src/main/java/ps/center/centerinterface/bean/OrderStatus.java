package ps.center.centerinterface.bean;

/**
 * An order's state: status 1 once it is paid.
 */
public class OrderStatus {
    public int status;
}
