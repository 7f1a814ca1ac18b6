package app.database3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the bundled dictionary database into the app's database directory on first use, and opens
 * it with fixed flags.
 */
public class DictionaryAssetHelper {
    public Context context;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to access
     * the application assets and the database directory.
     *
     * @param context Context
     */
    public DictionaryAssetHelper(Context context) {
        // copy file from assets
        this.context = context;
        // The copy runs only when no file exists at that path, so an existing file is never
        // overwritten and changes to the asset are not picked up.
        if (!this.context.getDatabasePath("english-hindi.sqlite").exists()) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy is logged and its partial file removed, so the next construction
                // copies again.
                this.context.getDatabasePath("english-hindi.sqlite").delete();
                Log.d("a", "Can't copy data base");
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the dictionary database with the passed flags.
     *
     * @return SQLiteDatabase
     */
    public final SQLiteDatabase openDatabase(int flag) {
        String myPath = this.context.getDatabasePath("english-hindi.sqlite").getPath();
        // NO_LOCALIZED_COLLATORS is always added, so callers pass only the open mode.
        return SQLiteDatabase.openDatabase(myPath, null, flag | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Creates a empty database on the device and copies the contents of the database file
     * in application assets to the newly created database.
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        File destinationFile = this.context.getDatabasePath("english-hindi.sqlite");
        if(!destinationFile.exists()){
            // The databases directory may not exist yet on a fresh install.
            destinationFile.getParentFile().mkdirs();
            destinationFile.createNewFile();
        }
        // Both streams are closed also when the copy fails.
        try (InputStream myInput = this.context.getAssets().open("english-hindi.sqlite");
             FileOutputStream myOutput = new FileOutputStream(destinationFile)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }
    }
}
