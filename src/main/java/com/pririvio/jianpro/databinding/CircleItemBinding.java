/*
 * Binds the circle_item layout to forty typed child views plus its LinearLayout root. inflate
 * builds the tree and passes the root to bind, which searches for each child by ID in a fixed
 * order. bind stops at the first child that is missing and throws an exception naming it. Only
 * when all forty are found does it call the private constructor. Instances hold only final
 * references, so each stays tied to the tree it was bound from, and binding another tree yields a
 * separate instance.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class CircleItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to LinearLayout, so the inflated
   * layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayouts named one, three and two are separate required children; bind looks
   * them up in the order one, three, two, which decides which is reported when several are absent.
   */
  @NonNull
  public final LinearLayout circleItemOneLlyt;

  @NonNull
  public final LinearLayout circleItemThreeLlyt;

  @NonNull
  public final LinearLayout circleItemTwoLlyt;

  /**
   * Fields for indices 0 through 8 come in CardView and ImageView pairs with distinct IDs; both
   * members of each pair must exist, and bind checks the card before the image for every index.
   */
  @NonNull
  public final CardView circleOne0Card;

  @NonNull
  public final ImageView circleOne0Iv;

  @NonNull
  public final CardView circleOne1Card;

  @NonNull
  public final ImageView circleOne1Iv;

  @NonNull
  public final CardView circleOne2Card;

  @NonNull
  public final ImageView circleOne2Iv;

  @NonNull
  public final CardView circleOne3Card;

  @NonNull
  public final ImageView circleOne3Iv;

  @NonNull
  public final CardView circleOne4Card;

  @NonNull
  public final ImageView circleOne4Iv;

  @NonNull
  public final CardView circleOne5Card;

  @NonNull
  public final ImageView circleOne5Iv;

  @NonNull
  public final CardView circleOne6Card;

  @NonNull
  public final ImageView circleOne6Iv;

  @NonNull
  public final CardView circleOne7Card;

  @NonNull
  public final ImageView circleOne7Iv;

  @NonNull
  public final CardView circleOne8Card;

  @NonNull
  public final ImageView circleOne8Iv;

  /**
   * circleRightIv and circleRightTv are an ImageView and a TextView bound independently; removing
   * either from the layout makes bind fail.
   */
  @NonNull
  public final ImageView circleRightIv;

  @NonNull
  public final TextView circleRightTv;

  /**
   * imvPortrait and imvPortraitCard use the separate IDs imv_portrait and imv_portrait_card, and
   * bind finds the image first.
   */
  @NonNull
  public final ImageView imvPortrait;

  @NonNull
  public final CardView imvPortraitCard;

  /**
   * innerRecycleLlyt is a required LinearLayout child found by ID like the others; this class
   * never touches its contents.
   */
  @NonNull
  public final LinearLayout innerRecycleLlyt;

  @NonNull
  public final ImageView postCollectcountIv;

  @NonNull
  public final TextView postCollectcountTv;

  /**
   * postCommentCountTv and postCommentcountTv are two different fields bound to
   * post_comment_count_tv and post_commentcount_tv; both IDs must be present, so they cannot be
   * merged in the layout without changing this class too.
   */
  @NonNull
  public final TextView postCommentCountTv;

  @NonNull
  public final ImageView postCommentcountIv;

  @NonNull
  public final TextView postCommentcountTv;

  @NonNull
  public final TextView postContentTv;

  @NonNull
  public final TextView postDateTv;

  /**
   * postItemBottomLlyt and postItemTopLlyt are checked in that order, bottom before top.
   */
  @NonNull
  public final LinearLayout postItemBottomLlyt;

  @NonNull
  public final LinearLayout postItemTopLlyt;

  @NonNull
  public final ImageView postLikecountIv;

  @NonNull
  public final TextView postLikecountTv;

  /**
   * postTypeTv and postsNicknameTv are the last TextViews bind checks, just before relBaseInfo.
   */
  @NonNull
  public final TextView postTypeTv;

  @NonNull
  public final TextView postsNicknameTv;

  /**
   * relBaseInfo is the last field and the last ID bind checks, so it is reported only when every
   * other child was found.
   */
  @NonNull
  public final LinearLayout relBaseInfo;

  /**
   * Takes the root plus forty views in field order, and bind passes them in exactly this order.
   * Several neighbouring parameters share a type, so swapping two of the same type would compile
   * yet store views in the wrong fields.
   */
  private CircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleItemOneLlyt, @NonNull LinearLayout circleItemThreeLlyt,
      @NonNull LinearLayout circleItemTwoLlyt, @NonNull CardView circleOne0Card,
      @NonNull ImageView circleOne0Iv, @NonNull CardView circleOne1Card,
      @NonNull ImageView circleOne1Iv, @NonNull CardView circleOne2Card,
      @NonNull ImageView circleOne2Iv, @NonNull CardView circleOne3Card,
      @NonNull ImageView circleOne3Iv, @NonNull CardView circleOne4Card,
      @NonNull ImageView circleOne4Iv, @NonNull CardView circleOne5Card,
      @NonNull ImageView circleOne5Iv, @NonNull CardView circleOne6Card,
      @NonNull ImageView circleOne6Iv, @NonNull CardView circleOne7Card,
      @NonNull ImageView circleOne7Iv, @NonNull CardView circleOne8Card,
      @NonNull ImageView circleOne8Iv, @NonNull ImageView circleRightIv,
      @NonNull TextView circleRightTv, @NonNull ImageView imvPortrait,
      @NonNull CardView imvPortraitCard, @NonNull LinearLayout innerRecycleLlyt,
      @NonNull ImageView postCollectcountIv, @NonNull TextView postCollectcountTv,
      @NonNull TextView postCommentCountTv, @NonNull ImageView postCommentcountIv,
      @NonNull TextView postCommentcountTv, @NonNull TextView postContentTv,
      @NonNull TextView postDateTv, @NonNull LinearLayout postItemBottomLlyt,
      @NonNull LinearLayout postItemTopLlyt, @NonNull ImageView postLikecountIv,
      @NonNull TextView postLikecountTv, @NonNull TextView postTypeTv,
      @NonNull TextView postsNicknameTv, @NonNull LinearLayout relBaseInfo) {
    this.rootView = rootView;
    this.circleItemOneLlyt = circleItemOneLlyt;
    this.circleItemThreeLlyt = circleItemThreeLlyt;
    this.circleItemTwoLlyt = circleItemTwoLlyt;
    this.circleOne0Card = circleOne0Card;
    this.circleOne0Iv = circleOne0Iv;
    this.circleOne1Card = circleOne1Card;
    this.circleOne1Iv = circleOne1Iv;
    this.circleOne2Card = circleOne2Card;
    this.circleOne2Iv = circleOne2Iv;
    this.circleOne3Card = circleOne3Card;
    this.circleOne3Iv = circleOne3Iv;
    this.circleOne4Card = circleOne4Card;
    this.circleOne4Iv = circleOne4Iv;
    this.circleOne5Card = circleOne5Card;
    this.circleOne5Iv = circleOne5Iv;
    this.circleOne6Card = circleOne6Card;
    this.circleOne6Iv = circleOne6Iv;
    this.circleOne7Card = circleOne7Card;
    this.circleOne7Iv = circleOne7Iv;
    this.circleOne8Card = circleOne8Card;
    this.circleOne8Iv = circleOne8Iv;
    this.circleRightIv = circleRightIv;
    this.circleRightTv = circleRightTv;
    this.imvPortrait = imvPortrait;
    this.imvPortraitCard = imvPortraitCard;
    this.innerRecycleLlyt = innerRecycleLlyt;
    this.postCollectcountIv = postCollectcountIv;
    this.postCollectcountTv = postCollectcountTv;
    this.postCommentCountTv = postCommentCountTv;
    this.postCommentcountIv = postCommentcountIv;
    this.postCommentcountTv = postCommentcountTv;
    this.postContentTv = postContentTv;
    this.postDateTv = postDateTv;
    this.postItemBottomLlyt = postItemBottomLlyt;
    this.postItemTopLlyt = postItemTopLlyt;
    this.postLikecountIv = postLikecountIv;
    this.postLikecountTv = postLikecountTv;
    this.postTypeTv = postTypeTv;
    this.postsNicknameTv = postsNicknameTv;
    this.relBaseInfo = relBaseInfo;
  }

  /**
   * Gives back the exact view passed to bind, so adding it to a parent or reading its children
   * works on the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller adds it wherever
   * needed.
   */
  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives root layout params from parent; the
    // manual addView below attaches it only on request, and then parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.circle_item, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the layout params obtained during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read after the labelled block, so on the failure
    // path it holds the ID of the first child that was not found.
    int id;
    // Every null result breaks out of this block to the throw; reaching the constructor call means
    // all forty lookups returned a view.
    missingId: {
      id = R.id.circle_item_one_llyt;
      LinearLayout circleItemOneLlyt = ViewBindings.findChildViewById(rootView, id);
      if (circleItemOneLlyt == null) {
        break missingId;
      }

      id = R.id.circle_item_three_llyt;
      LinearLayout circleItemThreeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (circleItemThreeLlyt == null) {
        break missingId;
      }

      id = R.id.circle_item_two_llyt;
      LinearLayout circleItemTwoLlyt = ViewBindings.findChildViewById(rootView, id);
      if (circleItemTwoLlyt == null) {
        break missingId;
      }

      // From here the card and image pairs for indices 0 to 8 are checked card first: if
      // circle_one_4_card is present but circle_one_4_iv is not, id is left at circle_one_4_iv,
      // the exception names it, and index 5 onward is never checked.
      id = R.id.circle_one_0_card;
      CardView circleOne0Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne0Card == null) {
        break missingId;
      }

      id = R.id.circle_one_0_iv;
      ImageView circleOne0Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne0Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_1_card;
      CardView circleOne1Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne1Card == null) {
        break missingId;
      }

      id = R.id.circle_one_1_iv;
      ImageView circleOne1Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne1Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_2_card;
      CardView circleOne2Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne2Card == null) {
        break missingId;
      }

      id = R.id.circle_one_2_iv;
      ImageView circleOne2Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne2Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_3_card;
      CardView circleOne3Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne3Card == null) {
        break missingId;
      }

      id = R.id.circle_one_3_iv;
      ImageView circleOne3Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne3Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_4_card;
      CardView circleOne4Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne4Card == null) {
        break missingId;
      }

      id = R.id.circle_one_4_iv;
      ImageView circleOne4Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne4Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_5_card;
      CardView circleOne5Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne5Card == null) {
        break missingId;
      }

      id = R.id.circle_one_5_iv;
      ImageView circleOne5Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne5Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_6_card;
      CardView circleOne6Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne6Card == null) {
        break missingId;
      }

      id = R.id.circle_one_6_iv;
      ImageView circleOne6Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne6Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_7_card;
      CardView circleOne7Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne7Card == null) {
        break missingId;
      }

      id = R.id.circle_one_7_iv;
      ImageView circleOne7Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne7Iv == null) {
        break missingId;
      }

      id = R.id.circle_one_8_card;
      CardView circleOne8Card = ViewBindings.findChildViewById(rootView, id);
      if (circleOne8Card == null) {
        break missingId;
      }

      id = R.id.circle_one_8_iv;
      ImageView circleOne8Iv = ViewBindings.findChildViewById(rootView, id);
      if (circleOne8Iv == null) {
        break missingId;
      }

      // After the nine pairs come the remaining children in field order; a failure here means all
      // eighteen pair views were already found.
      id = R.id.circle_right_iv;
      ImageView circleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (circleRightIv == null) {
        break missingId;
      }

      id = R.id.circle_right_tv;
      TextView circleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (circleRightTv == null) {
        break missingId;
      }

      id = R.id.imv_portrait;
      ImageView imvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imvPortrait == null) {
        break missingId;
      }

      id = R.id.imv_portrait_card;
      CardView imvPortraitCard = ViewBindings.findChildViewById(rootView, id);
      if (imvPortraitCard == null) {
        break missingId;
      }

      id = R.id.inner_recycle_llyt;
      LinearLayout innerRecycleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (innerRecycleLlyt == null) {
        break missingId;
      }

      id = R.id.post_collectcount_iv;
      ImageView postCollectcountIv = ViewBindings.findChildViewById(rootView, id);
      if (postCollectcountIv == null) {
        break missingId;
      }

      id = R.id.post_collectcount_tv;
      TextView postCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCollectcountTv == null) {
        break missingId;
      }

      // Checked before the similarly named post_commentcount_iv and post_commentcount_tv, so if
      // all three are missing only this one is reported.
      id = R.id.post_comment_count_tv;
      TextView postCommentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCommentCountTv == null) {
        break missingId;
      }

      id = R.id.post_commentcount_iv;
      ImageView postCommentcountIv = ViewBindings.findChildViewById(rootView, id);
      if (postCommentcountIv == null) {
        break missingId;
      }

      id = R.id.post_commentcount_tv;
      TextView postCommentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCommentcountTv == null) {
        break missingId;
      }

      id = R.id.post_content_tv;
      TextView postContentTv = ViewBindings.findChildViewById(rootView, id);
      if (postContentTv == null) {
        break missingId;
      }

      id = R.id.post_date_tv;
      TextView postDateTv = ViewBindings.findChildViewById(rootView, id);
      if (postDateTv == null) {
        break missingId;
      }

      id = R.id.post_item_bottom_llyt;
      LinearLayout postItemBottomLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postItemBottomLlyt == null) {
        break missingId;
      }

      id = R.id.post_item_top_llyt;
      LinearLayout postItemTopLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postItemTopLlyt == null) {
        break missingId;
      }

      // The like-count image is checked before its text, matching the Iv-before-Tv order used for
      // the collect-count pair.
      id = R.id.post_likecount_iv;
      ImageView postLikecountIv = ViewBindings.findChildViewById(rootView, id);
      if (postLikecountIv == null) {
        break missingId;
      }

      id = R.id.post_likecount_tv;
      TextView postLikecountTv = ViewBindings.findChildViewById(rootView, id);
      if (postLikecountTv == null) {
        break missingId;
      }

      id = R.id.post_type_tv;
      TextView postTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (postTypeTv == null) {
        break missingId;
      }

      id = R.id.posts_nickname_tv;
      TextView postsNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (postsNicknameTv == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required child has been found.
      id = R.id.rel_base_info;
      LinearLayout relBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBaseInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when all children were found.
      return new CircleItemBinding((LinearLayout) rootView, circleItemOneLlyt, circleItemThreeLlyt,
          circleItemTwoLlyt, circleOne0Card, circleOne0Iv, circleOne1Card, circleOne1Iv,
          circleOne2Card, circleOne2Iv, circleOne3Card, circleOne3Iv, circleOne4Card, circleOne4Iv,
          circleOne5Card, circleOne5Iv, circleOne6Card, circleOne6Iv, circleOne7Card, circleOne7Iv,
          circleOne8Card, circleOne8Iv, circleRightIv, circleRightTv, imvPortrait, imvPortraitCard,
          innerRecycleLlyt, postCollectcountIv, postCollectcountTv, postCommentCountTv,
          postCommentcountIv, postCommentcountTv, postContentTv, postDateTv, postItemBottomLlyt,
          postItemTopLlyt, postLikecountIv, postLikecountTv, postTypeTv, postsNicknameTv,
          relBaseInfo);
    }
    // getResourceName turns the failing integer ID into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so nothing forces callers to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
