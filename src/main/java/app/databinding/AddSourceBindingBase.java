/*
 * Holds the add-by-link screen's views as final fields that subclasses fill once through the
 * constructor, which passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the add-by-link screen (fragment_add_url_link_newspaper): the done button, the name and
 * URL inputs, the web search button and the toolbar.
 */
public abstract class AddSourceBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout done;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final LinearLayout googleBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * edtTxtName and edtTxtUrl land in nameInput and urlInput; callers must pass the views in this
   * order, since both inputs are EditTexts and a swap would still compile.
   */
  public AddSourceBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout done, @NonNull EditText edtTxtName, @NonNull EditText edtTxtUrl,
      @NonNull LinearLayout googleBtn, @NonNull MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.done = done;
    this.nameInput = edtTxtName;
    this.urlInput = edtTxtUrl;
    this.googleBtn = googleBtn;
    this.toolbar = toolbar;
  }
}
