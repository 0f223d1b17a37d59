/*
 * Feeds a list of SiteItem entries to a RecyclerView, with one SiteItemView tile per entry.
 * setSites must be called before the adapter is used, since getItemCount and the position
 * accessors read the list directly.
 */
package app.favorites;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.SiteItem;

public class SiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SiteItem> sites;
    private Context context;
    public SiteAdapter(Context context){
        this.context = context;
    }


    @Override
    public SiteViewHolder<SiteItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a new SiteItemView built from the stored context; viewType is ignored
        // because there is only one kind of tile.
        return new SiteViewHolder<>(new SiteItemView(this.context));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder   viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates SiteItemView holders.
        SiteItemView   siteItemView = (SiteItemView) viewHolder.itemView;

        siteItemView.bind(this.sites, position, this.context);
    }

    public void setSites(List<SiteItem> siteItems){
        this.sites = siteItems;
    }

    public int getIconId(int position) {
        return this.sites.get(position).getIconId();
    }
    public String getTitle(int position) {
        return this.sites.get(position).getTitle();
    }
    public int getBadgeId(int position) {
        return this.sites.get(position).getBadgeId();
    }
    public boolean isEnabled(int position) {
        return this.sites.get(position).isEnabled();
    }

}
