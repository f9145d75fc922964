/*
 * Binds the business_dialog_version_data layout to twelve typed children: an image, three
 * LinearLayouts, a ProgressBar and seven TextViews. The root is a RelativeLayout returned by
 * getRoot. The inflate overloads build the tree and call bind, which resolves every child by id in
 * a fixed order. Bind creates the binding only when all twelve are found. The object only holds
 * final references; showing or hiding the three linear sections, or updating the progress views,
 * is left to callers.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogVersionDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field mirrors a layout id converted from snake_case to camelCase, so iv_bg becomes ivBg
   * and tv_cancle_a becomes tvCancleA. mProgress keeps its id as written.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llFinish;

  /**
   * Typed as ProgressBar, so a view under mProgress of another class fails with ClassCastException
   * during bind rather than returning null.
   */
  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCancleA;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnowBtn;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private BusinessDialogVersionDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llAfter, @NonNull LinearLayout llBefore,
      @NonNull LinearLayout llFinish, @NonNull ProgressBar mProgress, @NonNull TextView tvBtn,
      @NonNull TextView tvCancle, @NonNull TextView tvCancleA, @NonNull TextView tvContent,
      @NonNull TextView tvKnowBtn, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAfter = llAfter;
    this.llBefore = llBefore;
    this.llFinish = llFinish;
    this.mProgress = mProgress;
    this.tvBtn = tvBtn;
    this.tvCancle = tvCancle;
    this.tvCancleA = tvCancleA;
    this.tvContent = tvContent;
    this.tvKnowBtn = tvKnowBtn;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogVersionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogVersionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root itself; when a parent is given
    // it only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.business_dialog_version_data, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogVersionDataBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written. If ll_before and tv_title were both absent, the
      // exception names ll_before, because ll_before is checked first and later ids are never
      // looked up.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_after;
      LinearLayout llAfter = rootView.findViewById(id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.ll_before;
      LinearLayout llBefore = rootView.findViewById(id);
      if (llBefore == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = rootView.findViewById(id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_cancle_a;
      TextView tvCancleA = rootView.findViewById(id);
      if (tvCancleA == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know_btn;
      TextView tvKnowBtn = rootView.findViewById(id);
      if (tvKnowBtn == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the constructor takes the twelve
      // children in the same order they were found.
      return new BusinessDialogVersionDataBinding((RelativeLayout) rootView, ivBg, llAfter,
          llBefore, llFinish, mProgress, tvBtn, tvCancle, tvCancleA, tvContent, tvKnowBtn,
          tvProgress, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
