/*
 * Holds final, non-null references to five widgets of one inflated layout. HomeBindingImpl locates
 * them in the view tree and hands them to this constructor, which assigns each field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout newsModeLayout;

  @NonNull
  public final ImageView qimageView;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public HomeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout newsModeLayout, @NonNull ImageView qimageView,
      @NonNull LinearLayout quickLayout, @NonNull LinearLayout ratingLayout,
      @NonNull MaterialToolbar toolbar) {
    // The 0 registers no observable fields, so no observed field can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.newsModeLayout = newsModeLayout;
    this.qimageView = qimageView;
    this.quickLayout = quickLayout;
    this.ratingLayout = ratingLayout;
    this.toolbar = toolbar;
  }
}
