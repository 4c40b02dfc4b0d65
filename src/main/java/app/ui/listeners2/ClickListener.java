/*
 * Toggles whether images load, from two screens chosen by kind. In the browser case the work is
 * left to wbf.toggleImages. In the settings case this class shows a toast, flips the shared
 * SharedState.loadImages flag and writes it to preferences.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf;

import kotlin.jvm.internal.Intrinsics;
import shared.SharedState;

/**
 * Images on/off. kind 0 requires a wbf (the browser's button) and any other value a
 * SettingFragment (the slow-internet row). A mismatched fragment fails the cast when clicked.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                wbf wbf = (wbf) this.fragment;
                // Throws, naming this$0, if the fragment is null.
                Intrinsics.checkNotNullParameter(wbf, "this$0");
                wbf.toggleImages();
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // As in wbf.toggleImages, the message is chosen from the value before the flip.
                Toast.makeText(settingFragment.requireContext(), settingFragment.getString(!SharedState.loadImages ? R.string.photos_do_not_load : R.string.upload_photo_as_well), Toast.LENGTH_LONG).show();
                SharedState.loadImages = !SharedState.loadImages;
                // The new value is stored under "ImgRemove" and "setByUser" records that the user
                // chose it. commit writes synchronously on the calling thread.
                Data.Companion.getPref().edit().putBoolean("ImgRemove", SharedState.loadImages).commit();
                Data.Companion.getPref().edit().putBoolean("setByUser", true).commit();
            }
        }
    }

    public ClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
