/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching binding
 * object, and answers the reverse lookups that data binding asks of a mapper. getDataBinder first
 * converts the layout resource id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one string that layout must carry and constructs the
 * binding class for it. getLayoutId goes from a tag string back to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names a binding variable id through InnerBrLookup.
 * Every table is static, is filled once in a static initializer and is only read afterwards, so no
 * call order is needed between the methods.
 */
package com.kt.stardrama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.databinding.ActivityCallCreditBindingImpl;
import com.kt.stardrama.databinding.ActivityCallCreditOrderBindingImpl;
import com.kt.stardrama.databinding.ActivityCouponBindingImpl;
import com.kt.stardrama.databinding.ActivityHbBindingImpl;
import com.kt.stardrama.databinding.ActivityHbOkBindingImpl;
import com.kt.stardrama.databinding.ActivityLoginBindingImpl;
import com.kt.stardrama.databinding.ActivityMainBindingImpl;
import com.kt.stardrama.databinding.ActivityNewVipBindingImpl;
import com.kt.stardrama.databinding.ActivityPlayletDetailBindingImpl;
import com.kt.stardrama.databinding.ActivityPlayletHistoryBindingImpl;
import com.kt.stardrama.databinding.ActivityPlayletSearchBindingImpl;
import com.kt.stardrama.databinding.ActivitySetBindingImpl;
import com.kt.stardrama.databinding.ActivitySuggestionAddBindingImpl;
import com.kt.stardrama.databinding.ActivitySuggestionDetailBindingImpl;
import com.kt.stardrama.databinding.ActivitySuggestionListBindingImpl;
import com.kt.stardrama.databinding.ActivityVipBindingImpl;
import com.kt.stardrama.databinding.ActivityWebBindingImpl;
import com.kt.stardrama.databinding.ActivityWriteOffDetailBindingImpl;
import com.kt.stardrama.databinding.FragmentCallCreditOrderBindingImpl;
import com.kt.stardrama.databinding.FragmentCouponBindingImpl;
import com.kt.stardrama.databinding.FragmentMineBindingImpl;
import com.kt.stardrama.databinding.FragmentPlayletAllBindingImpl;
import com.kt.stardrama.databinding.FragmentPlayletBindingImpl;
import com.kt.stardrama.databinding.FragmentPlayletNewBindingImpl;
import com.kt.stardrama.databinding.FragmentPlayletTypeBindingImpl;
import com.kt.stardrama.databinding.ItemAdBindingImpl;
import com.kt.stardrama.databinding.ItemAdFeedBindingImpl;
import com.kt.stardrama.databinding.ItemCallCreditOrderBindingImpl;
import com.kt.stardrama.databinding.ItemCouponBindingImpl;
import com.kt.stardrama.databinding.ItemCouponCallBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletAllBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletHistoryBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletHistoryListBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletSearchBindingImpl;
import com.kt.stardrama.databinding.ItemPlayletTypeBindingImpl;
import com.kt.stardrama.databinding.ItemSuggestionListBindingImpl;
import com.kt.stardrama.databinding.ItemVideoBindingImpl;
import com.kt.stardrama.databinding.ItemVideoTagBindingImpl;
import com.kt.stardrama.databinding.ItemVipBindingImpl;
import com.kt.stardrama.databinding.MediaFragmentWrapperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields; all state is in static tables, so any number of instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 41 with no gaps and none equal to 0. SparseIntArray.get returns 0
   * for a missing key, so 0 can only mean "layout not in this table", and getDataBinder relies on
   * that.
   */
  private static final int LAYOUT_ACTIVITYCALLCREDIT = 1;

  private static final int LAYOUT_ACTIVITYCALLCREDITORDER = 2;

  private static final int LAYOUT_ACTIVITYCOUPON = 3;

  private static final int LAYOUT_ACTIVITYHB = 4;

  private static final int LAYOUT_ACTIVITYHBOK = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNEWVIP = 8;

  private static final int LAYOUT_ACTIVITYPLAYLETDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPLAYLETHISTORY = 10;

  private static final int LAYOUT_ACTIVITYPLAYLETSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSET = 12;

  private static final int LAYOUT_ACTIVITYSUGGESTIONADD = 13;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSUGGESTIONLIST = 15;

  private static final int LAYOUT_ACTIVITYVIP = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_ACTIVITYWRITEOFFDETAIL = 18;

  /**
   * Fragment layouts take ids 19 to 25, directly after the 18 activity layouts.
   */
  private static final int LAYOUT_FRAGMENTCALLCREDITORDER = 19;

  private static final int LAYOUT_FRAGMENTCOUPON = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTPLAYLET = 22;

  private static final int LAYOUT_FRAGMENTPLAYLETALL = 23;

  private static final int LAYOUT_FRAGMENTPLAYLETNEW = 24;

  private static final int LAYOUT_FRAGMENTPLAYLETTYPE = 25;

  /**
   * Item layouts take ids 26 to 40; the numbering only has to be unique and positive, and its
   * order has no other meaning.
   */
  private static final int LAYOUT_ITEMAD = 26;

  private static final int LAYOUT_ITEMADFEED = 27;

  private static final int LAYOUT_ITEMCALLCREDITORDER = 28;

  private static final int LAYOUT_ITEMCOUPON = 29;

  private static final int LAYOUT_ITEMCOUPONCALL = 30;

  private static final int LAYOUT_ITEMPLAYLET = 31;

  private static final int LAYOUT_ITEMPLAYLETALL = 32;

  private static final int LAYOUT_ITEMPLAYLETHISTORY = 33;

  private static final int LAYOUT_ITEMPLAYLETHISTORYLIST = 34;

  private static final int LAYOUT_ITEMPLAYLETSEARCH = 35;

  private static final int LAYOUT_ITEMPLAYLETTYPE = 36;

  private static final int LAYOUT_ITEMSUGGESTIONLIST = 37;

  private static final int LAYOUT_ITEMVIDEO = 38;

  private static final int LAYOUT_ITEMVIDEOTAG = 39;

  private static final int LAYOUT_ITEMVIP = 40;

  /**
   * The highest id, 41, equals the number of layouts and the capacity given to both lookup tables.
   */
  private static final int LAYOUT_MEDIAFRAGMENTWRAPPER = 41;

  /**
   * Keys are layout resource ids and values are the internal ids above; the switch in
   * getDataBinder uses the value to pick a case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs one resource id with one internal id. If two puts shared a resource id, the
    // later one would replace the earlier and the first layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_credit, LAYOUT_ACTIVITYCALLCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_credit_order, LAYOUT_ACTIVITYCALLCREDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hb, LAYOUT_ACTIVITYHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hb_ok, LAYOUT_ACTIVITYHBOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip, LAYOUT_ACTIVITYNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlet_detail, LAYOUT_ACTIVITYPLAYLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlet_history, LAYOUT_ACTIVITYPLAYLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlet_search, LAYOUT_ACTIVITYPLAYLETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_add, LAYOUT_ACTIVITYSUGGESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_list, LAYOUT_ACTIVITYSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_detail, LAYOUT_ACTIVITYWRITEOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_credit_order, LAYOUT_FRAGMENTCALLCREDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet, LAYOUT_FRAGMENTPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_all, LAYOUT_FRAGMENTPLAYLETALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_new, LAYOUT_FRAGMENTPLAYLETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_type, LAYOUT_FRAGMENTPLAYLETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_feed, LAYOUT_ITEMADFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_credit_order, LAYOUT_ITEMCALLCREDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_call, LAYOUT_ITEMCOUPONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet, LAYOUT_ITEMPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_all, LAYOUT_ITEMPLAYLETALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_history, LAYOUT_ITEMPLAYLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_history_list, LAYOUT_ITEMPLAYLETHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_search, LAYOUT_ITEMPLAYLETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_type, LAYOUT_ITEMPLAYLETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list, LAYOUT_ITEMSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tag, LAYOUT_ITEMVIDEOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_fragment_wrapper, LAYOUT_MEDIAFRAGMENTWRAPPER);
  }

  /**
   * Each known layout must have its root view tagged with the exact string checked below, or the
   * method throws. Example: layoutId R.layout.item_video gives internal id 38, the case
   * LAYOUT_ITEMVIDEO is taken, and a tag equal to "layout/item_video_0" yields a new
   * ItemVideoBindingImpl built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from the default of SparseIntArray.get, which skips the whole
    // block and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not inspected here.
      final Object tag = view.getTag();
      // A missing tag is only an error for layouts this table knows. It is reported before the
      // switch, so no case has to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield (1 to 41) has a case, and each case either returns or
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALLCREDIT: {
          // The comparison is literal.equals(tag), so a tag that is not a String, or a String with
          // a different suffix such as "_1", never matches and leads to the throw below.
          if ("layout/activity_call_credit_0".equals(tag)) {
            return new ActivityCallCreditBindingImpl(component, view);
          }
          // The message carries the received tag so a wrongly tagged view shows what it held
          // instead.
          throw new IllegalArgumentException("The tag for activity_call_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLCREDITORDER: {
          if ("layout/activity_call_credit_order_0".equals(tag)) {
            return new ActivityCallCreditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_credit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHB: {
          if ("layout/activity_hb_0".equals(tag)) {
            return new ActivityHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHBOK: {
          if ("layout/activity_hb_ok_0".equals(tag)) {
            return new ActivityHbOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hb_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIP: {
          if ("layout/activity_new_vip_0".equals(tag)) {
            return new ActivityNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLETDETAIL: {
          if ("layout/activity_playlet_detail_0".equals(tag)) {
            return new ActivityPlayletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLETHISTORY: {
          if ("layout/activity_playlet_history_0".equals(tag)) {
            return new ActivityPlayletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLETSEARCH: {
          if ("layout/activity_playlet_search_0".equals(tag)) {
            return new ActivityPlayletSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlet_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONADD: {
          if ("layout/activity_suggestion_add_0".equals(tag)) {
            return new ActivitySuggestionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if ("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONLIST: {
          if ("layout/activity_suggestion_list_0".equals(tag)) {
            return new ActivitySuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFDETAIL: {
          if ("layout/activity_write_off_detail_0".equals(tag)) {
            return new ActivityWriteOffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off_detail is invalid. Received: " + tag);
        }
        // Fragment cases follow the same pattern as the activity cases: one accepted tag per
        // layout, otherwise IllegalArgumentException.
        case  LAYOUT_FRAGMENTCALLCREDITORDER: {
          if ("layout/fragment_call_credit_order_0".equals(tag)) {
            return new FragmentCallCreditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_credit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLET: {
          if ("layout/fragment_playlet_0".equals(tag)) {
            return new FragmentPlayletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLETALL: {
          if ("layout/fragment_playlet_all_0".equals(tag)) {
            return new FragmentPlayletAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLETNEW: {
          if ("layout/fragment_playlet_new_0".equals(tag)) {
            return new FragmentPlayletNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLETTYPE: {
          if ("layout/fragment_playlet_type_0".equals(tag)) {
            return new FragmentPlayletTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet_type is invalid. Received: " + tag);
        }
        // Item layouts follow the same check; for example, a view tagged "layout/item_ad_feed_0"
        // passed with R.layout.item_ad reaches this case and throws, because the tag must name the
        // same layout as layoutId.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADFEED: {
          if ("layout/item_ad_feed_0".equals(tag)) {
            return new ItemAdFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLCREDITORDER: {
          if ("layout/item_call_credit_order_0".equals(tag)) {
            return new ItemCallCreditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_credit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONCALL: {
          if ("layout/item_coupon_call_0".equals(tag)) {
            return new ItemCouponCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLET: {
          if ("layout/item_playlet_0".equals(tag)) {
            return new ItemPlayletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETALL: {
          if ("layout/item_playlet_all_0".equals(tag)) {
            return new ItemPlayletAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETHISTORY: {
          if ("layout/item_playlet_history_0".equals(tag)) {
            return new ItemPlayletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETHISTORYLIST: {
          if ("layout/item_playlet_history_list_0".equals(tag)) {
            return new ItemPlayletHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETSEARCH: {
          if ("layout/item_playlet_search_0".equals(tag)) {
            return new ItemPlayletSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETTYPE: {
          if ("layout/item_playlet_type_0".equals(tag)) {
            return new ItemPlayletTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONLIST: {
          if ("layout/item_suggestion_list_0".equals(tag)) {
            return new ItemSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTAG: {
          if ("layout/item_video_tag_0".equals(tag)) {
            return new ItemVideoTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Last case; its id 41 is the top of the internal range.
        case  LAYOUT_MEDIAFRAGMENTWRAPPER: {
          if ("layout/media_fragment_wrapper_0".equals(tag)) {
            return new MediaFragmentWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_fragment_wrapper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0 or less. With the current table that happens only
    // for a layoutId not listed in it, since every listed layout returns a binding or throws
    // above.
    return null;
  }

  /**
   * Multi-view variant. It validates like the single-view method but has no case that builds a
   * binding, so it never returns one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which keeps the index access below
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the caller receives null for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Returns the layout resource id registered for a tag string, or 0 when the tag is null or not
   * registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same answer given for an unknown tag, so callers cannot tell a null tag from an
    // unregistered one.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key; that case is tested before unboxing so no
    // NullPointerException can arise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_vip_0" gives R.layout.item_vip, while "layout/item_vip_1" is absent
    // and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for an id outside 0 to 5,
   * and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 5 gives "vm" and 1 gives "item"; 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables are outside these tables. Each call builds
   * new instances, so callers that store the list do not share objects with later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first and the com.chad.library mapper second; the list keeps
    // that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and fills the table, only when sKeys is first accessed,
   * that is on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids run 0 to 5 without gaps; id 0 is the "_all" entry and the rest follow the order of the
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "money");
      sKeys.put(3, "rank");
      sKeys.put(4, "selectId");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Holder class initialized on first access to sKeys, which happens on the first getLayoutId call
   * with a non-null tag; a null tag returns before touching it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the same tag strings that getDataBinder compares against. A tag present in
     * only one of the two places makes getLayoutId and getDataBinder disagree about that layout.
     * The 41 entries match the 41 internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Values are layout resource ids, not the internal ids 1 to 41. A tag found here gives the
      // id that getDataBinder then passes through INTERNAL_LAYOUT_ID_LOOKUP:
      // "layout/activity_main_0" becomes R.layout.activity_main, which maps to 7.
      sKeys.put("layout/activity_call_credit_0", R.layout.activity_call_credit);
      sKeys.put("layout/activity_call_credit_order_0", R.layout.activity_call_credit_order);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_hb_0", R.layout.activity_hb);
      sKeys.put("layout/activity_hb_ok_0", R.layout.activity_hb_ok);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_vip_0", R.layout.activity_new_vip);
      sKeys.put("layout/activity_playlet_detail_0", R.layout.activity_playlet_detail);
      sKeys.put("layout/activity_playlet_history_0", R.layout.activity_playlet_history);
      sKeys.put("layout/activity_playlet_search_0", R.layout.activity_playlet_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_suggestion_add_0", R.layout.activity_suggestion_add);
      sKeys.put("layout/activity_suggestion_detail_0", R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_suggestion_list_0", R.layout.activity_suggestion_list);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_write_off_detail_0", R.layout.activity_write_off_detail);
      sKeys.put("layout/fragment_call_credit_order_0", R.layout.fragment_call_credit_order);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_playlet_0", R.layout.fragment_playlet);
      sKeys.put("layout/fragment_playlet_all_0", R.layout.fragment_playlet_all);
      sKeys.put("layout/fragment_playlet_new_0", R.layout.fragment_playlet_new);
      sKeys.put("layout/fragment_playlet_type_0", R.layout.fragment_playlet_type);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_ad_feed_0", R.layout.item_ad_feed);
      sKeys.put("layout/item_call_credit_order_0", R.layout.item_call_credit_order);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_call_0", R.layout.item_coupon_call);
      sKeys.put("layout/item_playlet_0", R.layout.item_playlet);
      sKeys.put("layout/item_playlet_all_0", R.layout.item_playlet_all);
      sKeys.put("layout/item_playlet_history_0", R.layout.item_playlet_history);
      sKeys.put("layout/item_playlet_history_list_0", R.layout.item_playlet_history_list);
      sKeys.put("layout/item_playlet_search_0", R.layout.item_playlet_search);
      sKeys.put("layout/item_playlet_type_0", R.layout.item_playlet_type);
      sKeys.put("layout/item_suggestion_list_0", R.layout.item_suggestion_list);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_tag_0", R.layout.item_video_tag);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // Last entry; its tag string must match the one accepted in the LAYOUT_MEDIAFRAGMENTWRAPPER
      // case for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/media_fragment_wrapper_0", R.layout.media_fragment_wrapper);
    }
  }
}
