/*
 * Binds one DPDrama onto a card from item_playlet: cover image, title, type and episode count.
 * setItem sets bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings snapshots
 * and clears both bits and, if either is set (mask 0x3), rewrites all four views together.
 */
package com.kt.stardrama.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.dp.DPDrama;
import com.kt.stardrama.BR;
import com.kt.stardrama.utils.DatabingUtilsKt;

public class ItemPlayletBindingImpl extends ItemPlayletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views, so slots 0 to 4 are all bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public ItemPlayletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root, iv, tv and two private text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPlayletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 go to the base class as iv and tv; slots 0, 3 and 4 are kept privately below.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.iv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is in mask 0x3, so the first pass fills every view even before setItem.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only item is known; any other id returns false.
    if (BR.item == variableId) {
      setItem((DPDrama) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DPDrama Item) {
    this.mItem = Item;
    synchronized(this) {
      // Any new item, including null, reruns the whole binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps setter calls made during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DPDrama item = mItem;
    String javaLangStringItemTotal = null;
    String javaLangStringItemCoverImage = null;
    String javaLangStringItemTitle = null;
    String javaLangStringItemType = null;
    int itemTotal = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the strings stay null and total stays 0, so the count text becomes "0"
        // plus the suffix.
        if (item != null) {
          // read item.title
          javaLangStringItemTitle = item.title;
          // read item.type
          javaLangStringItemType = item.type;
          // read item.total
          itemTotal = item.total;
          // read item.coverImage
          javaLangStringItemCoverImage = item.coverImage;
        }
        // read item.total + "集"
        javaLangStringItemTotal = itemTotal + "集";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The cover uses the app's rounded-image helper with radius 8f, twice the radius used in
      // item_playlet_all.
      DatabingUtilsKt.setRoundUrl(this.iv, javaLangStringItemCoverImage, 8f);
      TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemType);
      TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemTotal);
      TextViewBindingAdapter.setText(this.tv, javaLangStringItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
