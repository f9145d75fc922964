/*
 * Binds dialog_music: a RelativeLayout root with ten required children, among them a RecyclerView,
 * LinearLayouts named random, stop and settingLayout, and icon and text views. inflate produces
 * the root and delegates to bind, and callers with an existing root can use bind alone. bind
 * resolves the ten ids in a fixed order and calls the private constructor only when all succeed.
 * If any lookup fails, it throws with the name of that id.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * random and stop are bound as LinearLayouts. The icon and text views with matching names are
   * separate fields, each found by its own id lookup.
   */
  @NonNull
  public final LinearLayout random;

  @NonNull
  public final ImageView randomIcon;

  @NonNull
  public final TextView randomText;

  /**
   * settingLayout is another LinearLayout and is checked between randomText and stop.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final TextView title;

  /**
   * Parameters must stay in the order bind passes them. There are three LinearLayouts, three
   * TextViews and three ImageViews, so a swap within a type would compile but bind the wrong view.
   */
  private DialogMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView list, @NonNull LinearLayout random, @NonNull ImageView randomIcon,
      @NonNull TextView randomText, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout stop, @NonNull ImageView stopIcon, @NonNull TextView stopText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.list = list;
    this.random = random;
    this.randomIcon = randomIcon;
    this.randomText = randomText;
    this.settingLayout = settingLayout;
    this.stop = stop;
    this.stopIcon = stopIcon;
    this.stopText = stopText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the addView below is the only place the view joins the parent, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Check order matters for the message: if closeBtn is present but list is missing, id is
      // left at R.id.list when the block breaks.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.random;
      // A LinearLayout cast is applied on assignment, so a differently typed view under
      // R.id.random throws ClassCastException.
      LinearLayout random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.randomIcon;
      ImageView randomIcon = ViewBindings.findChildViewById(rootView, id);
      if (randomIcon == null) {
        break missingId;
      }

      id = R.id.randomText;
      TextView randomText = ViewBindings.findChildViewById(rootView, id);
      if (randomText == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.stop;
      LinearLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stopIcon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.stopText;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast assumes a RelativeLayout root.
      return new DialogMusicBinding((RelativeLayout) rootView, closeBtn, list, random, randomIcon,
          randomText, settingLayout, stop, stopIcon, stopText, title);
    }
    // Converts the id left by the failed check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
