/*
 * Holds final, non-null references to six widgets of one inflated layout, so callers reach them as
 * typed fields instead of looking each one up by ID. AddNewspaperBindingImpl finds the views in
 * the inflated tree and passes them up through this constructor, which stores each one exactly
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AddNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public AddNewspaperBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull FloatingActionButton addButton, @NonNull LinearLayout closeLayout,
      @NonNull RecyclerView listView, @NonNull LinearLayout ratingLayout,
      @NonNull LinearLayout shareLayout, @NonNull MaterialToolbar toolbar) {
    // The 0 is the local field count, so ViewDataBinding watches no observable fields and no field
    // change can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.closeLayout = closeLayout;
    this.listView = listView;
    this.ratingLayout = ratingLayout;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
  }
}
