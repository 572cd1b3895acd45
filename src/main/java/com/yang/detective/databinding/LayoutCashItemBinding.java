/*
 * Binds the layout_cash_item resource to typed fields: a LinearLayout root plus nine descendant
 * views found by id. The inflate overloads create the view tree and delegate to bind, and bind is
 * the only way to build an instance. Views are resolved once, so reading a field later costs
 * nothing and is never null on a returned binding.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutCashItemBinding implements ViewBinding {
  /**
   * The inflated root, returned as a LinearLayout by getRoot so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashExplanation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inventoryText;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needExperience;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView redPacketNum;

  @NonNull
  public final TextView specifications;

  /**
   * Private. bind calls it only after all nine lookups have produced non-null views.
   */
  private LayoutCashItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashExplanation, @NonNull ImageView image,
      @NonNull TextView inventoryText, @NonNull LinearLayout linearProduct, @NonNull TextView name,
      @NonNull TextView needExperience, @NonNull TextView price, @NonNull TextView redPacketNum,
      @NonNull TextView specifications) {
    this.rootView = rootView;
    this.cashExplanation = cashExplanation;
    this.image = image;
    this.inventoryText = inventoryText;
    this.linearProduct = linearProduct;
    this.name = name;
    this.needExperience = needExperience;
    this.price = price;
    this.redPacketNum = redPacketNum;
    this.specifications = specifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The caller adds getRoot to a container
   * later.
   */
  @NonNull
  public static LayoutCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // expects, and not parent.
    View root = inflater.inflate(R.layout.layout_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException at the first id not found beneath the root. With both
   * image and price missing, the message reports image, which comes earlier in the order.
   */
  @NonNull
  public static LayoutCashItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cash_explanation;
      // Each lookup assigns id first, so breaking out leaves the failing id for the message.
      LinearLayout cashExplanation = ViewBindings.findChildViewById(rootView, id);
      if (cashExplanation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory_text;
      TextView inventoryText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryText == null) {
        break missingId;
      }

      id = R.id.linear_product;
      LinearLayout linearProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProduct == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.need_experience;
      TextView needExperience = ViewBindings.findChildViewById(rootView, id);
      if (needExperience == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.red_packet_num;
      TextView redPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNum == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new LayoutCashItemBinding((LinearLayout) rootView, cashExplanation, image,
          inventoryText, linearProduct, name, needExperience, price, redPacketNum, specifications);
    }
    // getResourceName turns the id into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
