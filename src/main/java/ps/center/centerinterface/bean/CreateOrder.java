package ps.center.centerinterface.bean;

/**
 * A new order: its id and the H5 cashier page that pays it (referer: the Referer WeChat's H5 pay
 * wants, else empty).
 */
public class CreateOrder {
    public String order_id;
    public String url;
    public String referer;
}
