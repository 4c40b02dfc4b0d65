/*
 * Holds the reader screen's root RelativeLayout and nine LinearLayout controls as final fields,
 * each set once in the constructor, and registers zero observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReaderBindingBase extends ViewDataBinding {

	public final android.widget.LinearLayout chorme;

	public final android.widget.LinearLayout delete;

	/**
	 * Comes from the RelativeLayout argument, which is separate from the _root View that goes to
	 * ViewDataBinding.
	 */
	public final RelativeLayout root;

	public final android.widget.LinearLayout dislike;

	public final android.widget.LinearLayout fontzoomin;

	public final android.widget.LinearLayout fontzoomout;

	public final android.widget.LinearLayout img;

	public final android.widget.LinearLayout like;

	public final android.widget.LinearLayout refresh;

	public final android.widget.LinearLayout update;

	/**
	 * Each argument after _root is stored as given, with no null check, so a subclass that passes
	 * an empty slot leaves that field null.
	 */
	public ReaderBindingBase(Object _bindingComponent, View _root, android.widget.LinearLayout chorme, android.widget.LinearLayout delete, RelativeLayout root, android.widget.LinearLayout dislike, android.widget.LinearLayout fontzoomin, android.widget.LinearLayout fontzoomout, android.widget.LinearLayout img, android.widget.LinearLayout like, android.widget.LinearLayout refresh, android.widget.LinearLayout update) {
		super(_bindingComponent, _root, 0);
		this.chorme = chorme;
		this.delete = delete;
		this.root = root;
		this.dislike = dislike;
		this.fontzoomin = fontzoomin;
		this.fontzoomout = fontzoomout;
		this.img = img;
		this.like = like;
		this.refresh = refresh;
		this.update = update;
	}
}
