/*
 * Holds the list screen's RecyclerView for subclasses and passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListActivityBindingBase extends ViewDataBinding {

	public final androidx.recyclerview.widget.RecyclerView list;

	public ListActivityBindingBase(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView list) {
		super(_bindingComponent, _root, 0);
		this.list = list;
	}
}
