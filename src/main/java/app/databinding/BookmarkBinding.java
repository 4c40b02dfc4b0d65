/*
 * Keeps the views of one bookmark row in final fields that a subclass supplies once through the
 * constructor; no variables or observed fields are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a bookmark row (item_bookmark): the card, the delete and share buttons, the image and
 * the three texts.
 */
public abstract class BookmarkBinding extends ViewDataBinding {
  public static final int BINDING_VERSION = 0;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView primaryActionView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView secondaryActionView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View view1;

  /**
   * Parameter names differ from the fields: del goes to primaryActionView, share to
   * secondaryActionView, card to cardView and tvDateTime to timeView. Callers pass by position, so
   * swapping the two ImageView arguments or the three TextView arguments would compile but bind
   * the wrong views.
   */
  public BookmarkBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull RelativeLayout card, @NonNull ImageView del, @NonNull ShapeableImageView img,
      @NonNull ImageView share, @NonNull TextView sourceName, @NonNull TextView title,
      @NonNull TextView tvDateTime, @NonNull View view_1) {
    super(_bindingComponent, _root, 0);
    this.cardView = card;
    this.primaryActionView = del;
    this.imageView = img;
    this.secondaryActionView = share;
    this.sourceView = sourceName;
    this.titleView = title;
    this.timeView = tvDateTime;
    this.view1 = view_1;
  }
}
