/*
 * Click handler that either saves a newspaper entered by the user or shares the app, depending on
 * the kind given to the constructor. Kind 0 passes the URL and name fields of an
 * AddUrlLinkNewspaperFragment to its addNewspaper method. Any other kind, on a SettingFragment,
 * builds a plain-text message with a Play Store link to this package and opens the system share
 * chooser.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddUrlLinkNewspaperFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlLinkShareClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // The fragment must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AddUrlLinkNewspaperFragment addUrlLinkNewspaperFragment = (AddUrlLinkNewspaperFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addUrlLinkNewspaperFragment, "this$0");
                // Both fields are read at click time and passed unchanged, URL first and then
                // name, with no trimming or empty check here.
                addUrlLinkNewspaperFragment.addNewspaper(addUrlLinkNewspaperFragment.getBinding().urlInput.getText().toString(), addUrlLinkNewspaperFragment.getBinding().nameInput.getText().toString());
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "News");
                // trimIndent drops the blank first and last lines built here. The link line has no
                // indent, so no common indent is removed from the others.
                StringBuilder sb = new StringBuilder("\n                ");
                sb.append("\n 🙏🏻 To read news, download App now!\n\n 👇🏻 Download Link \n");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(settingFragment.requireActivity().getPackageName());
                sb.append("\n            ");
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(sb.toString()));
                // requireContext throws IllegalStateException if the fragment is detached when the
                // button is tapped.
                settingFragment.requireContext().startActivity(Intent.createChooser(intent, "choose one"));
            }
        }
    }

    public UrlLinkShareClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
