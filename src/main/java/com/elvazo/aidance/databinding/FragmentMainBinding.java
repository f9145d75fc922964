/*
 * Holds typed references to the views of the fragment_main layout so callers can skip repeated id
 * lookups. The constructor is private, so an instance is made either by inflate, which inflates
 * R.layout.fragment_main and passes the result to bind, or by calling bind on a view that is
 * already inflated. bind finds each required child by id and wraps the three included sections in
 * their own binding classes. It then returns a fully filled instance, or throws as soon as one
 * view is absent. All fields are final, so a binding always reflects the one hierarchy it was
 * bound to.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RelativeLayout danceCard;

  @NonNull
  public final TextView danceNumber;

  @NonNull
  public final ImageView dataBtn;

  @NonNull
  public final RelativeLayout dataCard;

  @NonNull
  public final TextView dataNumber;

  /**
   * Nested binding for the included section with id layout1; that section's child views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeMainMode1LayoutBinding layout1;

  /**
   * Nested binding for the layout2 section, built the same way as layout1.
   */
  @NonNull
  public final IncludeMainMode2LayoutBinding layout2;

  /**
   * Nested binding for the layout3 section, which binds only its own root.
   */
  @NonNull
  public final IncludeMainMode3LayoutBinding layout3;

  @NonNull
  public final RelativeLayout mainCardLayout;

  @NonNull
  public final LinearLayout mode1;

  @NonNull
  public final ImageView mode1Mark;

  @NonNull
  public final LinearLayout mode2;

  @NonNull
  public final ImageView mode2Mark;

  @NonNull
  public final LinearLayout mode3;

  @NonNull
  public final ImageView mode3Mark;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final TextView start;

  @NonNull
  public final ImageView vipBtn;

  /**
   * Only bind calls this, after every argument has been found, so each final field is non-null
   * from construction on.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull TextView appName, @NonNull ImageView banner, @NonNull RelativeLayout danceCard,
      @NonNull TextView danceNumber, @NonNull ImageView dataBtn, @NonNull RelativeLayout dataCard,
      @NonNull TextView dataNumber, @NonNull IncludeMainMode1LayoutBinding layout1,
      @NonNull IncludeMainMode2LayoutBinding layout2, @NonNull IncludeMainMode3LayoutBinding layout3,
      @NonNull RelativeLayout mainCardLayout, @NonNull LinearLayout mode1,
      @NonNull ImageView mode1Mark, @NonNull LinearLayout mode2, @NonNull ImageView mode2Mark,
      @NonNull LinearLayout mode3, @NonNull ImageView mode3Mark,
      @NonNull TextView permissionTipsText, @NonNull TextView start, @NonNull ImageView vipBtn) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appName = appName;
    this.banner = banner;
    this.danceCard = danceCard;
    this.danceNumber = danceNumber;
    this.dataBtn = dataBtn;
    this.dataCard = dataCard;
    this.dataNumber = dataNumber;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mainCardLayout = mainCardLayout;
    this.mode1 = mode1;
    this.mode1Mark = mode1Mark;
    this.mode2 = mode2;
    this.mode2Mark = mode2Mark;
    this.mode3 = mode3;
    this.mode3Mark = mode3Mark;
    this.permissionTipsText = permissionTipsText;
    this.start = start;
    this.vipBtn = vipBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; the cast in bind guarantees that the
   * stored root has that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller places it in a hierarchy.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view, so bind always runs on the same detached root whether or not
    // attaching is requested.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first one missing. For example, if banner is
   * absent, adLayout and appName are found, id is left at R.id.banner, and the exception names
   * that id. rootView must be a RelativeLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: every break jumps past the return to the error path below, so leaving the
    // block without returning means a required view was missing.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing has the id.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.danceCard;
      RelativeLayout danceCard = ViewBindings.findChildViewById(rootView, id);
      if (danceCard == null) {
        break missingId;
      }

      id = R.id.danceNumber;
      TextView danceNumber = ViewBindings.findChildViewById(rootView, id);
      if (danceNumber == null) {
        break missingId;
      }

      id = R.id.dataBtn;
      ImageView dataBtn = ViewBindings.findChildViewById(rootView, id);
      if (dataBtn == null) {
        break missingId;
      }

      id = R.id.dataCard;
      RelativeLayout dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.dataNumber;
      TextView dataNumber = ViewBindings.findChildViewById(rootView, id);
      if (dataNumber == null) {
        break missingId;
      }

      // Each included layout is first found as a plain View and then handed to its own binding
      // class.
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // This inner bind can throw on its own when a view inside the included layout is missing,
      // before the later lookups run; the message then names the inner id.
      IncludeMainMode1LayoutBinding bindingLayout1 = IncludeMainMode1LayoutBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      IncludeMainMode2LayoutBinding bindingLayout2 = IncludeMainMode2LayoutBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      IncludeMainMode3LayoutBinding bindingLayout3 = IncludeMainMode3LayoutBinding.bind(layout3);

      id = R.id.mainCardLayout;
      RelativeLayout mainCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCardLayout == null) {
        break missingId;
      }

      id = R.id.mode1;
      LinearLayout mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode1Mark;
      ImageView mode1Mark = ViewBindings.findChildViewById(rootView, id);
      if (mode1Mark == null) {
        break missingId;
      }

      id = R.id.mode2;
      LinearLayout mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode2Mark;
      ImageView mode2Mark = ViewBindings.findChildViewById(rootView, id);
      if (mode2Mark == null) {
        break missingId;
      }

      id = R.id.mode3;
      LinearLayout mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.mode3Mark;
      ImageView mode3Mark = ViewBindings.findChildViewById(rootView, id);
      if (mode3Mark == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      ImageView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type, such as mode1Mark and mode2Mark, would still compile but would set the wrong fields.
      return new FragmentMainBinding((RelativeLayout) rootView, adLayout, appName, banner,
          danceCard, danceNumber, dataBtn, dataCard, dataNumber, bindingLayout1, bindingLayout2,
          bindingLayout3, mainCardLayout, mode1, mode1Mark, mode2, mode2Mark, mode3, mode3Mark,
          permissionTipsText, start, vipBtn);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
