import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.View;

import com.Downloader.facedownloader.activity.HomeActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.favorites.SiteAdapter;

/** Starts the app: prints the home tiles' titles and saves the screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SiteAdapter sites = (SiteAdapter) ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rvMessages)).getAdapter();
        for (int i = 0; i < sites.getItemCount(); i++) {
            System.out.println(sites.getTitle(i));
        }
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
