package ps.center.centerinterface.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pay page about to open, as handed to the app's pay hooks: its price items and the item
 * offered once when the user leaves (retain, may be null).
 */
public class PayPage implements Serializable {
    public String id;
    public String title;
    public List<Item> items;
    public Item retain;

    public static class Item implements Serializable {
        public String id;
        public String title;
        public String price;
        public String bottom;
        public String label;
        /** VIP days; 0 is lifetime. */
        public int days;
    }
}
