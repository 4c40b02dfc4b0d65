/*
 * Stores the browser screen's views in final fields filled once by the constructor, from views a
 * subclass has already cast. Zero observed fields go to ViewDataBinding, so nothing observable is
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the in-app browser (fragment_web_view): the page, its progress bar, the full-screen
 * video container and the four toolbar buttons.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final ImageView clickButton;

  @NonNull
  public final ImageView fragmentButton;

  @NonNull
  public final ImageView handlerButton;

  @NonNull
  public final ImageView dialogButton;

  /**
   * The four buttons share the ImageView type, so argument order alone maps them to clickButton,
   * fragmentButton, handlerButton and dialogButton; callers must keep that order, as a swap would
   * still compile.
   */
  public WebViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull WebView webView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout customViewContainer, @NonNull ImageView clickButton,
      @NonNull ImageView fragmentButton, @NonNull ImageView handlerButton,
      @NonNull ImageView dialogButton) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    this.progressBar = progressBar;
    this.customViewContainer = customViewContainer;
    this.clickButton = clickButton;
    this.fragmentButton = fragmentButton;
    this.handlerButton = handlerButton;
    this.dialogButton = dialogButton;
  }
}
