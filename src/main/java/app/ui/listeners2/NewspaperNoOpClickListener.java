package app.ui.listeners2;

import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddNewspaperFragment;

public final class NewspaperNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click has no visible effect beyond reading a static field.
        int i = AddNewspaperFragment.requestCode;
    }
}
