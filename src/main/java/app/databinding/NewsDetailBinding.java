/*
 * Keeps the views of one news page in final fields set once by the constructor, from views
 * subclasses have already cast. It passes zero observed fields to ViewDataBinding, so this class
 * tracks no observable data and every field is non-null once built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the news detail pager (fragment_show_news_detail): four texts, the image and the
 * six buttons.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView openButton;

  @NonNull
  public final ImageView bookmarksButton;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView addNewspaperButton;

  /**
   * Parameter order is the contract with subclasses: four TextViews, then newsImage, then six
   * ImageView buttons ending with addNewspaperButton. Parameters of the same type can be swapped
   * without a compile error, so any reorder here must be matched in every subclass call.
   */
  public NewsDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView timeText,
      @NonNull TextView urlText, @NonNull ImageView newsImage, @NonNull ImageView openButton,
      @NonNull ImageView bookmarksButton, @NonNull ImageView bookmarkButton,
      @NonNull ImageView playButton, @NonNull ImageView shareButton,
      @NonNull ImageView addNewspaperButton) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.urlText = urlText;
    this.newsImage = newsImage;
    this.openButton = openButton;
    this.bookmarksButton = bookmarksButton;
    this.bookmarkButton = bookmarkButton;
    this.playButton = playButton;
    this.shareButton = shareButton;
    this.addNewspaperButton = addNewspaperButton;
  }
}
