/*
 * Holds the nine views shared by the news card bindings, each assigned once from the constructor
 * arguments. It tells ViewDataBinding there are zero observed local fields, which matches the card
 * subclasses' onFieldChange returning false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewsCardBindingBase extends ViewDataBinding {

	public static final int ZERO;

	static {
		ZERO = 0;
	}

	public final android.widget.ImageView bookmark;

	public final android.widget.RelativeLayout card;

	public final com.google.android.material.imageview.ShapeableImageView img_1;

	public final com.google.android.material.imageview.ShapeableImageView img_2;

	public final android.widget.ImageView share;

	public final android.widget.TextView sourceName;

	public final android.widget.TextView title;

	public final android.widget.TextView tvDateTime;

	public final android.view.View view_1;

	/**
	 * Callers must pass the views in this parameter order. Each parameter after _root is stored
	 * without a null check, so a slot that mapBindings left empty leaves that field null.
	 */
	public NewsCardBindingBase(Object _bindingComponent, View _root, android.widget.ImageView bookmark, android.widget.RelativeLayout card, com.google.android.material.imageview.ShapeableImageView img_1, com.google.android.material.imageview.ShapeableImageView img_2, android.widget.ImageView share, android.widget.TextView sourceName, android.widget.TextView title, android.widget.TextView tvDateTime, android.view.View view_1) {
		super(_bindingComponent, _root, 0);
		this.bookmark = bookmark;
		this.card = card;
		this.img_1 = img_1;
		this.img_2 = img_2;
		this.share = share;
		this.sourceName = sourceName;
		this.title = title;
		this.tvDateTime = tvDateTime;
		this.view_1 = view_1;
	}
}
