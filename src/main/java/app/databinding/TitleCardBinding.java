/*
 * Holds final references to a CardView and a TextView of one inflated layout. The
 * TitleCardBindingImpl classes locate the views, and this constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {
  public static final int BINDING_VERSION = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  public TitleCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull CardView cardView, @NonNull TextView titleView) {
    // No observable fields are tracked, per the 0 count.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
  }
}
