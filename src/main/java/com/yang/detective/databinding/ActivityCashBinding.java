/*
 * Gives typed access to the views of the activity_cash layout, whose root is a LinearLayout.
 * Callers get an instance from inflate, which builds the view tree and passes its root to bind, or
 * from bind on a tree that is already inflated. bind finds each required child by ID in a fixed
 * order and calls the private constructor only when every lookup succeeds. If a lookup fails, it
 * throws and names the first ID it could not find. The view references are final, so they stay
 * fixed for the life of the binding.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.MarqueeTextView;

public final class ActivityCashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cashBut;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final MarqueeTextView marqueeTv;

  @NonNull
  public final TextView redPacketNum;

  @NonNull
  public final Button torerBut;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final Button userAddressBt;

  private ActivityCashBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button cashBut, @NonNull FrameLayout frameLayoutTitle, @NonNull ListView list,
      @NonNull MarqueeTextView marqueeTv, @NonNull TextView redPacketNum, @NonNull Button torerBut,
      @NonNull TextView userAddress, @NonNull Button userAddressBt) {
    this.rootView = rootView;
    this.back = back;
    this.cashBut = cashBut;
    this.frameLayoutTitle = frameLayoutTitle;
    this.list = list;
    this.marqueeTv = marqueeTv;
    this.redPacketNum = redPacketNum;
    this.torerBut = torerBut;
    this.userAddress = userAddress;
    this.userAddressBt = userAddressBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach, so the call returns the
    // layout's own root rather than the parent. The parent, if given, only supplies layout params,
    // and bind always receives the real root.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id holding the ID
    // of the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash_but;
      Button cashBut = ViewBindings.findChildViewById(rootView, id);
      if (cashBut == null) {
        break missingId;
      }

      id = R.id.frame_layout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.marqueeTv;
      MarqueeTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.red_packet_num;
      TextView redPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNum == null) {
        break missingId;
      }

      id = R.id.torer_but;
      Button torerBut = ViewBindings.findChildViewById(rootView, id);
      if (torerBut == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_address_bt;
      Button userAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (userAddressBt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Binding a tree with any other root throws
      // ClassCastException.
      return new ActivityCashBinding((LinearLayout) rootView, back, cashBut, frameLayoutTitle, list,
          marqueeTv, redPacketNum, torerBut, userAddress, userAddressBt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
