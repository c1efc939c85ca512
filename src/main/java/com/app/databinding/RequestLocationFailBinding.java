/*
 * Binds the request_location_fail layout, a LinearLayout whose only bound child is a retry text
 * view. inflate builds it and bind looks the child up by id, throwing with its resource name if it
 * is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.request_location_fail.
 */
public final class RequestLocationFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.retry_tv among the views below the root; a root carrying that id itself would
   * not match.
   */
  @NonNull
  public final TextView retryTv;

  private RequestLocationFailBinding(@NonNull LinearLayout rootView, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLocationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's layout parameters during inflation; it gains the
   * root as a child solely through the addView call.
   */
  @NonNull
  public static RequestLocationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_location_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLocationFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the labeled block can only exit early with id set to R.id.retry_tv, so
    // that is the only name the exception can report.
    missingId: {
      id = R.id.retry_tv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      return new RequestLocationFailBinding((LinearLayout) rootView, retryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
