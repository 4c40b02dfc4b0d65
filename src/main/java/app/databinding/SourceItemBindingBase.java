/*
 * Holds a source item's CardView, ImageView and label TextView as final fields for subclasses, and
 * passes zero observed local fields to ViewDataBinding; the views are stored exactly as the
 * constructor receives them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SourceItemBindingBase extends ViewDataBinding {

	public static final int ZERO;

	static {
		ZERO = 0;
	}

	public final androidx.cardview.widget.CardView cardView;

	public final android.widget.ImageView imageView;

	public final android.widget.TextView labelView;

	public SourceItemBindingBase(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView, android.widget.TextView labelView) {
		super(_bindingComponent, _root, 0);
		this.cardView = cardView;
		this.imageView = imageView;
		this.labelView = labelView;
	}
}
