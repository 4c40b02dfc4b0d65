/*
 * Builds a plain-text share message that holds a Play Store link to the running app's own package,
 * then opens the system chooser so the user picks the app to share with.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewspaperShareClickListener implements View.OnClickListener {
    public final NewspaperFragment fragment;

    @Override
    public final void onClick(View view) {
        NewspaperFragment newspaperFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newspaperFragment, "this$0");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "News");
        // trimIndent drops the blank first and last lines built here. The link line has no indent,
        // so no common indent is removed from the other lines.
        StringBuilder sb = new StringBuilder("\n                ");
        sb.append("\n 🙏🏻 Download Best News App now!\n\n 👇🏻 Download Link \n");
        sb.append("https://play.google.com/store/apps/details?id=");
        // requireActivity throws IllegalStateException if the fragment is detached. Using the
        // package name makes the link point at whichever build runs this code.
        sb.append(newspaperFragment.requireActivity().getPackageName());
        sb.append("\n            ");
        intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(sb.toString()));
        // The chooser is shown even when a default share target is set, so the user always picks.
        newspaperFragment.requireContext().startActivity(Intent.createChooser(intent, "choose one"));
    }

    public NewspaperShareClickListener(NewspaperFragment newspaperFragment) {
        this.fragment = newspaperFragment;
    }
}
