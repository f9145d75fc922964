package ps.center.centerinterface.bean;

/**
 * The pay page about to open, as handed to the app's pay hooks.
 */
public class PayPage {
}
