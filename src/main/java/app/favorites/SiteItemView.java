/*
 * Renders one site tile and opens that site when it is tapped. The constructor inflates the tile
 * layout into this frame and caches its child views. bind fills those views from the list entry at
 * a given position and sets a click handler. openSite then launches WebviewActivity with the
 * entry's title under the "comeFrom" extra.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Downloader.facedownloader.activity.WebviewActivity;
import com.Downloader.facedownloader.utils.SquareFrameLayout;
import com.alljobssitesinoneapp.favoritesites.R;

import java.util.List;

import model.SiteItem;
import prefs.PreferenceStore;

public class SiteItemView extends FrameLayout {

    TextView titleView;
    ImageView iconView;
    ImageView imageView;
    SquareFrameLayout container;
    PreferenceStore preferenceStore;
    public SiteItemView(Context context) {
        super(context);

        // Inflating with this frame as the root attaches the layout as its child, which the
        // findViewById calls below depend on.
        inflate(context, R.layout.recyclerview_item1, this);


        this.preferenceStore = new PreferenceStore(context);
        this.imageView   = findViewById(R.id.imageView);
        this.iconView    = findViewById(R.id.image_icon);
        this.titleView = findViewById(R.id.textView);
        this.container = findViewById(R.id.ll_main);


    }

    private static void openSite(Context context,List<SiteItem> sites, int positionId, View view){
        Intent i = new Intent(context, WebviewActivity.class);
        i.putExtra("comeFrom", sites.get(positionId).getTitle() );
        context.startActivity(i);

    }
    public void bind(List<SiteItem> sites,int position, Context context) {
        // Populate the data into the template view using the data object

        this.titleView.setText(sites.get(position).getTitle());
        this.imageView.setImageResource(sites.get(position).getIconId());
        this.iconView.setImageResource(sites.get(position).getBadgeId());

         // Setting the listener again on each rebind replaces the previous one, so a recycled tile
         // opens only the site it currently shows.
         this.container.setOnClickListener((view) ->{

            openSite(context, sites, position, view);

        });
    }
}
