/*
 * The receiver of DataChangeManager events, an int key with any value.
 */
package ps.center.views.DataChanger;

public interface DataChangeCallBack {
    void change(int key, Object value);
}
