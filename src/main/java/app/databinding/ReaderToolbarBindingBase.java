/*
 * Holds the root RelativeLayout and four LinearLayout controls of the reader layout as final
 * fields, for bindings that keep fewer reader views than ReaderBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReaderToolbarBindingBase extends ViewDataBinding {

	public final android.widget.LinearLayout fontzoomin;

	public final android.widget.LinearLayout fontzoomout;

	public final android.widget.LinearLayout img;

	public final android.widget.LinearLayout refresh;

	public final RelativeLayout root;

	/**
	 * This constructor takes root first among the views, whereas ReaderBindingBase takes root as
	 * its third view argument.
	 */
	public ReaderToolbarBindingBase(Object _bindingComponent, View _root, RelativeLayout root, android.widget.LinearLayout fontzoomin, android.widget.LinearLayout fontzoomout, android.widget.LinearLayout img, android.widget.LinearLayout refresh) {
		super(_bindingComponent, _root, 0);
		this.root = root;
		this.fontzoomin = fontzoomin;
		this.fontzoomout = fontzoomout;
		this.img = img;
		this.refresh = refresh;
	}
}
