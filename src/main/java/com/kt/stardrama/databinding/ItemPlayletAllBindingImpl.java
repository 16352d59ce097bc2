/*
 * Binds a DPDrama and a rank onto a seven-view row laid out by item_playlet_all. The setters set
 * bits 0x1 (item) and 0x2 (rank) and request a rebind. executeBindings snapshots and clears the
 * bits, then recomputes item-driven text and image under mask 0x5 and the rank text under mask
 * 0x6. invalidateAll sets 0x4, which is in both masks, so the first pass fills every view.
 */
package com.kt.stardrama.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.dp.DPDrama;
import com.kt.stardrama.BR;
import com.kt.stardrama.utils.DatabingUtilsKt;
import com.kt.stardrama.widget.round.RoundLinearLayout;

public class ItemPlayletAllBindingImpl extends ItemPlayletAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id-only views, every slot 0 to 6 from mapBindings is a bound view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RoundLinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  public ItemPlayletAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, one per bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPlayletAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bound views are kept privately here because the base class exposes none of them as
    // fields.
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (RoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both 0x5 and 0x6, which forces a full refresh.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false. Wrong value types throw ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((DPDrama) variable);
    }
    else if (BR.rank == variableId) {
      setRank((Integer) variable);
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
      // Bit 0x1 only affects mask 0x5: cover, title, desc, total and status.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setRank(@Nullable Integer Rank) {
    this.mRank = Rank;
    synchronized(this) {
      // Bit 0x2 only affects mask 0x6, so a rank change rewrites only mboundView2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.rank);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DPDrama item = mItem;
    Integer rank = mRank;
    String javaLangStringRank = null;
    String javaLangStringItemTotal = null;
    String javaLangStringItemCoverImage = null;
    String javaLangStringItemTitle = null;
    String javaLangStringItemDesc = null;
    String itemStatusInt0Str = null;
    boolean itemStatusInt0 = false;
    int itemTotal = 0;
    int itemStatus = 0;

    if ((dirtyFlags & 0x5L) != 0) {



      // With a null item the strings stay null and total and status stay 0. The total text then
      // becomes "0" plus the suffix, and status 0 selects the finished label.
      if (item != null) {
        // read item.coverImage
        javaLangStringItemCoverImage = item.coverImage;
        // read item.total
        itemTotal = item.total;
        // read item.title
        javaLangStringItemTitle = item.title;
        // read item.desc
        javaLangStringItemDesc = item.desc;
        // read item.status
        itemStatus = item.status;
      }
      // read item.total + "集全"
      javaLangStringItemTotal = itemTotal + "集全";
      // read item.status == 0
      itemStatusInt0 = (itemStatus == 0);
      // These branch bits are added only to the local copy, not to mDirtyFlags.
      if((dirtyFlags & 0x5L) != 0) {
        if(itemStatusInt0) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read item.status == 0 ? "已完结" : ""
      itemStatusInt0Str = (itemStatusInt0) ? ("已完结") : ("");
    }
    if ((dirtyFlags & 0x6L) != 0) {



      // Concatenating with an empty string turns a null rank into "null" and, for example, 3 into
      // "3".
      javaLangStringRank = (rank) + ("");
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The cover goes through the app's rounded-image helper with radius 4f.
      DatabingUtilsKt.setRoundUrl(this.mboundView1, javaLangStringItemCoverImage, 4f);
      TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemTitle);
      TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemDesc);
      TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemTotal);
      // For example, status 0 shows the fixed label, and any other status clears the text with an
      // empty string.
      TextViewBindingAdapter.setText(this.mboundView6, itemStatusInt0Str);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Only this view depends on rank, so it is the only one written under mask 0x6.
      TextViewBindingAdapter.setText(this.mboundView2, javaLangStringRank);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): rank
      flag 2 (0x4L): null
      flag 3 (0x8L): item.status == 0 ? "已完结" : "" (false)
      flag 4 (0x10L): item.status == 0 ? "已完结" : "" (true)
  flag mapping end*/
}
