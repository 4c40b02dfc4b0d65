/*
 * State for each card is kept in two places that this handler updates together: Data's npMap,
 * shared with the rest of the choose screen, and the holder's card color and tick image. The
 * database write is queued only after both have changed, and the wrapped listener gets the same
 * view last.
 */
package app.ui.list;

import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.dt.NP;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddNewspaperFragment;

/**
 * A tap on a newspaper of the choose screen: flips its choice, shows it on the card at once and
 * saves it (AddNewspaperFragment.saveChoice); the adapter's own listener runs after. The card's
 * tag is its NP.
 */
public final class NewspaperAddClickListener implements View.OnClickListener {
    public final int kind;
    public final NewspaperAddAdapter.NewspaperAddViewHolder holder;
    public final View.OnClickListener listener;

    public NewspaperAddClickListener(int kind, NewspaperAddAdapter.NewspaperAddViewHolder holder, View.OnClickListener listener) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        NP np = (NP) view.getTag();
        // The shown choice (npMap) decides, so a second tap before the list is redrawn flips back.
        int chosen = Integer.valueOf(1).equals(Data.Companion.getNpMap().get(np)) ? 0 : 1;
        holder.binding.cardView.setCardBackgroundColor(chosen == 1 ? holder.selectedColor : holder.defaultColor);
        holder.binding.imageView.setVisibility(chosen == 1 ? View.VISIBLE : View.GONE);
        Data.Companion.getNpMap().put(np, chosen);
        AddNewspaperFragment.saveChoice(np, chosen);
        listener.onClick(view);
    }
}
