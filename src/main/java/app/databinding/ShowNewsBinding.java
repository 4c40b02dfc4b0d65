/*
 * Holds the pager in one final field that subclasses supply; zero observed fields are passed to
 * ViewDataBinding, so no observable data is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The news detail pager (fragment_show_news).
 */
public abstract class ShowNewsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  public ShowNewsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull ViewPager2 viewpager) {
    super(_bindingComponent, _root, 0);
    this.viewpager = viewpager;
  }
}
