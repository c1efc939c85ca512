/*
 * Concrete binding for a_activity_huodong. It resolves the layout's views into an index array,
 * hands them to the abstract parent, and tracks rebind state in a single dirty-flag word.
 * Construction sets mDirtyFlags and schedules a rebind. executeBindings then clears the flags and
 * forwards to the error stub's binding once that stub has been inflated. The click listener is
 * only stored: no dirty bit is set for it and executeBindings never reads it, so setting it
 * changes no view here.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityHuodongBindingImpl extends AActivityHuodongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root and
    // slots 1 to 18 are used, so the array needs 19 entries. For example, R.id.btn_Back maps to
    // 17, which is why bindings[17] becomes btnBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Title, 1);
    sViewsWithIds.put(R.id.ll_scroll, 2);
    sViewsWithIds.put(R.id.relativeLayout2, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.tv_title_time, 5);
    sViewsWithIds.put(R.id.btn_mingdan, 6);
    sViewsWithIds.put(R.id.ll_guize, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.tv_goodsname, 10);
    sViewsWithIds.put(R.id.tv_info, 11);
    sViewsWithIds.put(R.id.tv_start_end_time, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.btn_quickbuy, 14);
    sViewsWithIds.put(R.id.smart_refresh_layout, 15);
    sViewsWithIds.put(R.id.rcy_good, 16);
    sViewsWithIds.put(R.id.btn_Back, 17);
    sViewsWithIds.put(R.id.net_error, 18);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public AActivityHuodongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AActivityHuodongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        );
    // Slot 0 holds the root layout, and its tag is cleared once mapping is done.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the stub's owner, so a binding created when the stub inflates is
    // tied to this one.
    this.netError.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones field initializer, which runs after the super call and before
        // the rest of the constructor, so after construction only bit 0x2 is pending.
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
    boolean variableSet = true;
    // Variable id 1 is the only one accepted; any other id returns false and leaves state
    // unchanged.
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
