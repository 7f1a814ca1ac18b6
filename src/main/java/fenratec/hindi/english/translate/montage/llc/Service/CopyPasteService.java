/*
 * A started, unbound service that watches the clipboard and shows copied text in a
 * FloatingTranslator. On API 26 and up, each onStartCommand first promotes the service to the
 * foreground. It then reads the saved on/off flag and, if the flag is on, replaces any earlier
 * clipboard listener with one tied to a new FloatingTranslator. onDestroy and onTaskRemoved both
 * broadcast to BroadcastReceiverCopy, which starts the service again. The flag, listener and
 * translator are fields shared by the start command and the listener callback.
 */
package fenratec.hindi.english.translate.montage.llc.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.config.AppConstants;
import app.ui.FloatingTranslator;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class CopyPasteService extends Service {
    /**
     * Read again on every start command and checked by the listener at each copy.
     */
    public boolean serviceEnabled;
    public FloatingTranslator pasteHandler;
    public ClipboardManager clipboardManager;
    public SharedPreferences preferences;
    public ClipboardManager.OnPrimaryClipChangedListener clipListener;

    public CopyPasteService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding isn't supported; the service runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clipListener != null) {
            // Unregisters the callback so that it stops firing into a destroyed service.
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
        // Ask the receiver to start the service again
        Intent broadcastIntent = new Intent(this, BroadcastReceiverCopy.class);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Intent is null when the system restarts a START_STICKY service.
            String input = intent == null ? null : intent.getStringExtra("inputExtra");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel serviceChannel = new NotificationChannel(
                        "ForegroundServiceChannel",
                        "Foreground Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                NotificationManager manager = getSystemService(NotificationManager.class);
                // Creating a channel whose id already exists doesn't add a second one, so this can
                // run on every start.
                manager.createNotificationChannel(serviceChannel);
            }
            Intent notificationIntent = new Intent(this, HomeActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder
                    (this, "ForegroundServiceChannel")
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(input)
                    .setSmallIcon(R.drawable.icon)
                    .setContentIntent(pendingIntent);
            Notification notification = builder.build();
            // A service launched with startForegroundService must call startForeground soon after,
            // or the system stops it. Id 1 is reused, so later starts update the same
            // notification.
            startForeground(1, notification);

        }

        preferences = getSharedPreferences("Translator", MODE_PRIVATE);
        serviceEnabled = preferences.getBoolean(AppConstants.KEY_IS_START, false);
        Log.d("isStart_service", "" + serviceEnabled);
        // When the flag is off, no new listener is added, but one from an earlier start stays
        // registered. That listener then sees serviceEnabled as false and calls hide on its
        // translator at each text copy instead of show.
        if (serviceEnabled) {
            Log.d("isStart_if", "" + serviceEnabled);
            pasteHandler = new FloatingTranslator(this);

            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // Each start command with the flag set replaces the listener of the one before, so a
            // copy shows the translator once.
            if (clipListener != null) {
                clipboardManager.removePrimaryClipChangedListener(clipListener);
            }
            clipboardManager.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    // Clip is null after the clipboard is cleared or when it can't be read.
                    ClipData data = clipboardManager.getPrimaryClip();

                    // Only clips whose description lists one of these text types are handled; any
                    // other copy is ignored.
                    if (data != null && (data.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) ||
                            data.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT) ||
                            data.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                            data.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST))) {
                        try {
                            // Only the first item is read. getText is null for an item without
                            // text, so toString throws and the empty catch drops that copy.
                            String copiedText = data.getItemAt(0).getText().toString();
                            if (copiedText != null) {
                                if (serviceEnabled) {
                                    pasteHandler.show(copiedText);
                                } else {
                                    pasteHandler.hide();
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                }

            });
        } else {
            Log.d("isStart_else", "" + serviceEnabled);
        }

        // Makes the system recreate the service after it is killed, calling this again with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Swiping the app from recents stops the service, and the broadcast that follows has the
        // receiver start it again.
        stopSelf();
        Intent broadcastIntent = new Intent(this, BroadcastReceiverCopy.class);
        sendBroadcast(broadcastIntent);
    }

}
