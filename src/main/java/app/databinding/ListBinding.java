/*
 * Holds final, non-null references to a RecyclerView, a RelativeLayout, a ProgressBar and a
 * SwipeRefreshLayout of one inflated layout. ListBindingImpl finds the views and this constructor
 * stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull RecyclerView listView, @NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    // With a count of 0, no observable fields are watched, so no field callback can trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }
}
