/*
 * Exposes the views of the activity_score layout, an ImageView and three TextViews, as final
 * fields, and gives factories that inflate that layout or wrap a view tree already inflated from
 * it. The inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_score,
 * and the bind overloads reach ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The bindable click listener is stored here, and its
 * setter is left abstract.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView scorerule;

  @NonNull
  public final TextView tvScore;

  /**
   * A bindable property: a concrete subclass writes it through setClickListener, and
   * getClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already located and cast by a subclass, and each final field keeps its view
   * for the life of the binding.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView face, TextView name, TextView scorerule, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.name = name;
    this.scorerule = scorerule;
    this.tvScore = tvScore;
  }

  /**
   * Abstract so the concrete class decides what happens when the listener changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_score instead of creating a new one.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
