/*
 * Handles two unrelated taps, selected by kind. For a newspaper card it opens the paper's site in
 * the in-app browser: it sets Data's browser URL and news id, then navigates to wbf. For the
 * settings row it opens the other-apps link from a string resource with a VIEW intent.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.dt.NP;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 requires a NewspaperFragment (a newspaper card, whose tag is its NP) and any other value
 * a SettingFragment (the "other apps" row). A mismatched fragment fails the cast when clicked.
 */
public final class NewspaperListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NewspaperFragment newspaperFragment = (NewspaperFragment) this.fragment;
                Intrinsics.checkNotNullParameter(newspaperFragment, "this$0");
                // Any tag that is not an NP throws at the cast, and a null tag fails at getLi.
                NP np = (NP) view.getTag();
                // The browser loads Data.wbUrl. wbNid 0 means the page is not a stored news row,
                // so its bookmark is made from the page's meta.
                Data.Companion.setWbUrl(np.getLi());
                Data.Companion.setWbNid(0);
                // No arguments are passed; the browser takes its page from the two Data fields set
                // just above.
                NavHostFragment.findNavController(newspaperFragment).navigate(R.id.wbf, null, null);
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(settingFragment.getString(R.string.other_apps_link)));
                    settingFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public NewspaperListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
