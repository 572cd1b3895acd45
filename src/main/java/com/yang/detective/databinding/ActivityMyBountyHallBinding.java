/*
 * Binds the activity_my_bounty_hall layout to final fields next to the ConstraintLayout root. Its
 * fourteen child views include profile text and images, two LinearLayouts, a NavigationTabStrip
 * and a ViewPager. The inflate overloads create the tree and pass it to bind, which looks up each
 * child by id in a fixed order. bind either constructs the holder or throws an exception naming
 * the first absent id. The tab strip and pager are exposed side by side, and any linking between
 * them happens outside this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.R;

public final class ActivityMyBountyHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionMy;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ImageView collectFile;

  /**
   * Bound from the id linearLayout. It is a separate view from myAttentionLinear, even though both
   * share the LinearLayout type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView myAttention;

  @NonNull
  public final LinearLayout myAttentionLinear;

  @NonNull
  public final NavigationTabStrip navigationTabStrip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praise;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalized, so
   * question_view becomes questionView.
   */
  @NonNull
  public final ViewPager questionView;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final TextView userSign;

  /**
   * Called only from bind. Ten of the fifteen parameters are typed TextView or ImageView, so
   * arguments passed in the wrong order would compile but bind views to the wrong fields.
   */
  private ActivityMyBountyHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionMy, @NonNull ImageView avatar, @NonNull ImageView back,
      @NonNull TextView collect, @NonNull ImageView collectFile,
      @NonNull LinearLayout linearLayout, @NonNull TextView myAttention,
      @NonNull LinearLayout myAttentionLinear, @NonNull NavigationTabStrip navigationTabStrip,
      @NonNull TextView nickname, @NonNull TextView praise, @NonNull ViewPager questionView,
      @NonNull TextView userNo, @NonNull TextView userSign) {
    this.rootView = rootView;
    this.attentionMy = attentionMy;
    this.avatar = avatar;
    this.back = back;
    this.collect = collect;
    this.collectFile = collectFile;
    this.linearLayout = linearLayout;
    this.myAttention = myAttention;
    this.myAttentionLinear = myAttentionLinear;
    this.navigationTabStrip = navigationTabStrip;
    this.nickname = nickname;
    this.praise = praise;
    this.questionView = questionView;
    this.userNo = userNo;
    this.userSign = userSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBountyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBountyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root and not parent. A
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_bounty_hall, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The add
    // also happens before bind, so a failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBountyHallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. If avatar and user_sign are both missing, only avatar is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.attention_my;
      TextView attentionMy = ViewBindings.findChildViewById(rootView, id);
      if (attentionMy == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_file;
      ImageView collectFile = ViewBindings.findChildViewById(rootView, id);
      if (collectFile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_attention;
      TextView myAttention = ViewBindings.findChildViewById(rootView, id);
      if (myAttention == null) {
        break missingId;
      }

      id = R.id.my_attention_linear;
      LinearLayout myAttentionLinear = ViewBindings.findChildViewById(rootView, id);
      if (myAttentionLinear == null) {
        break missingId;
      }

      id = R.id.navigationTabStrip;
      NavigationTabStrip navigationTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabStrip == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.question_view;
      ViewPager questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityMyBountyHallBinding((ConstraintLayout) rootView, attentionMy, avatar, back,
          collect, collectFile, linearLayout, myAttention, myAttentionLinear, navigationTabStrip,
          nickname, praise, questionView, userNo, userSign);
    }
    // getResourceName renders the failing id as package:type/name. If the id has no name in these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
