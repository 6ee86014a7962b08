/*
 * Holds typed references to the views of the activity_artwork_detail layout, so callers do not
 * have to look views up by id. A caller gets an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root it already
 * inflated. bind looks up all twenty-four child ids in a fixed order. It throws at the first id it
 * cannot find; otherwise it passes every view to the private constructor. After construction the
 * instance only returns the stored references and never looks views up again, so a view swapped
 * into the hierarchy later does not appear in these fields.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;
import com.youth.banner.Banner;

public final class ActivityArtworkDetailBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. bind calls that
   * constructor only after each lookup has returned non-null, so none of these references is ever
   * null on an instance built through bind or inflate.
   */
  @NonNull
  public final CircularImage artworkArtistIcon;

  @NonNull
  public final AppCompatImageView artworkArtistMore;

  @NonNull
  public final AppCompatTextView artworkArtistName;

  @NonNull
  public final AppCompatTextView artworkArtistSubTitle;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView browse;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final TextView grade;

  @NonNull
  public final Banner shopDetailBanner;

  @NonNull
  public final LinearLayout shopDetailBuy;

  @NonNull
  public final LinearLayout shopDetailError;

  @NonNull
  public final RecyclerView shopDetailImage;

  @NonNull
  public final LinearLayout shopDetailMsg;

  @NonNull
  public final TextView shopDetailNumber;

  @NonNull
  public final TextView shopDetailPrice;

  @NonNull
  public final RecyclerView shopDetailRecommendRecycle;

  @NonNull
  public final SmartRefreshLayout shopDetailSmartRefresh;

  @NonNull
  public final TextView shopDetailSubTitle;

  @NonNull
  public final TextView shopDetailTitle;

  @NonNull
  public final ImageView shopGrade;

  @NonNull
  public final ImageView shopThumb;

  @NonNull
  public final LinearLayout thumb;

  @NonNull
  public final TextView thumbUp;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument
   * first. The parameter order must match the argument order of the single constructor call in
   * bind.
   */
  private ActivityArtworkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage artworkArtistIcon, @NonNull AppCompatImageView artworkArtistMore,
      @NonNull AppCompatTextView artworkArtistName, @NonNull AppCompatTextView artworkArtistSubTitle,
      @NonNull LinearLayout bottomLinear, @NonNull TextView browse, @NonNull LinearLayout collect,
      @NonNull TextView grade, @NonNull Banner shopDetailBanner, @NonNull LinearLayout shopDetailBuy,
      @NonNull LinearLayout shopDetailError, @NonNull RecyclerView shopDetailImage,
      @NonNull LinearLayout shopDetailMsg, @NonNull TextView shopDetailNumber,
      @NonNull TextView shopDetailPrice, @NonNull RecyclerView shopDetailRecommendRecycle,
      @NonNull SmartRefreshLayout shopDetailSmartRefresh, @NonNull TextView shopDetailSubTitle,
      @NonNull TextView shopDetailTitle, @NonNull ImageView shopGrade, @NonNull ImageView shopThumb,
      @NonNull LinearLayout thumb, @NonNull TextView thumbUp, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.artworkArtistIcon = artworkArtistIcon;
    this.artworkArtistMore = artworkArtistMore;
    this.artworkArtistName = artworkArtistName;
    this.artworkArtistSubTitle = artworkArtistSubTitle;
    this.bottomLinear = bottomLinear;
    this.browse = browse;
    this.collect = collect;
    this.grade = grade;
    this.shopDetailBanner = shopDetailBanner;
    this.shopDetailBuy = shopDetailBuy;
    this.shopDetailError = shopDetailError;
    this.shopDetailImage = shopDetailImage;
    this.shopDetailMsg = shopDetailMsg;
    this.shopDetailNumber = shopDetailNumber;
    this.shopDetailPrice = shopDetailPrice;
    this.shopDetailRecommendRecycle = shopDetailRecommendRecycle;
    this.shopDetailSmartRefresh = shopDetailSmartRefresh;
    this.shopDetailSubTitle = shopDetailSubTitle;
    this.shopDetailTitle = shopDetailTitle;
    this.shopGrade = shopGrade;
    this.shopThumb = shopThumb;
    this.thumb = thumb;
    this.thumbUp = thumbUp;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast to use
   * the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root are not turned into layout params. The
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityArtworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityArtworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type from the root's XML attributes without adding the root. Attaching is then done
    // only by the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_artwork_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root stays added to parent even though no
    // binding is returned.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whichever inflater produced it. The root must be
   * a LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityArtworkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // holds the id that failed. Because id is reassigned just before each lookup, the error names
    // the first missing view in this order, and the lookups after it never run.
    missingId: {
      id = R.id.artwork_artist_icon;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared local type at this assignment, so a view of another class under this id throws
      // ClassCastException here instead of taking the null branch.
      CircularImage artworkArtistIcon = ViewBindings.findChildViewById(rootView, id);
      if (artworkArtistIcon == null) {
        break missingId;
      }

      id = R.id.artwork_artist_more;
      AppCompatImageView artworkArtistMore = ViewBindings.findChildViewById(rootView, id);
      if (artworkArtistMore == null) {
        break missingId;
      }

      id = R.id.artwork_artist_name;
      AppCompatTextView artworkArtistName = ViewBindings.findChildViewById(rootView, id);
      if (artworkArtistName == null) {
        break missingId;
      }

      id = R.id.artwork_artist_sub_title;
      AppCompatTextView artworkArtistSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (artworkArtistSubTitle == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.browse;
      TextView browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.shop_detail_banner;
      Banner shopDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBanner == null) {
        break missingId;
      }

      id = R.id.shop_detail_buy;
      LinearLayout shopDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBuy == null) {
        break missingId;
      }

      id = R.id.shop_detail_error;
      LinearLayout shopDetailError = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailError == null) {
        break missingId;
      }

      id = R.id.shop_detail_image;
      RecyclerView shopDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailImage == null) {
        break missingId;
      }

      id = R.id.shop_detail_msg;
      LinearLayout shopDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailMsg == null) {
        break missingId;
      }

      id = R.id.shop_detail_number;
      TextView shopDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailNumber == null) {
        break missingId;
      }

      id = R.id.shop_detail_price;
      TextView shopDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_recommend_recycle;
      RecyclerView shopDetailRecommendRecycle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailRecommendRecycle == null) {
        break missingId;
      }

      id = R.id.shop_detail_smart_refresh;
      SmartRefreshLayout shopDetailSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSmartRefresh == null) {
        break missingId;
      }

      id = R.id.shop_detail_sub_title;
      TextView shopDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.shop_detail_title;
      TextView shopDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTitle == null) {
        break missingId;
      }

      id = R.id.shop_grade;
      ImageView shopGrade = ViewBindings.findChildViewById(rootView, id);
      if (shopGrade == null) {
        break missingId;
      }

      id = R.id.shop_thumb;
      ImageView shopThumb = ViewBindings.findChildViewById(rootView, id);
      if (shopThumb == null) {
        break missingId;
      }

      id = R.id.thumb;
      LinearLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_up;
      TextView thumbUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbUp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast assumes the layout
      // root is a LinearLayout.
      return new ActivityArtworkDetailBinding((LinearLayout) rootView, artworkArtistIcon,
          artworkArtistMore, artworkArtistName, artworkArtistSubTitle, bottomLinear, browse,
          collect, grade, shopDetailBanner, shopDetailBuy, shopDetailError, shopDetailImage,
          shopDetailMsg, shopDetailNumber, shopDetailPrice, shopDetailRecommendRecycle,
          shopDetailSmartRefresh, shopDetailSubTitle, shopDetailTitle, shopGrade, shopThumb,
          thumb, thumbUp, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is not among these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance. For
    // example, if shop_detail_banner is absent while the eight ids before it exist, the block is
    // left with id equal to R.id.shop_detail_banner, and the message ends with
    // id/shop_detail_banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
