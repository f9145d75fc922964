package ps.center.utils.ui;

/**
 * The debounced click of ps.center.views.listener, under the name the login dialogs use.
 */
public abstract class OnClickListener extends ps.center.views.listener.OnClickListener {
}
