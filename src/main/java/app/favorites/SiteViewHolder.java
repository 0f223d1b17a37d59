/*
 * Plain ViewHolder that only passes its item view, of any View subtype, to the base class.
 */
package app.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SiteViewHolder<T extends View>  extends RecyclerView.ViewHolder {

    public SiteViewHolder(T itemView) {
        super(itemView);

    }


}
