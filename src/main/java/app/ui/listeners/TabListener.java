package app.ui.listeners;

import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment;

/**
 * Holds only the NewsFragment it was created for.
 */
public final class TabListener implements com.google.android.material.tabs.d_2.b_2 {
    public final NewsFragment fragment;

    public TabListener(NewsFragment fragment) { this.fragment = fragment; }
}
