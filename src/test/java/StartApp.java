/*
 * Robolectric run that opens the home screen, prints each tile title from the SiteAdapter and
 * renders the whole window into a PNG. The NATIVE graphics mode is what makes drawing produce real
 * pixels.
 */
import android.graphics.*;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Downloader.facedownloader.activity.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.favorites.SiteAdapter;

/** Starts the app: prints the home tiles' titles and saves the screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RecyclerView grid = HomeActivityTest.startHome();
        SiteAdapter sites = (SiteAdapter) grid.getAdapter();
        for (int i = 0; i < sites.getItemCount(); i++) {
            System.out.println(sites.getTitle(i));
        }
        // The root view covers the header as well as the grid.
        View screen = grid.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target folder does not exist, so the run must start from a
        // directory that contains target.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
