/*
 * Holds final references to an AppCompatButton and a TextView of one inflated layout, set once by
 * the constructor and exposed as typed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTitleBinding extends ViewDataBinding {
  public static final int BINDING_VERSION = 0;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleView;

  public ButtonTitleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleView) {
    // Passing 0 means the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleView = titleView;
  }
}
