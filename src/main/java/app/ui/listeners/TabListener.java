package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.dt.Tab;
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment;

/**
 * Holds only the NewsFragment it was created for.
 */
public final class TabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final NewsFragment fragment;

    public TabListener(NewsFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Page 0 lists news type 1 and page 1 type 2 (NewsPagerAdapter). The title is that of the
        // shown tab loaded at start-up for this type, else a plain one.
        int ty = position + 1;
        tab.setText("News " + ty);
        if (Data.Companion.isTabReady()) {
            for (Tab t : Data.Companion.getTabs()) {
                if (t.getCi() == ty) {
                    tab.setText(t.getN2());
                    break;
                }
            }
        }
    }
}
