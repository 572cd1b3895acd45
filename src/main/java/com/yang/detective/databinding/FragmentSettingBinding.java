/*
 * Gives typed access to the views of the fragment_setting layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and hand the tree to bind, which is the
 * only path to the private constructor. bind looks up nineteen child views by ID in declaration
 * order. It throws a NullPointerException naming the first one it cannot find, and casts the root
 * only after all of them are found. Every field is final and non-null once construction succeeds.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final LinearLayout individuation;

  /**
   * A TextView here, while the update-name layout binds the same R.id.nickname as an EditText; the
   * type follows each layout, not the ID.
   */
  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView outLogin;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout privacy;

  /**
   * Bound from R.id.udpate, an ID separate from R.id.update_app, which fills updateApp below.
   */
  @NonNull
  public final LinearLayout udpate;

  @NonNull
  public final TextView unsubscribe;

  @NonNull
  public final LinearLayout updateApp;

  @NonNull
  public final LinearLayout updateName;

  @NonNull
  public final LinearLayout updatePhone;

  @NonNull
  public final LinearLayout updateWx;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout userPrivacy;

  /**
   * A LinearLayout here, unlike the TextView field of the same name in FragmentSelfBinding; each
   * binding takes its types from its own layout.
   */
  @NonNull
  public final LinearLayout userSign;

  @NonNull
  public final TextView userSignText;

  @NonNull
  public final TextView wx;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agreement,
      @NonNull TextView appVersion, @NonNull LinearLayout feedBack,
      @NonNull LinearLayout individuation, @NonNull TextView nickname, @NonNull TextView outLogin,
      @NonNull TextView phone, @NonNull LinearLayout privacy, @NonNull LinearLayout udpate,
      @NonNull TextView unsubscribe, @NonNull LinearLayout updateApp,
      @NonNull LinearLayout updateName, @NonNull LinearLayout updatePhone,
      @NonNull LinearLayout updateWx, @NonNull LinearLayout userAgreement,
      @NonNull LinearLayout userPrivacy, @NonNull LinearLayout userSign,
      @NonNull TextView userSignText, @NonNull TextView wx) {
    // Only reached from bind with every child already found; rootView is the root cast to
    // LinearLayout.
    this.rootView = rootView;
    this.agreement = agreement;
    this.appVersion = appVersion;
    this.feedBack = feedBack;
    this.individuation = individuation;
    this.nickname = nickname;
    this.outLogin = outLogin;
    this.phone = phone;
    this.privacy = privacy;
    this.udpate = udpate;
    this.unsubscribe = unsubscribe;
    this.updateApp = updateApp;
    this.updateName = updateName;
    this.updatePhone = updatePhone;
    this.updateWx = updateWx;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
    this.userSign = userSign;
    this.userSignText = userSignText;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the root gets no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only as a source of layout params; attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here even when the root was just attached to parent above.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup; on a break, control lands after the block with id
    // naming the lookup that returned null, while success returns from inside.
    missingId: {
      // Checks run top to bottom and stop at the first miss, so with both agreement and wx absent,
      // only agreement is reported.
      id = R.id.agreement;
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.feed_back;
      LinearLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.individuation;
      LinearLayout individuation = ViewBindings.findChildViewById(rootView, id);
      if (individuation == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.out_login;
      TextView outLogin = ViewBindings.findChildViewById(rootView, id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.udpate;
      LinearLayout udpate = ViewBindings.findChildViewById(rootView, id);
      if (udpate == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      id = R.id.update_app;
      LinearLayout updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.update_name;
      LinearLayout updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      id = R.id.update_phone;
      LinearLayout updatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePhone == null) {
        break missingId;
      }

      id = R.id.update_wx;
      LinearLayout updateWx = ViewBindings.findChildViewById(rootView, id);
      if (updateWx == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      LinearLayout userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.user_sign;
      LinearLayout userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      id = R.id.user_sign_text;
      TextView userSignText = ViewBindings.findChildViewById(rootView, id);
      if (userSignText == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all nineteen lookups; a root of another type then
      // throws ClassCastException instead of the missing-view message.
      return new FragmentSettingBinding((LinearLayout) rootView, agreement, appVersion, feedBack,
          individuation, nickname, outLogin, phone, privacy, udpate, unsubscribe, updateApp,
          updateName, updatePhone, updateWx, userAgreement, userPrivacy, userSign, userSignText, wx);
    }
    // Example: if every lookup before update_phone succeeds and that one fails, id is
    // R.id.update_phone and the exception text ends with its full resource name,
    // package:id/update_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
