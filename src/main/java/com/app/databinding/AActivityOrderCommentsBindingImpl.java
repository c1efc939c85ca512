/*
 * Concrete binding for a_activity_order_comments. It fills an 11-entry view array and passes eight
 * views to the parent. It keeps the root, the title row and an optional included title binding
 * privately, and links the error stub to itself. Rebinding clears the single dirty-flag word and
 * forwards to the stub's own binding once the stub is inflated. The click listener is only stored,
 * and no view reads it here.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityOrderCommentsBindingImpl extends AActivityOrderCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // IDs map to slots 3 to 10. Slot 0 is the root, slot 1 the title row and slot 2 the included
    // title, which is why mapBindings is asked for 11 entries. For example, R.id.net_error maps to
    // 10, so bindings[10] is the ViewStub wrapped in netError.
    sViewsWithIds.put(R.id.ll_all, 3);
    sViewsWithIds.put(R.id.ll_niming, 4);
    sViewsWithIds.put(R.id.ll_xz, 5);
    sViewsWithIds.put(R.id.btn_xz, 6);
    sViewsWithIds.put(R.id.ll_good, 7);
    sViewsWithIds.put(R.id.rcy_good, 8);
    sViewsWithIds.put(R.id.btn_tijiao, 9);
    sViewsWithIds.put(R.id.net_error, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout titleLayout;
  @Nullable
  private final com.app.databinding.TitleViewNoneBinding titleBinding;

  public AActivityOrderCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AActivityOrderCommentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageButton) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (android.widget.LinearLayout) bindings[1];
    this.titleLayout.setTag(null);
    // Slot 2 can be empty, in which case titleBinding is null. The else branch also satisfies the
    // rule that a final field is assigned on every path.
    Object childBinding_0 = bindings[2];
    if (childBinding_0 != null) {
      titleBinding = com.app.databinding.TitleViewNoneBinding.bind((android.view.View) childBinding_0);
    } else {
      titleBinding = null;
    }
    // Makes this binding the stub's owner, so the binding created on inflation is attached to this
    // one.
    this.netError.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is accepted; other ids return false without touching state.
    boolean variableSet = true;
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the stub only has a binding once it has been inflated
    if (netError.getBinding() != null) {
      executeBindingsOn(netError.getBinding());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
