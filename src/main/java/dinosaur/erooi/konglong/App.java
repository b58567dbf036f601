/*
 * Keeps the running Application in a static field so code without a Context can reach it, and
 * builds the save folder for drawings as a subfolder of the public Pictures directory named after
 * the app.
 */
package dinosaur.erooi.konglong;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /** The folder that saved drawings go to. */
    public String getSavePath() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(pictures, getString(R.string.app_name)).getAbsolutePath();
    }
}
