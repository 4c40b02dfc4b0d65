/*
 * Holds final, non-null references to seven LinearLayouts of one inflated layout, assigned once by
 * the constructor and exposed as typed fields. SettingsBindingImpl and SettingsBindingImplAlt both
 * supply the views, in the parameter order declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final LinearLayout devModeLayout;

  @NonNull
  public final LinearLayout otherAppLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout sendEmailUsLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final LinearLayout slowInternetLayout;

  public SettingsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout darkModeLayout, @NonNull LinearLayout devModeLayout,
      @NonNull LinearLayout otherAppLayout, @NonNull LinearLayout rateUsLayout,
      @NonNull LinearLayout sendEmailUsLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull LinearLayout slowInternetLayout) {
    // A local field count of 0 means the base class watches no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    // Each argument goes straight into the field of the same name, so the subclasses alone decide
    // which view fills which field.
    this.darkModeLayout = darkModeLayout;
    this.devModeLayout = devModeLayout;
    this.otherAppLayout = otherAppLayout;
    this.rateUsLayout = rateUsLayout;
    this.sendEmailUsLayout = sendEmailUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.slowInternetLayout = slowInternetLayout;
  }
}
